package unnamed

import android.animation.ValueAnimator
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class AnimatorUpdateDispatcher(
    private val kind: Int,
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    /* Not in the build yet: this kind needs classes that do not compile yet.
    /**
     * This form ignores view and always selects the invalidate branch, kind 2.
     */
    constructor(holder: ActionBarHolder, view: View) : this(2, holder)
    */

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // kind fixes the runtime type of target, and a mismatch throws ClassCastException.
        when (kind) {
            /* Not in the build yet: this kind needs classes that do not compile yet.
            0 -> {
                val view = (target as AlphaTarget).view
                val alpha = animation.animatedValue as Float
                view.alpha = alpha
            }
            */
            1 -> {
                val owner = target as OnboardingAnimator
                val lottieView: LottieAnimationView = owner.lottieView
                val value = animation.animatedValue as Int
                // Negative animator values map to their magnitude, for example -30 gives frame 30.
                val frame = Math.abs(value)
                lottieView.setFrame(frame)
            }
            /* Not in the build yet: this kind needs classes that do not compile yet.
            else -> {
                (target as ActionBarHolder).let {
                    ((it.presenter as ActionBarPresenter).view.parent as View).invalidate()
                }
            }
            */
        }
    }
}
