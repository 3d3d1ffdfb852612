package com.zoho.apptics.feedback.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import com.zoho.apptics.feedback.annotation.IZAImageAnnotation
import com.zoho.backstage.R
import unnamed.ActionClickListener
import unnamed.BaseActivity

/**
 * Marks up an attachment's image (opened by a click on its row in the feedback screen). "Done"
 * writes the marked image back over the attachment's file and answers with the row's position and
 * the new size; the close action leaves the image as it was.
 */
class IZAImageAnnotationActivity : BaseActivity() {
    lateinit var scribblingView: IZAImageAnnotation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apptics_image_annotation)
        scribblingView = findViewById(R.id.scribblingView)!!
        findViewById<View>(R.id.close_action)!!.setOnClickListener(ActionClickListener(15, this))
        findViewById<View>(R.id.done_action)!!.setOnClickListener { saveAnnotation() }
        // The image is decoded to the view's measured size, so once the view is laid out; an
        // image that cannot be read closes the screen.
        scribblingView.doOnLayout {
            scribblingView.getViewModel().loadImage(scribblingView, intent.data) { finish() }
            scribblingView.invalidate()
        }
    }

    private fun saveAnnotation() {
        val viewModel = scribblingView.getViewModel()
        val marked = viewModel.exportAnnotatedBitmap(resources.displayMetrics) { viewModel.drawAnnotations(it) {} }
        val uri = intent.data!!
        contentResolver.openOutputStream(uri, "wt")!!.use { marked.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val size = contentResolver.openFileDescriptor(uri, "r")!!.use { it.statSize }
        setResult(
            RESULT_OK,
            Intent().setData(uri).putExtra("attachmentPosition", intent.getIntExtra("attachmentPosition", -1))
                .putExtra("fileSize", size)
        )
        finish()
    }
}
