/*
 * Handles each emitted value in one of three ways chosen by mode, with the four constructor fields
 * cast to different types in each mode. Mode 0 keeps one launched child in holder and replaces it
 * on every value. Mode 1 starts or ends an input session from a Boolean. Any other mode keeps
 * three counters and sets three flags on a target from them.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ScopedEmitter constructor(
    val holder: Any?,
    val emitScope: Any?,
    val gate: Any?,
    val target: Any?,
    val mode: Int
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                var holder = holder as Ref.ObjectRef<Any?>

                // Cancel the previous child and wait for it before launching the next one
                val previous = holder.element as TaskHandle?
                if (previous != null) {
                    // Joining after the cancel means the old child has finished before the next
                    // one is launched.
                    previous.cancel(ScopedCancellationException("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                // Storing the new handle lets the next emit cancel it.
                holder.element = OneWayBackKeypadVisibilityHandler.launch(
                    emitScope as WorkScope, null,
                    ScopedFlowChildBlock(gate as ScopedFlow, target as ValueCollector, value, null),
                    1,
                )
            }

            1 -> {
                val err = value as Boolean
                var gate = gate as FieldConfig
                val holder = holder as InputFieldState

                // A session starts only for true on a focused field; false, or true on an
                // unfocused field, ends it.
                if (!(err) || !holder.isFocused()) {
                    InputSessionHelper.endSession(holder)
                } else {
                    InputSessionHelper.startSession(
                        emitScope as InputService, holder, gate.current(), target as InputOptions, gate.mapping
                    )
                }
            }

            else -> {
                val value = value as AnimationTarget
                var gate = gate as MutableIntHolder
                var emitScope = emitScope as MutableIntHolder
                var holder = holder as MutableIntHolder
                var target = target as ViewModelHolder
                // Each listed subtype moves one counter; any other value changes nothing but still
                // reaches the flag checks.
                when (value) {
                    is TimestampHolder -> holder.value++
                    is TimestampReleaseHolder -> holder.value--
                    is DelegatingWrapper -> holder.value--
                    is SizeTarget -> emitScope.value++
                    is SizeTargetRemoved -> emitScope.value--
                    is ColorTarget -> gate.value++
                    is ProviderHolder -> gate.value--
                    else -> {}
                }
                // Refresh the target only when one of its flags changed
                var changed = false
                // A counter at zero or below gives false. For example, holder at 1 followed by a
                // TimestampReleaseHolder drops to 0, flagA turns false and the target is
                // invalidated.
                var newFlagA = holder.value > 0
                if (target.flagA != newFlagA) {
                    target.flagA = newFlagA
                    changed = true
                }
                var newFlagB = emitScope.value > 0
                if (target.flagB != newFlagB) {
                    target.flagB = newFlagB
                    changed = true
                }
                var newFlagC = gate.value > 0
                if (target.flagC != newFlagC) {
                    target.flagC = newFlagC
                    changed = true
                }
                if (changed) ViewInvalidator.invalidate(target)
            }
        }
    }
}
