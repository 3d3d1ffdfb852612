/*
 * Sets the activity's task description when invoked, using the app name, the launcher icon and the
 * stored color, then returns Unit. The Bitmap argument is cast but not passed to the description.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Bitmap;

import com.zoho.backstage.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskDescriptionUpdater implements Function1 {
   public final EventActivity2 activity;
   public final int color;

   public TaskDescriptionUpdater(EventActivity2 activity, int color) {
      this.activity = activity;
      this.color = color;
   }

   @Override
   public final Object invoke(Object value) {
      EventActivity2 activity = this.activity;
      Bitmap bitmap = (Bitmap)value;

      try {
         activity.setTaskDescription(new ActivityManager.TaskDescription(activity.getString(R.string.backstage_app_name), R.mipmap.ic_launcher, this.color));
      } catch (Exception e) {
         // An exception from setTaskDescription is reported to RuntimeLog and does not reach the
         // caller.
         RuntimeLog.captureException(e, null);
      }

      return Unit.INSTANCE;
   }
}
