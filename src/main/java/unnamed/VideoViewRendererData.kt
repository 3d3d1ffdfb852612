package unnamed

/** The view a remote session draws the video of one feed ([feedId], [feedMId]) into. */
class VideoViewRendererData(val feedMId: String, val feedId: Long, val viewHolder: SurfaceViewHolder) {
    override fun toString(): String = "VideoViewRendererData(feedMId=$feedMId, feedId=$feedId, view=${viewHolder.view})"
}
