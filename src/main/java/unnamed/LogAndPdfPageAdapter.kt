/*
 * One RecyclerView adapter serves two screens, chosen by viewType: 0 lists log lines from the
 * diagnostics activity's item holder, and any other value shows the pages of a PDF renderer. The
 * view argument is cast to the matching host on every call, so its type must agree with viewType.
 * For logs, getItemViewType splits headings from plain rows and onCreateViewHolder inflates the
 * matching layout. For PDFs, each bound page closes the renderer's previously open page before
 * opening the new one and drawing it into a zoomable image.
 */
package unnamed

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.apptics.feedback.ui.IZAFeedbackDiagnosticsActivity
import com.zoho.backstage.R
import com.zoho.backstage.view.imageView.ZoomView

class LogAndPdfPageAdapter(val view: KeyEvent.Callback, private val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return when (viewType) {
            // The log count is the size of the item list held in N; with no PDF renderer, the page
            // count falls back to 0.
            0 -> ((view as IZAFeedbackDiagnosticsActivity).N.value as ItemListHolder).items.size
            else -> (view as com.zoho.backstage.pdfRenderer.PdfRenderer).pdfRenderer?.pageCount ?: 0
        }
    }

    override fun getItemViewType(i: Int): Int {
        return when (viewType) {
            // Heading rows use view type 0, plain log rows view type 1
            0 -> if (!((view as IZAFeedbackDiagnosticsActivity).N.value as ItemListHolder).items[i].isHeading) 1 else 0
            else -> super.getItemViewType(i)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (viewType) {
            0 -> {
                val itemList = (view as IZAFeedbackDiagnosticsActivity).N
                if (holder is LogItemViewHolder) {
                    val log = (itemList.value as ItemListHolder).items[i].text
                    (holder.view.findViewById<View?>(R.id.log) as TextView).text = log
                } else if (holder is LogHeadingViewHolder) {
                    val log = (itemList.value as ItemListHolder).items[i].text
                    (holder.view.findViewById<View?>(R.id.log) as TextView).text = log
                }
            }

            else -> {
                val pageHolder = holder as PdfPageViewHolder
                val renderer = view as com.zoho.backstage.pdfRenderer.PdfRenderer
                renderer.pdfRenderer?.let { pdfRenderer ->
                    renderer.currentPage?.close()
                    // Page i replaces the last opened page, which was closed just above; the image
                    // is then filled by a runnable posted to the view.
                    renderer.currentPage = pdfRenderer.openPage(i)
                    val imageView: ImageView = pageHolder.itemView as ImageView
                    imageView.post(DispatchRunnable2(imageView, 24, renderer))
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val activity = view as IZAFeedbackDiagnosticsActivity
                val holder: RecyclerView.ViewHolder
                // Here i is the view type from getItemViewType, so 0 means a heading and 1 a plain
                // log row.
                if (i == 0) {
                    holder = LogHeadingViewHolder(LayoutInflater.from(activity).inflate(R.layout.log_list_heading_item, viewGroup, false))
                } else {
                    holder = LogItemViewHolder(LayoutInflater.from(activity).inflate(R.layout.log_list_item, viewGroup, false))
                }
                return holder
            }

            else -> {
                val context: Context = viewGroup.context
                val imageView: ZoomView = ZoomView(context, null, 0)
                imageView.setLayoutParams(PageLayoutParams(-1, -1))
                return PdfPageViewHolder(
                    imageView
                )
            }
        }
    }
}
