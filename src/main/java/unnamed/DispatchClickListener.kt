package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
// import com.daimajia.swipe.SwipeLayout  // Not in the build yet
// import com.google.android.exoplayer2.ui.TrackSelectionView  // Not in the build yet
import com.google.android.material.internal.NavigationMenuItemView
import com.zoho.backstage.R
import com.zoho.backstage.activity.BoothInfoActivity
import com.zoho.backstage.activity.HandoutActivity
import com.zoho.backstage.activity.PollSubmitActivity
import com.zoho.backstage.activity.PollsActivity
import com.zoho.backstage.ticketing.myTicket.MyTicketsActivity

/**
 * One listener type serves many click sites: caseId picks the branch, and target holds that
 * branch's state, cast to the type the branch expects. A target of another type, or a null one,
 * throws on the cast.
 */
class DispatchClickListener @JvmOverloads constructor(
    @JvmField val caseId: Int,
    @JvmField var target: Any? = null
) : View.OnClickListener {
    /**
     * caseId is fixed at construction, and any value outside 0..23 runs the TrackSelectionView
     * branch.
     */
    override fun onClick(view: View?) {
        when (caseId) {
            /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
            0 -> {
                val mode = target as ContextualMode
                mode.finish()
            }
            */
            /* Not in the build yet: nothing in the tree makes DispatchClickListener 1 (the account tickets row), and ActivityViewModelContract is in neither the tree nor a served library.
            1 -> {
                Analytics.logEvent(
                    "ACCOUNT SETTINGS PROFILE VIEW",
                    "my tickets clicked",
                    null
                )
                val activity = view!!.context.findActivity()
                (activity as ActivityViewModelContract).launchActivity(MyTicketsActivity::class.java, null, null, 30)
            }
            */
            /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
            2 -> {
                val holder = target as MessageButtonHolder
                val primaryMessage = holder.primaryMessage
                val secondaryMessage = holder.secondaryMessage
                val msg = when {
                    // Message.obtain(original) sends a copy, so the stored message stays usable
                    // for later clicks.
                    view == holder.primaryButton && primaryMessage != null -> Message.obtain(primaryMessage)
                    view == holder.secondaryButton && secondaryMessage != null -> Message.obtain(secondaryMessage)
                    view == holder.tertiaryButton -> holder.tertiaryMessage?.let { Message.obtain(it) }
                    else -> null
                }
                msg?.sendToTarget()
                // Message 1 with the payload always goes to holder.handler. It follows any
                // button's own message and is also sent when the view matched no button.
                holder.handler.obtainMessage(1, holder.payload).sendToTarget()
            }
            */
            /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
            3 -> {
                val dialog = target as CancelableDialog
                // The click is ignored unless touch-cancel is enabled and the dialog is showing.
                if (!dialog.cancelOnTouchEnabled || !dialog.isShowing) return

                // The theme attribute is read once and cached in closeOnTouchOutside. It defaults
                // to true when the theme does not set it.
                if (!dialog.attrsLoaded) {
                    val array = dialog.context.obtainStyledAttributes(
                        intArrayOf(android.R.attr.windowCloseOnTouchOutside)
                    )
                    dialog.closeOnTouchOutside = array.getBoolean(0, true)
                    // A TypedArray must be recycled after use.
                    array.recycle()
                    dialog.attrsLoaded = true
                }
                if (dialog.closeOnTouchOutside) dialog.cancel()
            }
            */
            4 -> {
                val state = target as PainterState
                state.callback.invoke(view!!)
            }
            5 -> {
                val searchView = target as VoiceSearchView
                val icon = searchView.drawable2
                // The same ImageView shows either the voice icon or a clear icon. With the voice
                // icon it starts voice search; otherwise it clears the query and collapses.
                val iv = (view as ImageView).drawable
                if (iv == icon) {
                    Analytics.logEvent("EVENT VOICE SEARCH", "CLICKED", null)
                    searchView.callbacks.invoke()
                } else {
                    Analytics.logEvent("EVENT SEARCH", "CLEARED", null)
                    searchView.queryText.set("")
                    searchView.expanded.set(false)
                }
            }
            6 -> {
                val participantSummaryView = target as ProfileSummaryView
                val profileId = participantSummaryView.metas.id
                val frag = ParticipantChatFragment()
                val bundle = Bundle()
                bundle.putString("profileId", profileId)
                frag.arguments = bundle
                // ActivityRegistry.activity must be set here, or this throws.
                ActivityRegistry.activity!!.supportFragmentManager
                    .let { frag.show(it, "ParticipantChatFragment") }
            }
            /* Not in the build yet: the built DirectChatSetup has no directChat, and ActivityRegistry.fragment (a plain Fragment) no openProfile; no file makes DispatchClickListener 7.
            7 -> {
                val setup = target as DirectChatSetup
                val directChat = setup.directChat
                val profile = directChat.userProfile

                ActivityRegistry.fragment?.openProfile(profile)
            }
            */
            8 -> {
                val documentHolder = target as HandoutItemViewModel
                val documentActivity = documentHolder.handoutView as HandoutActivity
                val document2 = documentHolder.document
                // From API 33 the download starts directly. Below it, the download waits for the
                // WRITE_EXTERNAL_STORAGE result: a denial does nothing, and an error goes to
                // onDownloadFailed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    documentActivity.downloadDocument(document2)
                } else {
                    val disposables = documentActivity.compositeDisposable
                    val prompt = PermissionHelper.request(documentActivity, "android.permission.WRITE_EXTERNAL_STORAGE")
                    val consumer = prompt.subscribe(
                        { granted -> if (granted) documentActivity.downloadDocument(document2) },
                        { error -> documentActivity.onDownloadFailed(error, document2) }
                    )
                    // The subscription is kept in the activity's disposables.
                    disposables.add(consumer)
                }
            }
            9 -> {
                val vs = target as NetworkTablesHolder
                // This acts only when the label equals the localized join string, so the label
                // must come from the same resource.
                if (vs.joinLabel == vs.context.getString(R.string.join)) {
                    val networkTables = vs.networkTables
                    ActivityRegistry.statusBarHost?.let {
                        it.openTable(networkTables)
                    }
                }
            }
            10 -> {
                val pollHolder = target as PollItemViewModel
                val pollsActivity = pollHolder.context
                val poll = pollHolder.poll
                val userId = pollsActivity.userId
                val disposables = pollsActivity.compositeDisposable
                // Polls showing results fetch them. Any other state opens PollSubmitActivity with
                // the poll as JSON under "poll", and the reply arrives with POLL_SUBMIT_REQUEST.
                if (poll.state == ConferenceRole.POLL_STATE_CLOSED) {
                    // Every module type other than "SESSIONS" is fetched as a network table, and
                    // its results are tagged "NETWORKING".
                    when (AppPreferenceStore.getModuleType()) {
                        "SESSIONS" -> {
                            val pollId = poll.id!!
                            disposables.add(
                                AppConfig.portalApi().getSessionRoomPollResults(
                                    pollsActivity.portalId2,
                                    AppPreferenceStore.getModuleId()!!,
                                    pollId,
                                    userId
                                )
                                    .doOnSuccess { result -> pollsActivity.pollResultsReceived(result, pollId, "SESSIONS") }
                                    .doOnError { }
                                    .subscribe()
                            )
                        }
                        else -> {
                            val pollId = poll.id!!
                            disposables.add(
                                AppConfig.portalApi().getNetworkTablePollResults(
                                    pollsActivity.portalId2,
                                    AppPreferenceStore.getNetworkTableId()!!,
                                    pollId,
                                    userId
                                )
                                    .doOnSuccess { result -> pollsActivity.pollResultsReceived(result, pollId, "NETWORKING") }
                                    .doOnError { }
                                    .subscribe()
                            )
                        }
                    }
                } else {
                    Intent(pollsActivity, PollSubmitActivity::class.java).apply {
                        putExtra("poll", AppContextHolder.getJsonConverter().toJson(poll))
                        pollsActivity.startActivityForResult(this, PollItemViewModel.REQUEST_SUBMIT)
                    }
                }
            }
            11 -> {
                val reactionHolder = target as ReactionHolder
                val reaction = reactionHolder.reactionType
                val portalId = reactionHolder.portalId
                // Every branch needs stored join details, and null details throw. A module type
                // other than the three below sends no reaction.
                val joinSessionResponse = DatabaseProvider.getDatabase().joinSessionDetailsDao().getJoinSessionDetails()
                when (AppPreferenceStore.getModuleType()) {
                    "SESSIONS" -> {
                        val userId = joinSessionResponse!!.id
                        val sessionId = AppPreferenceStore.getModuleId()!!
                        AppConfig.portalApi().reactInSessionRoom(portalId, sessionId, userId, reaction, AppPreferenceStore.getSessionId())
                            .doOnSuccess { }
                            .doOnError { }
                            .subscribe()
                    }
                    "EXHIBITORS" -> {
                        val userId2 = joinSessionResponse!!.id
                        val exhibitorId = AppPreferenceStore.getModuleId()!!
                        val venueId = AppPreferenceStore.getRoomId()!!
                        AppConfig.portalApi().reactInExhibitorRoom(portalId, exhibitorId, userId2, reaction, venueId, AppPreferenceStore.getSessionId())
                            .doOnSuccess { }
                            .doOnError { }
                            .subscribe()
                    }
                    "NETWORKING" -> {
                        val userId3 = joinSessionResponse!!.id
                        val sessionId = AppPreferenceStore.getNetworkTableId()!!
                        AppConfig.portalApi().reactInNetworkTable(portalId, sessionId, userId3, reaction, AppPreferenceStore.getSessionId())
                            .doOnSuccess { }
                            .doOnError { }
                            .subscribe()
                    }
                }
                // This fires right after the request is started, not when it succeeds. It also
                // fires when the module type matched no branch and nothing was sent.
                reactionHolder.listener.onReactionSent()
            }
            12 -> {
                val holder = target as AddAvailabilityItem
                holder.onAddClick(view)
            }
            13 -> {
                val holder = target as SlotHolder
                // Slots drawn below full alpha are treated as unavailable and ignore clicks.
                if (view!!.alpha == 1f) {
                    holder.notifyChange()
                    holder.bookMeeting.selectedSlot = holder.slot
                    holder.bookMeeting.slotAdapter.let {
                        it.date = holder.slot.startTime
                        it.notifyDataSetChanged()
                    }
                    // selectedSlot was just set from holder.slot, so the submit button is dimmed
                    // only when that slot is null.
                    if (holder.bookMeeting.selectedSlot == null) {
                        holder.bookMeeting.getBinding().submitButton.alpha = 0.6f
                    } else {
                        holder.bookMeeting.getBinding().submitButton.alpha = 1f
                    }
                }
            }
            /* Not in the build yet: LinkHolder, DrawerItemClickListener, UrlOpener and the nav Link model are in neither the tree nor a served library; the creator NavListItemBinding is left out.
            14 -> {
                val linkHolder = target as LinkHolder
                val link2 = linkHolder.navItem.link
                val linkProps = link2?.linkProps
                val externalLink = linkProps?.externalLink
                // With no external link, this navigates to the page id, or to "" when link props
                // are missing. Links under the event site's base URL open in-app, and any other
                // link goes to UrlOpener.
                if (externalLink == null) {
                    val event = (view!!.context as DrawerItemClickListener)
                    val pageId = linkProps?.pageId ?: ""
                    event.navigateToPage(pageId, false)
                } else if (externalLink.startsWith(EventUrls.getBaseSiteUrl())) {
                    val event = (view!!.context as DrawerItemClickListener)
                    event.navigateToPage(externalLink, true)
                } else {
                    UrlOpener.openUrl(12, linkHolder.appContext, externalLink)
                }
            }
            */
            /* Not in the build yet: TrackHolder and the sessions list it filters (SessionFragment: trackAdapter, filterSessions) are in neither the tree nor a served library; no file makes DispatchClickListener 15.
            15 -> {
                val trackHolder = target as TrackHolder
                val screen = trackHolder.session
                val entity = trackHolder.track
                // A track without an id clears the selection and filters with a null id.
                screen.trackAdapter.selectedId = entity?.id
                screen.trackAdapter.notifyDataSetChanged()
                val id = entity?.id
                screen.filterSessions(id, screen.sessionEntity.agendaId)
            }
            */
            /* Not in the build yet: VenueHolder and the sessions list it filters (SessionFragment) are in neither the tree nor a served library; its only creator, ItemBindingImpl (item_venue rows), is left out and nothing makes it.
            16 -> {
                val venueHolder = target as VenueHolder
                val screen = venueHolder.session
                val venue = venueHolder.venue
                val id = venue.id
                // Clicking the venue that is already selected does nothing and skips refiltering.
                if (screen.venueAdapter.selectedId != id) {
                    screen.venueAdapter.selectedId = id
                    screen.venueAdapter.notifyDataSetChanged()
                    screen.filterSessions(id, screen.sessionEntity.agendaId)
                }
            }
            */
            17 -> {
                val materialsHolder = target as BoothMaterialsHolder
                val boothInfoActivity = materialsHolder.boothView
                val materials = materialsHolder.materials
                // For materialType 0, resource is passed first and third; other types pass the
                // preview address first. Resource must be non-null in both cases.
                if (materials.materialType ==  0) {
                    (boothInfoActivity as BoothInfoActivity).showMaterialPreview(materials.resource!!, materialsHolder.videoUrl, materials.resource)
                } else {
                    (boothInfoActivity as BoothInfoActivity).showMaterialPreview(materialsHolder.previewUrl, materialsHolder.videoUrl, materials.resource!!)
                }
            }
            /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
            18 -> {
                val calendarState = target as CalendarState
                val mode = calendarState.viewMode
                // This toggles between modes 1 and 2. Any other mode is left unchanged.
                if (mode == 2) {
                    calendarState.switchMode(1)
                } else if (mode == 1) {
                    calendarState.switchMode(2)
                }
            }
            */
            /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
            19 -> {
                val itemData = (view as MenuItemView).itemData
                val menuView = target as NavigationPresenter
                // The item is marked checked only when performItemAction reports it was not
                // handled.
                if (!menuView.menu.performItemAction(itemData, menuView.presenter, 0)) {
                    itemData.isChecked = true
                }
            }
            */
            /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
            20 -> {
                val navigationMenuItemView = view as NavigationMenuItemView
                val navigationMenuPresenter = target as NavigationDrawerPresenter
                // Updates stay suspended across performItemAction and selectItem and resume
                // afterwards. selectItem runs only for a checkable item whose action was handled,
                // and updater must then be non-null.
                navigationMenuPresenter.updater?.let { it.updateSuspended = true }
                val itemData2 = navigationMenuItemView.itemData
                val dispatchItemSelected = navigationMenuPresenter.menu.performItemAction(
                    itemData2,
                    navigationMenuPresenter,
                    0
                )
                val checkStateChanged = itemData2 != null && itemData2.isCheckable && dispatchItemSelected
                if (checkStateChanged) {
                    navigationMenuPresenter.updater!!.selectItem(itemData2)
                }
                navigationMenuPresenter.updater?.let { it.updateSuspended = false }
                if (checkStateChanged) {
                    navigationMenuPresenter.setUpdateSuspended(false)
                }
            }
            */
            21 -> {
                val emailHolder = target as EmailHolder
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("mailto:${emailHolder.email}")
                }
                // Without this check, starting an intent that no app resolves would throw
                // ActivityNotFoundException.
                if (intent.resolveActivity(view?.context!!.packageManager) != null) {
                    view?.context!!.startActivity(intent)
                }
            }
            /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
            22 -> {
                val swipeLayout = target as SwipeLayout
                // Only a closed row forwards the click as an item click, so clicking an open row
                // does not select it.
                if (swipeLayout.openStatus == SwipeLayout.Status.Close) {
                    val parent = swipeLayout.parent
                    if (parent is AdapterView<*>) {
                        val position = parent.getPositionForView(swipeLayout)
                        // -1 means the row is not in the adapter. The child index is relative to
                        // the first visible row: position 12 with firstVisiblePosition 10 picks
                        // child 2.
                        if (position != -1) {
                            parent.performItemClick(
                                parent.getChildAt(position - parent.firstVisiblePosition),
                                position,
                                parent.adapter.getItemId(position)
                            )
                        }
                    }
                }
            }
            */
            23 -> {
                (target as Toolbar).collapseActionView()
            }
            /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
            else -> {
                val selectionView = target as TrackSelectionView
                val overrides = selectionView.overrides
                when (view) {
                    // Both the disable and default views clear all overrides. Only the disable
                    // view leaves the selector disabled.
                    selectionView.disableView -> {
                        selectionView.isDisabled = true
                        overrides.clear()
                    }
                    selectionView.defaultView -> {
                        selectionView.isDisabled = false
                        overrides.clear()
                    }
                    else -> {
                        selectionView.isDisabled = false
                        view!!.tag!!
                        // Track views never carry a tag of the expected type
                        throw ClassCastException()
                    }
                }
                // View states are refreshed after each change to isDisabled or the overrides.
                selectionView.updateViewStates()
            }
            */
        }
    }
}
