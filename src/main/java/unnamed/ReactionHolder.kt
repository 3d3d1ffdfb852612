package unnamed

import android.content.Context
import com.zoho.backstage.model.EventData

/**
 * One emoji of a room's reactions panel (a row of MultiTypeItemAdapter): the reaction it sends
 * (the emoji's name, as the room's other members float it), its text, the event's portal and the
 * panel to tell once it is sent.
 */
class ReactionHolder(
    val context: Context,
    val reactionType: String,
    val emojiText: String,
    val listener: ReactionListener,
) {
    val portalId: String = EventData.getInstance().portalId
}
