/*
 * Restores the annotation screen's saved paths. When the view model's m() is true, it only calls
 * N.c(false, O). Otherwise it shows a progress dialog that cannot be cancelled and clears both
 * path lists. It then runs the path loaders that X() and W() allow, copies the results into the
 * view model's lists, calls N.c(true, O) and closes the dialog. In both cases it ends by tinting
 * smartMask and redrawing the annotation view.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.zoho.apptics.feedback.ui.IZAImageAnnotationActivity
import com.zoho.backstage.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.appcompat.app.AlertDialog

internal suspend fun IZAImageAnnotationActivity.loadAnnotation() {
    // path1 and path2 refer to the same list objects as O and N, so the clear and addAll calls
    // below act on them directly.
    val path1 = O
    val path2 = N
    val annotationView = scribblingView
    if (annotationView.getViewModel().m()) {
        annotationView.N.c(false, annotationView.O)
    } else {
        // The Material dialog is tried first. If inflating or building it throws, the catch builds
        // an AppCompat dialog with a plain ProgressBar instead.
        val alertDialog = try {
            (layoutInflater.inflate(R.layout.progress_loader, null) as View).run {
                val circularProgressIndicator = this.findViewById<CircularProgressIndicator>(R.id.loader)
                val typedValue = TypedValue()
                // Passing true resolves attribute references, so typedValue.data holds the final
                // colour int that is used as the track colour.
                theme.resolveAttribute(R.attr.feedbackProgressTrackColor, typedValue, true)
                circularProgressIndicator.setTrackColor(typedValue.data)
                val builder = MaterialAlertDialogBuilder(this@loadAnnotation, 0).setView(this)
                builder.setCancelable(false)
                builder.create()
            }
        } catch (e: Exception) {
            "AppticsFeedback:\n ${e.stackTraceToString()}".also {
                // The stack trace is logged only when debug flags are on. Otherwise the failure is
                // silent and only the fallback dialog shows.
                if (DebugFlags.enabled) {
                    Log.e("Apptics Debug", it, null)
                }
            }
            (layoutInflater.inflate(R.layout.appcompat_progress_loader, null) as View).run {
                val progressLoader = this.findViewById<ProgressBar>(R.id.loader)
                TypedValue().apply {
                    theme.resolveAttribute(R.attr.feedbackProgressTrackColor, this, true)
                    progressLoader.progressTintList = ColorStateList.valueOf(this.data)
                }
                AlertDialog.Builder(this@loadAnnotation).setView(this).setCancelable(false).create()
            }
        }
        alertDialog.show()
        // Both lists are emptied before loading so that paths from an earlier load do not carry
        // over.
        path2.clear()
        path1.clear()

        // Each loader runs on the main dispatcher, and only when its static check returns true.
        if (IZAImageAnnotationActivity.X()) withContext(Dispatchers.Main) {
            loadPrimaryPaths()
        }

        if (IZAImageAnnotationActivity.W()) {
            withContext(Dispatchers.Main) {
                loadSecondaryPaths()
            }
        }
        val scribbling = scribblingView
        val getViewModel = scribbling.getViewModel()

        // T and V both receive path1, and U and W both receive path2. Each list is cleared first,
        // so calling this again does not add duplicates.
        getViewModel.let { viewModel ->
            viewModel.U.clear()
            viewModel.T.clear()
            viewModel.T.addAll(path1)
            viewModel.U.addAll(path2)
            viewModel.V.clear()
            viewModel.W.clear()
            viewModel.V.addAll(path1)
            viewModel.W.addAll(path2)
        }
        val annotation = scribblingView
        annotation.N.c(true, annotation.O)
        // Dismiss is called only if the dialog is still showing.
        if (alertDialog.isShowing) alertDialog.dismiss()
    }

    val imageView = smartMask
    // The filter colour comes from V(true) or V(false), depending on m() read again at this point,
    // and SRC_ATOP applies it over the image's own pixels.
    imageView.setColorFilter(
        if (scribblingView.getViewModel().m()) V(
            true
        ) else V(false), PorterDuff.Mode.SRC_ATOP
    )
    val view: View = scribblingView
    view.invalidate()
}
