package unnamed;

import android.util.Log;
import android.view.View;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.view.ZProgressBar;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several callbacks of the event screen, chosen by kind. 0 checks the site
 * template again, 1 and 3 report errors, 2 takes a new sign-in, 4 handles the page load state, 6
 * takes the user's details, 8 notes a sign-out, and any other kind takes whether the user attends
 * the event's sessions.
 */
public final class EventActivityCallback implements Function1 {
    public final int kind;
    public final EventActivity activity;
    public EventActivityCallback(EventActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EventActivity activity = this.activity;

        switch (kind) {
            case 0:
                String seasonId = (String) value;
                activity.waitForSiteTemplate(0);
                return unit;
            case 1:
                Throwable th = (Throwable) value;
                Intrinsics.checkNotNull(th);
                Throwable th2 = findFirstRootCause(th);
                // Only unexpected errors reach the user. Errors with no root cause, cancellations,
                // errors handled by AuthManager, and NetworkError stay silent.
                if (th2 != null && !(th2 instanceof CancellationException) && !AuthManager.handlesError(activity, th2) && !(th2 instanceof NetworkError)) {
                    AppUtilsKt.showToastResId(R.string.something_went_wrong);
                    Log.e("EventActivity", "request failed", th);
                }

                return unit;
            case 2:
                String list = (String) value;
                activity.fetchSiteData();
                return unit;
            case 3:
                Throwable th3 = (Throwable) value;
                Intrinsics.checkNotNull(th3);
                Throwable th4 = findFirstRootCause(th3);
                // Same rule as kind 1. Keep the two branches in step.
                if (th4 != null && !(th4 instanceof CancellationException) && !AuthManager.handlesError(activity, th4) && !(th4 instanceof NetworkError)) {
                    AppUtilsKt.showToastResId(R.string.something_went_wrong);
                    Log.e("EventActivity", "request failed", th3);
                }

                return unit;
            case 4:
                PageLoadState preFetchPageLoadState = (PageLoadState) value;
                ActivityEventBaseBinding binding = activity.getBinding();
                ZProgressBar eventActivityProgressBar = binding.baseProgressBar;
                Intrinsics.checkNotNullExpressionValue(eventActivityProgressBar, "baseProgressBar");
                // The progress bar shows only while LOADING. The content is opaque only when
                // LOADED, and transparent in every other state.
                if (preFetchPageLoadState == PageLoadState.LOADING) {
                    ViewConstraintUtils.show(eventActivityProgressBar);
                } else {
                    ViewConstraintUtils.hide(eventActivityProgressBar);
                }
                View contentView = binding.pageContainer;
                contentView.setAlpha(preFetchPageLoadState == PageLoadState.LOADED ? 1.0f : 0.0f);
                if (preFetchPageLoadState == PageLoadState.LOADED) {
                    Analytics.logEvent("EVENT", "LOADED", null);
                    activity.setPageLoadState(PageLoadState.LOADED);
                }
                return unit;
            case 6:
                // The user's details are stored; the drawer shows who is signed in.
                activity.getBinding().navDrawer.invalidateAll();
                // With the details (and any exhibitor id) stored, whether leads are shown is asked.
                activity.updateLeadVisibility();
                return unit;
            case 8:
                Analytics.logEvent("NAV DRAWER ITEM", "SIGN OUT", null);
                return unit;
            default:
                // Unboxing means a null value throws. The chat button is offered only to users who
                // attend the event's sessions.
                if (((Boolean) value).booleanValue()) {
                    ViewConstraintUtils.show(activity.getBinding().chatAvailable);
                } else {
                    ViewConstraintUtils.hide(activity.getBinding().chatAvailable);
                }

                return unit;
        }
    }

    /**
     * The innermost cause of an error.
     */
    private static Throwable findFirstRootCause(Throwable th) {
        Throwable cause = th;
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        return cause;
    }
}
