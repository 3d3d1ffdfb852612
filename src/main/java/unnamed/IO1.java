/*
 * Window-insets listener that animates a view when its insets change. The constructor records the
 * view's current root insets as the baseline b. Each onApplyWindowInsets compares the new insets
 * with b, type by type, and marks each type as grown or shrunk. If any type changed, it builds an
 * OO1 with a chosen interpolator and duration, starts a 0-to-1 ValueAnimator wired to HO1 and qA1,
 * and stores the new insets as b. Every path ends by returning JO1.i for the view and insets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;

public final class IO1 implements View.OnApplyWindowInsetsListener {
    public final Yw a;
    public eP1 b;

    public IO1(View view, Yw callback) {
        this.a = callback;
        WeakHashMap weakHashMap = IK1.a;
        eP1 rootInsets = BK1.a(view);
        int sdk = Build.VERSION.SDK_INT;
        // Passes the root insets through one of four classes chosen by SDK level (34+, 31+, 30+ or
        // older) and calls b() on it. The baseline stays null if the view has no root insets yet.
        this.b = rootInsets != null ? (sdk >= 34 ? new SO1(rootInsets) : sdk >= 31 ? new RO1(rootInsets) : sdk >= 30 ? new QO1(rootInsets) : new PO1(rootInsets)).b() : null;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before the first layout there is nothing to animate, so the insets are only recorded.
        if (!view.isLaidOut()) {
            this.b = eP1.g(view, windowInsets);
            return JO1.i(view, windowInsets);
        }
        eP1 targetInsets = eP1.g(view, windowInsets);
        bP1 impl = targetInsets.a;
        // If the constructor found no baseline, the root insets are tried again. If there are
        // still none, the target becomes the baseline and no animation runs.
        if (this.b == null) {
            WeakHashMap weakHashMap = IK1.a;
            this.b = BK1.a(view);
        }
        if (this.b == null) {
            this.b = targetInsets;
            return JO1.i(view, windowInsets);
        }
        Yw callback = JO1.j(view);
        // No animation is built when the callback's O field already equals the target insets.
        if (callback != null && Objects.equals((eP1) callback.O, targetInsets)) {
            return JO1.i(view, windowInsets);
        }
        int[] showTypes = new int[1];
        int[] hideTypes = new int[1];
        eP1 lastInsets = this.b;
        // Sort each inset type into the ones that grew and the ones that shrank
        for (int i = 1; i <= 512; i <<= 1) {
            Oi0 current = impl.f(i);
            Oi0 previous = lastInsets.a.f(i);
            boolean increased = current.a > previous.a || current.b > previous.b || current.c > previous.c || current.d > previous.d;
            boolean decreased = current.a < previous.a || current.b < previous.b || current.c < previous.c || current.d < previous.d;
            if (increased != decreased) {
                if (increased) {
                    showTypes[0] = showTypes[0] | i;
                } else {
                    hideTypes[0] = hideTypes[0] | i;
                }
            }
        }
        int show = showTypes[0];
        int hide = hideTypes[0];
        int animationTypes = show | hide;
        // No type moved in one direction only, so the new insets become the baseline and nothing
        // animates.
        if (animationTypes == 0) {
            this.b = targetInsets;
            return JO1.i(view, windowInsets);
        }
        eP1 startInsets = this.b;
        // Order of preference: bit 8 shown, bit 8 hidden, then any of bits 1, 2, 4 or 512 (mask
        // 519) shown, then hidden. Otherwise there is no interpolator.
        Interpolator interpolator = (show & 8) != 0 ? JO1.e : (hide & 8) != 0 ? JO1.f : (show & 519) != 0 ? JO1.g : (hide & 519) != 0 ? JO1.h : null;
        // The length passed is 160 when bit 8 is among the changed types, and 250 otherwise.
        OO1 animation = new OO1(animationTypes, interpolator, (animationTypes & 8) != 0 ? 160L : 250L);
        animation.a.d(0.0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animation.a.a());
        Oi0 targetTypeInsets = impl.f(animationTypes);
        Oi0 startTypeInsets = startInsets.a.f(animationTypes);
        // Per-side minimum and maximum of the start and target insets over the changed types.
        // Bottom values of 0 and 300 give 0 for lowerBound and 300 for upperBound.
        Oi0 lowerBound = Oi0.b(Math.min(targetTypeInsets.a, startTypeInsets.a), Math.min(targetTypeInsets.b, startTypeInsets.b), Math.min(targetTypeInsets.c, startTypeInsets.c), Math.min(targetTypeInsets.d, startTypeInsets.d));
        Oi0 upperBound = Oi0.b(Math.max(targetTypeInsets.a, startTypeInsets.a), Math.max(targetTypeInsets.b, startTypeInsets.b), Math.max(targetTypeInsets.c, startTypeInsets.c), Math.max(targetTypeInsets.d, startTypeInsets.d));
        yL1 bounds = new yL1(lowerBound, 5, upperBound);
        JO1.f(view, animation, targetInsets, false);
        animator.addUpdateListener(new HO1(animation, targetInsets, startInsets, animationTypes, view));
        animator.addListener(new qA1(animation, view));
        UO0.a(view, new Mv(view, animation, bounds, animator, 2));
        // The target becomes the baseline at once, so a further change during the animation is
        // compared with it rather than with the animation's start.
        this.b = targetInsets;
        return JO1.i(view, windowInsets);
    }
}
