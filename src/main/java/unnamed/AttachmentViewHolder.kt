package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zoho.apptics.feedback.ui.IZAFeedbackActivity

/** One attachment row of the feedback screen. */
class AttachmentViewHolder(@JvmField val activity: IZAFeedbackActivity, itemView: View) : RecyclerView.ViewHolder(itemView)
