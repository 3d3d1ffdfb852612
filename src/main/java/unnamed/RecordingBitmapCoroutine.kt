/*
 * Runs RecordingBitmapTask for the feedback activity and recording result on the IO dispatcher;
 * the Bitmap it yields is not returned to the caller.
 */
package unnamed

import android.graphics.Bitmap
import com.zoho.apptics.feedback.ui.IZAFeedbackActivity
import com.zoho.quartz.core.model.RecordingResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun recordingBitmapCoroutine(activity: IZAFeedbackActivity, result: RecordingResult) {
    withContext<Bitmap?>(Dispatchers.IO, RecordingBitmapTask(activity, result))
}
