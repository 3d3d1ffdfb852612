package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.R
// import com.zoho.backstage.databinding.ItemTrackBinding  // Not in the build yet: the sessions list's rows
// import com.zoho.backstage.databinding.ItemVenueBinding  // Not in the build yet: the sessions list's rows
import com.zoho.backstage.room.entities.eventDetails.session.SessionVenueEntity
import com.zoho.backstage.room.entities.eventDetails.track.TrackEntity

// One adapter for three lists, chosen by viewType: 0 tracks, 1 venues, otherwise emoji reactions.
class MultiTypeItemAdapter : RecyclerView.Adapter<BindingViewHolder> {
    val viewType: Int
    val context: Context
    val items: List<*>
    var selectedId: Any?
    val fragment: AdapterCallback?

    constructor(
        context: Context,
        emojisName: List<*>,
        emojiTexts: List<*>,
        listener: ReactionListener,
    ) : super() {
        // The reaction list always uses viewType 2, so it takes the else branch everywhere.
        this.viewType = 2
        this.context = context
        this.items = emojisName
        // Here selectedId holds the emoji texts, read by position in onBindViewHolder, so both
        // lists must be in the same order and at least as long.
        this.selectedId = emojiTexts
        this.fragment = listener
    }

    /* Not in the build yet: the sessions list's tracks and venues (SessionFragment, ItemTrackBinding, ItemVenueBinding, TrackItemClick, VenueItemClick) come back with their screen.
    constructor(
        context: Context,
        list: ArrayList<*>,
        venueId: String?,
        listener: SessionFragment,
        viewType: Int,
    ) : super() {
        this.viewType = viewType
        this.context = context
        this.items = list
        this.selectedId = venueId
        this.fragment = listener
    }
    */

    override fun getItemCount(): Int = when (viewType) {
        // Tracks and venues must come as an ArrayList; any other List fails this cast.
        0 -> (items as java.util.ArrayList<TrackEntity>).size
        1 -> (items as java.util.ArrayList<SessionVenueEntity>).size
        else -> items.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (viewType) {
            /* Not in the build yet: see the second constructor.
            0 -> {
                val binding = holder.binding
                val list = items as ArrayList<*>
                val entity = list[position] as TrackEntity?
                var color: Int? = null
                // Equal ids with a null selectedId means nothing is selected, which gets grey; a
                // real match can only come from a non-null entity and uses the track's own color.
                if (entity?.id == selectedId as String?) {
                    if (selectedId as String? == null) {
                        val layout: ConstraintLayout = (binding as ItemTrackBinding).itemTrackLayout
                        ViewUtilsKt2.tintBackground(ThemeUtilsKt.resolveColor(R.color.grey), layout)
                    } else {
                        val layout: ConstraintLayout = (binding as ItemTrackBinding).itemTrackLayout
                        if (entity != null) {
                            color = entity.color
                        }
                        // color!! throws if the matched track has no color.
                        ViewUtilsKt2.tintBackground(color!!, layout)
                    }
                } else {
                    (binding as ItemTrackBinding).itemTrackLayout.background =
                        ThemeUtilsKt.getThemedDrawable(R.drawable.track_rounded_drawable)
                }
                // Unlike the nullable read above, this cast throws on a null entry.
                LiveDataExtensions.bindClick(
                    binding,
                    TrackItemClick(
                        context,
                        list[position] as TrackEntity,
                        fragment as SessionFragment,
                    ),
                )
            }

            1 -> {
                val binding = holder.binding
                val list = items as ArrayList<*>
                // Venues have one selected style, the cornflower blue tint.
                if ((list[position] as SessionVenueEntity).id == selectedId as String?) {
                    val layout: ConstraintLayout = (binding as ItemVenueBinding).itemVenueLayout
                    ViewUtilsKt2.tintBackground(ThemeUtilsKt.resolveColor(R.color.cornflower_blue), layout)
                } else {
                    (binding as ItemVenueBinding).itemVenueLayout.background =
                        ThemeUtilsKt.getThemedDrawable(R.drawable.track_rounded_drawable)
                }
                LiveDataExtensions.bindClick(
                    binding,
                    VenueItemClick(
                        context,
                        list[position] as SessionVenueEntity,
                        fragment as SessionFragment,
                    ),
                )
            }

            */
            else -> {
                val emoji = items[position] as String
                // The emoji text comes from the parallel list at the same position as its name.
                val emojiId = (selectedId as List<String>)[position]
                val clickHandler = ReactionHolder(
                    context,
                    emoji,
                    emojiId,
                    fragment as ReactionListener,
                )
                val binding = holder.binding as ItemReactBinding
                val reactionText: TextView = binding.titleView
                // The name is wrapped as ":name!:" before the spannable is built at size 150.
                reactionText.text = GlideImageUtils.buildEmojiSpannable(
                    reactionText,
                    StringHelper.concat(":", emoji, "!:"),
                    150,
                    true,
                )
                LiveDataExtensions.attach(
                    binding,
                    clickHandler,
                )
            }
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, type: Int): BindingViewHolder {
        val inflater = UiUtils.getInflater(context)
        // The layout follows the adapter-wide viewType, not type, so every row in one adapter uses
        // the same binding class.
        return when (viewType) {
            /* Not in the build yet: see the second constructor.
            0 -> BindingViewHolder(ItemTrackBinding.inflate(inflater, group, false, null))
            1 -> BindingViewHolder(ItemVenueBinding.inflate(inflater, group, false, null))
            */
            else -> BindingViewHolder(ItemReactBinding.inflate(inflater, group, false, null))
        }
    }
}
