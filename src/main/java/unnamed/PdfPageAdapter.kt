package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.pdfRenderer.PdfRenderer
import com.zoho.backstage.view.imageView.ZoomView

/**
 * The pages of the PDF a PdfRenderer shows, one zoomable image each, drawn when bound.
 */
class PdfPageAdapter(val view: PdfRenderer) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PdfPageViewHolder(itemView: ImageView) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = view.pdfRenderer?.pageCount ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val renderer = view
        // With no renderer loaded, the count is 0 and nothing is drawn.
        renderer.pdfRenderer?.let { pdfRenderer ->
            renderer.currentPage?.close()
            renderer.currentPage = pdfRenderer.openPage(i)
            val imageView = holder.itemView as ImageView
            // Drawing is posted to the image view's queue rather than done within the bind, so the
            // view has its size.
            imageView.post {
                // A later bind closes this bind's page (one page is open at a time), so this page is
                // opened again to be drawn; a closed or replaced renderer draws nothing.
                if (renderer.currentPage == null || renderer.pdfRenderer !== pdfRenderer) return@post
                renderer.currentPage?.close()
                val page = pdfRenderer.openPage(i).also { renderer.currentPage = it }
                val width = imageView.width.takeIf { it > 0 } ?: page.width
                val height = width * page.height / page.width
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                imageView.setImageBitmap(bitmap)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val imageView = ZoomView(viewGroup.context, null, 0)
        imageView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imageView.adjustViewBounds = true
        return PdfPageViewHolder(imageView)
    }
}
