/*
 * Drives an onboarding Lottie animation alongside a ViewPager. The constructor loads one animation
 * asset, creates a page-change listener and a linear interpolator, and sets up two tables of
 * ranges. It also assembles stateFlow: a stream created through an ErrorMapper over this object,
 * delayed 300 ms on the computation scheduler, observed on the Android main thread, and then
 * mapped through a DispatchFunction. The constructor does not subscribe to that stream. animator,
 * isPlaying and both page fields start unset.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableDelay;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.ObjectHelper;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingAnimator {

    public final LottieAnimationView lottieView;
    public final ViewPager viewPager;
    public final Function1 listener;
    public ValueAnimator animator;
    public boolean isPlaying;
    public final AnimatorUpdateDispatcher pageChangeListener;
    public final LinearInterpolator interpolator;
    public final ObservableMap stateFlow;
    public int currentPage;
    public int previousPage;
    public final int[][] playbackSegments;
    public final int[][] pauseSegments;

    public OnboardingAnimator(LottieAnimationView lottieView, ViewPager viewPager, Function1 listener) {
        Intrinsics.checkNotNullParameter(lottieView, "lottieView");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        this.lottieView = lottieView;
        this.viewPager = viewPager;
        this.listener = listener;
        // Six playback ranges and five pause ranges interleave in order. Each pause range begins
        // where one playback range ends and ends where the next begins, for example playback
        // 0–108, pause 108–130, playback 130–223.
        this.playbackSegments = new int[][]{new int[]{0, 108}, new int[]{130, 223}, new int[]{243, 368}, new int[]{382, 495}, new int[]{520, 611}, new int[]{636, 695}};
        this.pauseSegments = new int[][]{new int[]{108, 130}, new int[]{223, 243}, new int[]{368, 382}, new int[]{495, 520}, new int[]{611, 636}};
        lottieView.setAnimation("onboarding_full.json");
        this.pageChangeListener = new AnimatorUpdateDispatcher(1, this);
        this.interpolator = new LinearInterpolator();
        Observable core = Observable.create(new ErrorMapper(16, this));
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Scheduler writeBuffer = Schedulers.computation();
        ObjectHelper.requireNonNull(timeUnit, "unit is null");
        ObjectHelper.requireNonNull(writeBuffer, "scheduler is null");
        // The trailing true lets an error wait behind the 300 ms delay like items do, instead of
        // being delivered ahead of them.
        ObservableDelay delay = new ObservableDelay(core, 300L, timeUnit, writeBuffer, true);
        // The delay emits on a computation thread, so emissions are moved to the main thread
        // before the mapping step runs.
        Observable mainThreadStream = delay.observeOn(AndroidSchedulers.mainThread());
        DispatchFunction dispatcherFunction = new DispatchFunction(14, this);
        ErrorMapper errorMapper = new ErrorMapper(17, dispatcherFunction);
        this.stateFlow = new ObservableMap(mainThreadStream, errorMapper);
        // -1 lies below any pager index, so the first real page differs from both values.
        this.currentPage = -1;
        this.previousPage = -1;
    }
}
