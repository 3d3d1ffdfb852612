package unnamed;

import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.view.HorizontalDottedProgressbar;
import com.zoho.backstage.view.ZWebView;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Animation listener whose behaviour depends on mode. The target must be the view type that mode
 * expects, or the casts below throw ClassCastException.
 */
public final class AnimationDispatcher implements Animation.AnimationListener {

    // modes 0 and 1 drive a SwipeRefreshLayout, any other mode a HorizontalDottedProgressbar
    public final int mode;
    public final View target;

    public AnimationDispatcher(View view2, int i) {
        this.mode = i;
        this.target = view2;
    }

    private final void onIdle(Animation animation) {
    }

    private final void onStartRefresh(Animation animation) {
    }

    private final void onShowEnd(Animation animation) {
    }

    private final void onHideEnd(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int i = this.mode;
        View view = this.target;
        switch (i) {
            case 0:
                // Mode 0: while still refreshing, the spinner is made fully opaque and started.
                // Otherwise the layout is reset.
                if (((SwipeRefreshLayout) view).mRefreshing) {
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                    swipeRefreshLayout.mProgress.setAlpha(255);
                    swipeRefreshLayout.mProgress.start();
                    SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) view;
                    // The refresh listener is called only when mNotify is set.
                    if (swipeRefreshLayout2.mNotify) {
                        RefreshListener refreshListener = swipeRefreshLayout2.mListener;
                        if (refreshListener != null) {
                            EventActivity eventActivity = ((EventRefreshListener) refreshListener).activity;
                            // Nothing happens while the activity is already loading, or while the
                            // "model_open" preference is true. It counts as true when the
                            // preference is absent.
                            if (!eventActivity.isLoading) {
                                Set set = PreferenceHelper.keys;
                                if (!AppContext.get().getSharedPreferences("Preferences", 0).getBoolean("model_open", true)) {
                                    eventActivity.onRefreshStarted();
                                    if (NetworkUtils.isConnected(eventActivity)) {
                                        ZWebView webView = eventActivity.getBinding().webView;
                                        Intrinsics.checkNotNullExpressionValue(webView, "webView");
                                        ViewUtils.show(webView);
                                        ConstraintLayout baseNoInternet = eventActivity.getBinding().baseNoInternet;
                                        Intrinsics.checkNotNullExpressionValue(baseNoInternet, "baseNoInternet");
                                        ViewUtils.hide(baseNoInternet);
                                    } else {
                                        eventActivity.showNoInternet();
                                    }
                                    eventActivity.reloadData();
                                    eventActivity.updateViews();
                                    // The refresh indicator is turned off right after reloadData
                                    // and updateViews are called.
                                    eventActivity.getBinding().swipeRefresh.setRefreshing(false);
                                }
                            }
                        }
                    }
                    // This offset is stored whether or not the listener ran.
                    SwipeRefreshLayout swipeRefreshLayout3 = (SwipeRefreshLayout) view;
                    swipeRefreshLayout3.mCurrentTargetOffsetTop = swipeRefreshLayout3.mCircleView.getTop();
                    return;
                }
                ((SwipeRefreshLayout) view).reset();
                return;
            case 1:
                // Mode 1 starts a 150 ms scale-down on the circle. The circle's listener is
                // cleared first, so the scale-down runs without it.
                SwipeRefreshLayout swipeRefreshLayout4 = (SwipeRefreshLayout) view;
                swipeRefreshLayout4.mScaleDownAnimation = new SpinnerAnimation(swipeRefreshLayout4, 1);
                swipeRefreshLayout4.mScaleDownAnimation.setDuration(150L);
                ProgressCircleView circleView = swipeRefreshLayout4.mCircleView;
                circleView.animationListener = null;
                circleView.clearAnimation();
                swipeRefreshLayout4.mCircleView.startAnimation(swipeRefreshLayout4.mScaleDownAnimation);
                return;
            default:
                // Other modes do nothing at animation end beyond the null check.
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.mode) {
            case 0:
            case 1:
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                HorizontalDottedProgressbar horizontalDottedProgressbar = (HorizontalDottedProgressbar) this.target;
                // Each repeat moves the highlight to the next dot and wraps to 0 at dotCount. With
                // 3 dots the order is 0, 1, 2, 0.
                int i = horizontalDottedProgressbar.activeDot + 1;
                horizontalDottedProgressbar.activeDot = i;
                if (i == horizontalDottedProgressbar.dotCount) {
                    horizontalDottedProgressbar.activeDot = 0;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.mode) {
            case 0:
            case 1:
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }
}
