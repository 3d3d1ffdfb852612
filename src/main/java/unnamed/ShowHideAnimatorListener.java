/*
 * Copies an animator's lifecycle into the controller's pan state: start sets 5, end and cancel
 * both set 0, and repeat leaves the state unchanged.
 */
package unnamed;

import android.animation.Animator;
import kotlin.jvm.internal.Intrinsics;

public final class ShowHideAnimatorListener implements Animator.AnimatorListener {
	public final SurfaceLayoutController controller;

	public ShowHideAnimatorListener(SurfaceLayoutController surfaceLayoutController) {
		this.controller = surfaceLayoutController;
	}

	@Override // android.animation.Animator.AnimatorListener
	public void onAnimationRepeat(Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animation");
	}

	@Override // android.animation.Animator.AnimatorListener
	public void onAnimationCancel(Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animation");
		// Cancel resets the state to the same 0 as end, so a cancelled animation leaves the
		// controller exactly as a finished one does.
		this.controller.panState.setState(0);
	}

	@Override // android.animation.Animator.AnimatorListener
	public void onAnimationEnd(Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animation");
		this.controller.panState.setState(0);
	}

	@Override // android.animation.Animator.AnimatorListener
	public void onAnimationStart(Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animation");
		this.controller.panState.setState(5);
	}
}
