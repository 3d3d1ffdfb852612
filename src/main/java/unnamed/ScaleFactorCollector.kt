/*
 * Runs a RunBlockCall on the model's work context. Before that, if host holds a ScaleHost, it
 * applies the current setting to its scale state and launches a ScaleJob for later updates. The
 * finally block cancels that job and removes the lifecycle observer, however the work ends.
 */
package unnamed

import kotlin.jvm.internal.Ref

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class ScaleFactorCollector(
    private val host: Ref.ObjectRef<Any?>,
    private val model: ScaleModel,
    private val owner: LifecycleHost,
    private val observer: ScaleObserver,
    private val view: View,
) {

    suspend fun CoroutineScope.collect() {
        var job: CoroutineJob? = null

        try {
            // host.element may be null, in which case no scale job is launched and job stays null.
            val value = (host.element as ScaleHost?)

            if (value != null) {
                val settings = RecomposerHolder.getRecomposer(
                    view.context.applicationContext
                )

                // settings.value must be a Number, or the cast throws; the finally block still
                // runs.
                val initial = (settings.value as Number).toFloat()

                value.scaleState.update(initial)

                val scaleJob = ScaleJob(
                    settings,
                    value,
                    null
                )

                job = CoroutineLauncher.launch(
                    this,
                    null,
                    scaleJob,
                    3
                )
            }

            val action = RunBlockAction(model, null)
            // The target is taken from the continuation's context, not from the scope.
            val target = RunBlockTargets.fromContext(kotlin.coroutines.coroutineContext)

            CoroutineLauncher.withContext(
                model.workContext,
                RunBlockCall(model, action, target, null)
            )

        } finally {
            // job is null when no ScaleHost was present, so only a launched job is cancelled.
            job?.cancel(null)

            owner.lifecycle.removeObserver(observer)
        }
    }
}
