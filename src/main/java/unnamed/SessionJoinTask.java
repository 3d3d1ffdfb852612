/*
 * Runnable that updates a SessionJoinActivity's screen in one of two ways chosen by op. Op 0 loads
 * the session, its track colour and titles from the activity's database, fills the title, track
 * and duration views, tints the track icons and shows the register section with a click handler.
 * Op 1 runs after a successful registration: it restores the register button, hides its progress
 * bar, shows a toast, sets the label to join and, when flag is set, queues an op 0 task on the UI
 * thread. In both ops target is cast to the activity and payload to the session string passed to
 * the DAOs.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.eventDetails.session.SessionEntity;
import kotlin.jvm.internal.Intrinsics;

public final class SessionJoinTask implements Runnable {
    public final Object payload;
    public final Object target;
    /**
     * flag picks the button label in op 0, join when true and register when false, and in op 1
     * decides whether the op 0 refresh is queued.
     */
    public final boolean flag;
    public final int op;

    /**
     * General form, used to queue op 0; target comes before payload here, and the boolean comes
     * last.
     */
    public SessionJoinTask(int i, Object obj, Object obj2, boolean z) {
        this.op = i;
        this.target = obj;
        this.payload = obj2;
        this.flag = z;
    }

    /**
     * Always op 1; here the boolean comes before the string.
     */
    public SessionJoinTask(SessionJoinActivity sessionJoinActivity, boolean z, String str) {
        this.op = 1;
        this.target = sessionJoinActivity;
        this.flag = z;
        this.payload = str;
    }

    @Override
    public final void run() {
        switch (this.op) {
            case 0:
                SessionJoinActivity sessionJoinActivity = (SessionJoinActivity) this.target;
                String str = (String) this.payload;
                BackstageDatabase backstageDatabase = sessionJoinActivity.database;
                SessionEntity sessionEntityK = backstageDatabase.sessionDao().getSession(str, sessionJoinActivity.getSessionKey());
                int i = 0;
                TrackRepository trackDao = backstageDatabase.trackDao();
                String trackId = sessionEntityK != null ? sessionEntityK.getTrackId() : null;
                // A missing session leaves trackId null, and this check throws a
                // NullPointerException before any view is touched; a track with no stored colour
                // fails the same way just below.
                Intrinsics.checkNotNull(trackId);
                Integer color2 = trackDao.getColor(trackId);
                Intrinsics.checkNotNull(color2);
                int iIntValue = color2.intValue();
                String title2 = backstageDatabase.sessionTranslationDao().getTitle(str);
                TrackTranslationDao trackNameDao = backstageDatabase.trackTranslationDao();
                // sessionEntityK is non-null by this point, since the trackId check above would
                // have thrown otherwise.
                String trackName = trackNameDao.findTitle(sessionEntityK.getTrackId());
                sessionJoinActivity.getBinding().activitySessionJoinTitleTv.setText(title2);
                sessionJoinActivity.getBinding().activitySessionJoinTrackTv.setText(trackName);
                TextView textView = sessionJoinActivity.getBinding().activitySessionJoinTrackTv;
                Intrinsics.checkNotNullExpressionValue(textView, "activitySessionJoinTrackTv");
                Drawable[] compoundDrawables = textView.getCompoundDrawables();
                int length = compoundDrawables.length;
                // Each of the compound drawable slots that holds a drawable is tinted; SRC_IN
                // keeps the drawable's shape and alpha but replaces its colours with the track
                // colour.
                while (i < length) {
                    Drawable drawable = compoundDrawables[i];
                    if (drawable != null) {
                        drawable.setColorFilter(new PorterDuffColorFilter(iIntValue, PorterDuff.Mode.SRC_IN));
                    }
                    i++;
                }
                sessionJoinActivity.getBinding().activitySessionJoinSessionLiveTimeTv.setText(DateTimeUtils.formatDuration(sessionEntityK.getDuration()));
                if (this.flag) {
                    sessionJoinActivity.getBinding().activitySessionJoinSessionRegisterTv.setText(sessionJoinActivity.getString(R.string.join));
                } else {
                    sessionJoinActivity.getBinding().activitySessionJoinSessionRegisterTv.setText(sessionJoinActivity.getString(R.string.register));
                }
                // The broadcast status block is hidden and the register block shown, so the
                // register controls take its place.
                ConstraintLayout constraintLayout = sessionJoinActivity.getBinding().activitySessionJoinBroadcastStatusCl;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "activitySessionJoinBroadcastStatusCl");
                ViewConstraintUtils.hide(constraintLayout);
                ConstraintLayout constraintLayout2 = sessionJoinActivity.getBinding().activitySessionJoinRegisterCl;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "activitySessionJoinRegisterCl");
                ViewConstraintUtils.show(constraintLayout2);
                // The click handler captures the activity and the session string, so a later tap
                // acts on this session.
                sessionJoinActivity.getBinding().activitySessionJoinSessionRegisterTv.setOnClickListener(new ClickDispatcher(sessionJoinActivity, 15, str));
                return;
            case 1:
                SessionJoinActivity sessionJoinActivity2 = (SessionJoinActivity) this.target;
                String str2 = (String) this.payload;
                int i2 = SessionJoinActivity.DEFAULT_STATE;
                // Alpha returns to 1.0 and the progress bar is hidden, restoring the button's idle
                // look.
                sessionJoinActivity2.getBinding().activitySessionJoinSessionRegisterTv.setAlpha(1.0f);
                ProgressBar progressBar = sessionJoinActivity2.getBinding().activitySessionJoinRegisterPb;
                Intrinsics.checkNotNullExpressionValue(progressBar, "activitySessionJoinRegisterPb");
                ViewConstraintUtils.hide(progressBar);
                AppUtilsKt.showToast(sessionJoinActivity2.getString(R.string.register_success));
                // runOnUiThread runs the op 0 task at once when already on the UI thread and posts
                // it otherwise, so the refresh may happen before or after the label change below.
                if (this.flag) {
                    sessionJoinActivity2.runOnUiThread(new SessionJoinTask(0, sessionJoinActivity2, str2, this.flag));
                }
                // The label is set to join whether or not flag is set, so after registration the
                // button reads join in every case.
                sessionJoinActivity2.getBinding().activitySessionJoinSessionRegisterTv.setText(sessionJoinActivity2.getString(R.string.join));
                return;
            /* Not in the build yet: CameraController, CameraException (CameraX's own torch control, a library's internals)
            default:
                CameraController cameraController = (CameraController) this.target;
                ErrorHandler errorHandler = (ErrorHandler) this.payload;
                MutableLiveData mutableLiveData = cameraController.torchState;
                // Without a flash unit, only the handler is told; the torch state is left as it
                // was.
                if (!cameraController.hasFlashUnit) {
                    if (errorHandler != null) {
                        errorHandler.onError(new IllegalStateException("No flash unit"));
                    }
                    return;
                }
                // With the camera inactive, the torch state is posted as off before the error is
                // reported.
                if (!cameraController.cameraActive) {
                    CameraController.postTorchState(mutableLiveData, 0);
                    if (errorHandler != null) {
                        errorHandler.onError(new CameraException("Camera is not active."));
                    }
                    return;
                }
                cameraController.torchEnabled = this.flag;
                cameraController.cameraControl.enableTorch(this.flag);
                CameraController.postTorchState(mutableLiveData, this.flag ? 1 : 0);
                // A handler still waiting from an earlier request is told it was superseded before
                // the new one is stored, so at most one stays pending.
                ErrorHandler errorHandler2 = cameraController.pendingErrorHandler;
                if (errorHandler2 != null) {
                    errorHandler2.onError(new CameraException("There is a new enableTorch being set"));
                }
                cameraController.pendingErrorHandler = errorHandler;
                return;
            */
        }
    }
}
