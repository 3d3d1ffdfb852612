package unnamed

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The thumbnail strip of the upload preview. The thumbnail of the selected position (from
 * selected) is shown opaque, the others dimmed; a tap emits the thumbnail's position on clicks.
 */
class UploadPreviewThumbnailAdapter(
    private val context: Context,
    private val uris: List<Uri>,
    selected: Observable<Int>,
    private val clicks: PublishSubject<Int>
) : RecyclerView.Adapter<UploadPreviewThumbnailAdapter.Holder>() {

    private var selectedPosition = 0

    init {
        selected.subscribe {
            selectedPosition = it
            notifyDataSetChanged()
        }
    }

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val size = (64 * parent.resources.displayMetrics.density).toInt()
        val image = ImageView(context)
        image.layoutParams = RecyclerView.LayoutParams(size, size)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return Holder(image)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.image.alpha = if (position == selectedPosition) 1f else 0.5f
        holder.image.setOnClickListener { clicks.onNext(holder.adapterPosition) }
        Glide.with(context).load(uris[position]).into(holder.image)
    }

    override fun getItemCount(): Int = uris.size
}
