/*
 * Runs one animation step for a d21 reference and writes the result back into it. On first run it
 * picks a component of velocity by comparing owner.d with TP0.Horizontal, passes owner.c of that
 * value to x42.e along with an NK built from fling and the wrapped scope, and suspends if needed.
 * When a number comes back, target.c converts it and TG1.a stores it into ref.N, with the
 * converted value in the first or second float slot depending on orientation. The saved fields
 * carry this state across the suspension.
 */
package unnamed

import kotlin.coroutines.Continuation

class OffsetAnimationSuspendLambda(
    val logic: Ad1,
    val velocityRef: d21,
    val velocity: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * savedLogic, savedRef and savedPosition keep owner, ref and the start position across the
     * suspension, so case 1 can finish the same computation.
     */
    var savedLogic: Ad1? = null
    var savedRef: d21? = null
    var savedPosition: Long = 0L
    var label: Int = 0
    /**
     * Holds the xd1 scope given to create until the first run, and afterwards holds owner so case
     * 1 can read it back as target.
     */
    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = OffsetAnimationSuspendLambda(logic, velocityRef, velocity, completion as Continuation<Any?>)
        lambda.receiver = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as xd1, p2 as Continuation<*>) as OffsetAnimationSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val horizontal = TP0.Horizontal
        var outcome = result
        val position: Long
        val ref: d21
        val owner: Ad1
        val target: Ad1
        when (label) {
            0 -> {
                val scope = receiver as xd1
                owner = logic
                val wrapped = vd1(owner, scope)
                val fling = owner.c
                ref = velocityRef
                // The position is captured before the animation. The final write combines the
                // result with this value, not with whatever ref.N holds at resume.
                position = ref.N
                val orientation = owner.d
                // The orientation picks which TG1 accessor is applied to velocity: b when
                // horizontal, c otherwise.
                val initial = owner.c(if (orientation == horizontal) TG1.b(velocity) else TG1.c(velocity))
                receiver = owner
                savedLogic = owner
                savedRef = ref
                savedPosition = position
                label = 1
                // label is set to 1 before the call, so a suspended x42.e resumes in case 1 with
                // its number as result.
                outcome = x42.e(fling.b, NK(initial, fling, wrapped, null), this)
                if (outcome === suspended) {
                    return suspended
                }
                target = owner
            }
            1 -> {
                position = savedPosition
                ref = savedRef!!
                owner = savedLogic!!
                target = receiver as Ad1
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val consumed = target.c((outcome as Number).toFloat())
        // When horizontal, consumed goes in the first float slot with a final argument of 2;
        // otherwise it goes in the second slot with a final argument of 1.
        ref.N = if (owner.d == horizontal) TG1.a(position, consumed, 0.0f, 2) else TG1.a(position, 0.0f, consumed, 1)
        return Unit
    }
}
