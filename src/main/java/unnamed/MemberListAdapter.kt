/*
 * Feeds a RecyclerView with one card per entry of data, a LinkedHashMap from member id to member
 * whose insertion order gives the adapter positions. The constructor used fixes the mode: mode 0
 * caches a RemoteMemberTile per member in dataHolders, while mode 1 builds a new ParticipantTile
 * on each bind and records it in the list held by participantRole. The update methods change data
 * first and then send the matching notify call. For room types 0 and 2 in the SESSIONS module,
 * moving between one and two members also rebinds position 0.
 */
package unnamed

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.activity.SessionJoinActivity
import com.zoho.backstage.activity.UnifiedSessionJoinActivity
import com.zoho.backstage.model.EventData

class MemberListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0 for on-air remote member cards, 1 for session cards
    val mode: Int
    /**
     * Cast to UnifiedSessionJoinActivity in mode 0 and SessionJoinActivity in mode 1, so each
     * constructor's activity type must match the mode it sets.
     */
    val activity_context: BaseActivity
    val data: LinkedHashMap<Long, Any>
    val audio_members: ArrayList<Any>
    /**
     * Starts empty in mode 0 and collects the cached RemoteMemberTile cards; in mode 1 it is the
     * roomUserData list handed in.
     */
    val dataHolders: ArrayList<Any>
    /**
     * Holds the ParticipantTile list in mode 1 and, in mode 0, the MutableStateFlow<Boolean> given
     * to each new RemoteMemberTile; the casts in onBindViewHolder rely on this.
     */
    val participantRole: Any
    val room_type: Int
    val memberDao: OnAirRoomMemberDao
    /**
     * Member id to the view its cached card was built on; a different view on a later bind means
     * the holder was recycled.
     */
    private val cardRenderers = HashMap<Long, Any>()

    constructor(
        activity: SessionJoinActivity,
        subscribers: LinkedHashMap<Long, Any>,
        audioStreamList: ArrayList<Any>,
        roomUserData: ArrayList<Any>,
        eventId: String
    ) : super() {
        mode = 1
        activity_context = activity
        data = subscribers
        audio_members = audioStreamList
        dataHolders = roomUserData
        participantRole = ArrayList<Any>()
        // The room type read here decides whether the one-to-two member transitions rebind
        // position 0.
        room_type = DatabaseProvider.getDatabase().eventDao().getRoomType(eventId)
        memberDao = DatabaseProvider.getDatabase().onAirRoomMemberDao()
    }

    constructor(
        activity: UnifiedSessionJoinActivity,
        remoteMembers: LinkedHashMap<Long, Any>,
        audioStreamList: ArrayList<Any>,
        isInLandScapeMode: MutableStateFlow<Boolean>
    ) : super() {
        mode = 0
        activity_context = activity
        data = remoteMembers
        audio_members = audioStreamList
        participantRole = isInLandScapeMode
        memberDao = DatabaseProvider.getDatabase().onAirRoomMemberDao()
        val roomDao = DatabaseProvider.getDatabase().eventDao()
        room_type = roomDao.getRoomType(EventData.getInstance().eventId)
        dataHolders = ArrayList()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The view type i is not used; the layout depends only on mode.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> BindingViewHolder(
                ItemRemoteMemberCardBinding.inflate(
                    UiUtils.getInflater(activity_context as UnifiedSessionJoinActivity),
                    viewGroup,
                    false
                )
            )
            else -> BindingViewHolder(
                ItemSessionCardBinding.inflate(
                    UiUtils.getInflater(activity_context as SessionJoinActivity),
                    viewGroup,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(recyclerViewHolder: RecyclerView.ViewHolder, i: Int) {
        when (mode) {
            0 -> {
                val viewHolder = recyclerViewHolder as BindingViewHolder
                val binding = viewHolder.binding as ItemRemoteMemberCardBinding
                // Position i is the i-th key in data's insertion order, so each bind copies the
                // key list.
                val memberId = data.keys.toList()[i]
                // Looks the member up by id, then by the id as a user id string; a null result is
                // still passed to the tile.
                val rbm = memberDao.findById(memberId) ?: memberDao.findByUserId(memberId.toString())

                val audioContributor = audio_members.firstOrNull {
                    (it as AudioBridgeMember).userId == memberId
                }
                // One card is cached per member id and reused on later binds to the same holder. Its
                // data.size is the count at creation and is not refreshed.
                var card = dataHolders.firstOrNull {
                    (it as RemoteMemberTile).tileId == memberId
                } as RemoteMemberTile?

                if (card != null && cardRenderers[memberId] !== binding.itemSessionCardUserSvr) {
                    // The member is now shown on another view, so the stale card is dropped and a
                    // new one is built on the current view.
                    dataHolders.remove(card)
                    card = null
                }

                if (card == null) {
                    card = RemoteMemberTile(
                        activity_context as UnifiedSessionJoinActivity,
                        memberId.toLong(),
                        data.values.toList()[i] as RemoteMember?,
                        rbm,
                        binding.itemSessionCardUserSvr,
                        data.size,
                        audioContributor as AudioBridgeMember?,
                        MainScope(),
                        participantRole as MutableStateFlow<Boolean>
                    )
                    dataHolders.add(card)
                    cardRenderers[memberId] = binding.itemSessionCardUserSvr
                }

                binding.setParticipant(card)
            }
            else -> {
                val tiles = participantRole as ArrayList<Any>
                val viewHolder = recyclerViewHolder as BindingViewHolder
                val memberId = data.keys.toList()[i]
                val binding = viewHolder.binding as ItemSessionCardBinding
                val svr = binding.itemSessionCardUserSvr
                val audioContributor = audio_members.firstOrNull {
                    (it as AudioBridgeMember).userId == memberId
                }

                val rbm = memberDao.findById(memberId) ?: memberDao.findByUserId(memberId.toString())

                // When neither lookup finds the member, no tile is built and the holder keeps its
                // previous binding.
                if (rbm != null) {
                    val card = ParticipantTile(
                        activity_context as SessionJoinActivity,
                        data.values.toList()[i] as Participant?,
                        svr,
                        rbm,
                        audioContributor as AudioBridgeMember?,
                        data.size
                    )
                    val viewHolderToRemove = tiles.firstOrNull {
                        (it as ParticipantTile).userId == data.keys.toList()[i]
                    }
                    // Keeps one tile per user id: a tile with the same id is replaced in place,
                    // otherwise the new one is appended.
                    if (viewHolderToRemove == null) tiles.add(card) else tiles[tiles.indexOf(viewHolderToRemove)] = card
                    // The tile takes its member's mic state and follows its changes on the bridge.
                    card.refresh()
                    BindingHelper.bind(binding, card)
                }
            }
        }
    }

    override fun onBindViewHolder(recyclerViewHolder: RecyclerView.ViewHolder, i: Int, payloads: MutableList<Any>) {
        when (mode) {
            1 -> {
                val viewHolder = recyclerViewHolder as BindingViewHolder
                // Session cards that are already on screen are not bound again
                if (!viewHolder.binding.root.isAttachedToWindow) {
                    // The default implementation forwards to the two-argument onBindViewHolder, so
                    // a detached session card gets a fully rebuilt tile and the payloads go
                    // unused.
                    super.onBindViewHolder(viewHolder, i, payloads)
                }
            }
            else -> super.onBindViewHolder(recyclerViewHolder, i, payloads)
        }
    }

    /**
     * A stream of the member connected (MeetingManager's remote-member listener): her card takes her
     * RemoteMember and shows a video stream (observeTrack), an audio stream's state on its mic mark; without a card she gets one, built with it.
     */
    fun updateRemoteMember(remoteMember: RemoteMember, mediaTrack: MappedItem) {
        val rbm_id = remoteMember.memberId
        val oldCard = dataHolders.firstOrNull {
            (it as RemoteMemberTile).tileId == rbm_id
        } as RemoteMemberTile?

        if (oldCard != null) {
            /* Not in the build yet: a tile's track subscriptions (RemoteMemberTile keeps none) and
               TileCallback; the mic icon follows her bridge member (MicStateListener) and her audio track (below)
            val subscriptions = oldCard.subscriptions
            */
            // Writing to an existing key keeps its position, so no notify is needed.
            data[rbm_id] = remoteMember
            // The cached card is pointed at the new RemoteMember. An audio track then only resets
            // the mic icon from enabled and available together, a video track goes to observeTrack
            // with its enabled flag, and other kinds change nothing.
            oldCard.listener = remoteMember
            /*
            val audioStream = oldCard.audioStream
            if (audioStream != null) {
                val audioMember = audioStream as AudioBridgeMember
                subscriptions.add(oldCard.observeTrack(audioMember.audioTrack))
                audioMember.onTrackChanged = TileCallback(oldCard, 2)
            }
            */
            when (val kind = mediaTrack.kind) {
                is AudioTrackKind -> oldCard.micIcon.set(oldCard.getMicDrawable(kind.isEnabled && kind.isAvailable)) // subscriptions.add(oldCard.observeTrack(kind.audioTrack))
                is VideoTrackKind -> oldCard.observeTrack(mediaTrack, kind.isEnabled)
            }
        } else {
            // A member without a card is treated as new: any old entry is removed and it is
            // reinserted at the end, e.g. keys 5, 7, 9 with no card for 7 become 5, 9, 7, with a
            // removal at 1 and an insert at 2.
            removeRemoteMember(remoteMember)
            data[rbm_id] = remoteMember
            notifyRemoteMemberAdded(remoteMember)
        }
    }

    fun refreshParticipant(participant: Participant) {
        val memberId = (participant as BaseVideoRoomMember).memberId
        if (data.containsKey(memberId)) {
            // Removing first makes addParticipant see a new key, so the participant moves to the
            // end with a matching insert; an absent id does nothing.
            val pos = data.keys.indexOf(memberId)
            data.remove(memberId)
            notifyItemRemoved(pos)
            addParticipant(participant)
        }
    }

    fun notifyRemoteMemberAdded(remoteMember: RemoteMember) {
        // Expects the member to be in data already, since its position comes from the key order.
        notifyItemInserted(data.keys.indexOf(remoteMember.memberId))
        // Reaching two members rebinds position 0, which was bound while it was alone.
        if (room_type == 0 || room_type == 2) {
            if (AppPreferenceStore.getModuleType() == "SESSIONS" && data.size == 2) {
                notifyItemChanged(0)
            }
        }
    }

    fun addParticipant(participant: Participant) {
        val memberId = (participant as BaseVideoRoomMember).memberId
        data[memberId] = participant
        // A new member id is appended at the end of data, which is the position notified here.
        notifyItemInserted(data.keys.indexOf(memberId))
        if (room_type == 0 || room_type == 2) {
            if (AppPreferenceStore.getModuleType() == "SESSIONS" && data.size == 2) {
                notifyItemChanged(0)
            }
        }
    }

    fun removeRemoteMember(remoteMember: RemoteMember) {
        if (data.containsKey(remoteMember.memberId)) {
            val matchedDataHolder = dataHolders.firstOrNull {
                (it as RemoteMemberTile).tileId == remoteMember.memberId
            } as RemoteMemberTile?
            if (matchedDataHolder != null) {
                // Dropping the cached card makes a later bind or update build a new one.
                dataHolders.remove(matchedDataHolder)
            }
            // The position must be read before removal, as afterwards indexOf gives -1.
            val pos = data.keys.indexOf(remoteMember.memberId)
            data.remove(remoteMember.memberId)
            notifyItemRemoved(pos)
            if (room_type == 0 || room_type == 2) {
                // Mirrors the add case: falling to one member rebinds the remaining card at
                // position 0.
                if (AppPreferenceStore.getModuleType() == "SESSIONS" && data.size == 1) {
                    notifyItemChanged(0)
                }
            }
        }
    }

}
