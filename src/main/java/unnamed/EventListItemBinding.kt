/*
 * Binds list-item views to a view model and, for the portal event card, resolves a portal id and
 * makes sure local portal and event rows exist before the hosting activity is told of the
 * selection. The private constructor picks child views out of the mapBindings array by index for
 * each variant. setVariable, onFieldChange and invalidateAll only set bits in pendingFlags and
 * request a rebind. executeBindings later takes and clears those bits under the binding's own lock
 * and updates only the views whose bits are set. Clicks come back through
 * _internalCallbackOnClick.
 */
package unnamed

import android.app.Activity
import android.database.Cursor
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.backstage.activity.MultiEventActivity
import com.zoho.backstage.model.EventData
import com.zoho.backstage.room.BackstageDatabase
import com.zoho.backstage.room.entities.eventDetails.event.EventEntity
import com.zoho.backstage.room.entities.eventDetails.portal.PortalEntity
import com.zoho.backstage.room.entities.portalEventMeta.PortalEventMetaEntity
import com.zoho.backstage.view.TimeStampView
import com.zoho.backstage.view.ZRadioButton
import com.zoho.backstage.view.ZTextView
import java.util.Locale
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.room.util.query
import androidx.room.RoomSQLiteQuery

class EventListItemBinding : ViewDataBinding, OnClickCallbackListener {
    // Selects which of the three layouts this binding serves: 0 portal event card, 1 timeline row, 2 radio option.
    var variant: Int
    /**
     * The card in variant 0, the TimeStampView in variant 1, and the label ZTextView in variant 2.
     */
    val primaryView: View
    /**
     * The title text in variants 0 and 1, and the ZRadioButton in variant 2.
     */
    val titleView: TextView
    /**
     * A status or action text view in variants 0 and 1. In variant 2 it holds the bound
     * RadioOptionViewModel itself, which setVariable stores here.
     */
    var secondView: Any? = null
    /**
     * The subtitle text in variants 0 and 1, and the root LinearLayout, which takes the click
     * listener, in variant 2.
     */
    val detailView: View
    /**
     * Dirty bits. Bit 1 means the model was set or its own fields changed. In variants 0 and 2,
     * bit 2 means the field watched in registration slot 1 changed, and bit 4 means a full rebind
     * including listeners. In variant 1, bit 2 alone is the full-rebind bit.
     */
    var pendingFlags: Long = 0L
    /**
     * A ClickCallback in variants 0 and 2. In variant 1 it is an ItemClickHandler that
     * executeBindings creates on first use.
     */
    var clickListener: View.OnClickListener? = null
    /**
     * The view model in variants 0 and 1. In variant 2 it is the InverseListener handed to H82.b.
     */
    var boundData: Any? = null

    /**
     * mapBindings expects 3 bound views for variant 2 and 5 otherwise, matching the indexes read
     * in the private constructor.
     */
    constructor(view: View, variant: Int) : this(
        view,
        variant,
        ViewDataBinding.mapBindings(null, view, if (variant == 2) 3 else 5, null, null)
    )

    /**
     * The super call's last argument is the number of observable slots: variant 1 registers only
     * slot 0, while the others also use slot 1.
     */
    private constructor(view: View, variant: Int, bindings: Array<Any?>) :
        super(null, view, if (variant == 1) 1 else 2) {
        // Each branch below assigns the variant again.
        this.variant = variant
        when (variant) {
            1 -> {
                this.variant = 1
                primaryView = bindings[3] as TimeStampView
                titleView = bindings[1] as ZTextView
                secondView = bindings[4] as ZTextView
                detailView = bindings[2] as ZTextView
                // Every bit is marked dirty while the views are wired. invalidateAll at the end
                // then replaces the flags with the full-rebind bit.
                pendingFlags = -1L
                primaryView.setTag(null)
                titleView.setTag(null)
                (secondView as ZTextView).setTag(null)
                detailView.setTag(null)
                (bindings[0] as ConstraintLayout).setTag(null)
                setRootTag(view)
                invalidateAll()
            }
            2 -> {
                this.variant = 2
                primaryView = bindings[1] as ZTextView
                titleView = bindings[2] as ZRadioButton
                // In this variant boundData holds this listener, not the model, because the model
                // goes into secondView.
                boundData = InverseListener(18, this)
                pendingFlags = -1L
                primaryView.setTag(null)
                detailView = bindings[0] as LinearLayout
                detailView.setTag(null)
                titleView.setTag(null)
                setRootTag(view)
                clickListener = ClickCallback(1, 0, this)
                invalidateAll()
            }
            else -> {
                // Any variant other than 1 or 2 becomes 0, so all later checks treat it as the
                // portal event card.
                this.variant = 0
                primaryView = bindings[1] as CardView
                titleView = bindings[2] as TextView
                secondView = bindings[3] as TextView
                detailView = bindings[4] as TextView
                pendingFlags = -1L
                primaryView.setTag(null)
                titleView.setTag(null)
                (secondView as TextView).setTag(null)
                detailView.setTag(null)
                (bindings[0] as FrameLayout).setTag(null)
                setRootTag(view)
                clickListener = ClickCallback(1, 0, this)
                invalidateAll()
            }
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (variant) {
            0 -> {
                // Card click: nothing happens unless a PortalEventItemViewModel is bound.
                val viewModel = boundData as PortalEventItemViewModel?
                if (viewModel != null) {
                    val entity: PortalEventMetaEntity = viewModel.meta
                    val uri = Uri.parse(entity.eventUrl)
                    // An empty portalId counts as missing, which triggers the database lookups
                    // below.
                    var portalId: String? = entity.portalId.takeIf { it.length > 0 }
                    if (portalId == null) {
                        // Look up the portal of the event directly in the local database.
                        val eventDao = DatabaseProvider.getDatabase().eventDao()
                        val eventId = entity.eventId
                        val query = RoomSQLiteQuery.acquire("SELECT portal from Event where id = ? LIMIT 1", 1)
                        query.j(1, eventId)
                        val roomDatabase = eventDao.database
                        roomDatabase.b()
                        // Only the first row is read. A NULL portal column leaves portalId null,
                        // so the host lookup runs next.
                        val cursor: Cursor = query(roomDatabase, query, false)
                        try {
                            portalId = if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
                        } finally {
                            // The cursor is closed in finally, even when reading throws.
                            cursor.close()
                            query.m()
                        }
                    }
                    // Fallback: the URL host is lowercased with Locale.ROOT, so "Host.Name"
                    // becomes "host.name", and matched against stored portal domains. With no host
                    // or no match, portalId stays an empty string.
                    if (portalId == null) {
                        val host = uri.host
                        portalId = ""
                        if (host != null) {
                            val portalDao = DatabaseProvider.getDatabase().portalDao()
                            val domain = host.lowercase(Locale.ROOT)
                            val found = portalDao.getPortalIdByDomain(domain)
                            if (found != null) {
                                portalId = found
                            }
                        }
                    }
                    EventData.Builder().setScheme(uri.scheme).setHost(uri.host)
                        .setEventId(entity.eventId).setPortalId(portalId).setTLD(entity.tld)
                        .setEventUrl(entity.eventUrl).build(uri.lastPathSegment)
                    val database: BackstageDatabase = DatabaseProvider.getDatabase()
                    // Makes sure portal and event rows exist before the activity is told. Both
                    // checks use the portal id resolved above. uri.host!!
                    // throws when the event URL has no host.
                    if (!database.portalDao().existsById(portalId)) {
                        val portal = PortalEntity(portalId, uri.host!!)
                        database.portalDao().insert(portal)
                    }
                    // An event row is written only when none exists, and it is linked to the
                    // portal id resolved above.
                    if (!database.eventDao().exists(entity.eventId)) {
                        val event = EventEntity(entity.eventId, portal = portalId)
                        database.eventDao().insert(event)
                    }
                    // The activity is notified only after both rows are in place.
                    val activity: Activity = ContextUtils.findActivity(viewModel.context)
                    (activity as MainScreenFragmentInteractor as MultiEventActivity).onEventSelected()
                }
            }
            else -> {
                // Radio option click: selected is only ever set to true and never cleared, so
                // tapping an option that is already selected changes nothing.
                val option = secondView as RadioOptionViewModel?
                if (option != null) {
                    val selected = option.selected
                    if (!selected.get()) {
                        selected.set(true)
                    }
                }
            }
        }
    }

    public override fun executeBindings() {
        when (variant) {
            0 -> {
                // The flags are copied and cleared in one locked step, so changes that arrive
                // during binding set fresh bits for the next pass.
                val dirtyFlags = synchronized(this) {
                    val flags = pendingFlags
                    pendingFlags = 0L
                    flags
                }
                val viewModel = boundData as PortalEventItemViewModel?
                val changed = 7L and dirtyFlags
                var title: String? = null
                var subtitle: CharSequence? = null
                var status: String? = null
                if (changed != 0L) {
                    // title and subtitle are read only for bits 1 or 4. Status is read for any of
                    // bits 1, 2 or 4. Example: dirtyFlags 2 gives changed 2, and 2 and 5 gives 0,
                    // so only the status text is updated.
                    if ((dirtyFlags and 5L) != 0L && viewModel != null) {
                        title = viewModel.title
                        subtitle = viewModel.subtitle
                    }
                    // Slot 1 is re-registered to the model's current status field, so a later
                    // change reaches onFieldChange with localFieldId 1 and sets bit 2.
                    val observable: ObservableField<*>? = if (viewModel != null) viewModel.status.value as r01? else null
                    updateRegistration(1, observable)
                    if (observable != null) {
                        status = observable.get() as String?
                    }
                }
                // The click listener is attached only on a full rebind (bit 4), not on each model
                // change.
                if ((4L and dirtyFlags) != 0L) {
                    primaryView.setOnClickListener(clickListener as ClickCallback?)
                }
                if ((dirtyFlags and 5L) != 0L) {
                    TextViewBindingAdapter.setText(titleView, title)
                    TextViewBindingAdapter.setText(detailView as TextView, subtitle)
                }
                if (changed != 0L) {
                    TextViewBindingAdapter.setText(secondView as TextView, status)
                }
            }
            1 -> {
                val dirtyFlags = synchronized(this) {
                    val flags = pendingFlags
                    pendingFlags = 0L
                    flags
                }
                val item = boundData as TimelineItemViewModel?
                val changed = dirtyFlags and 3L
                var listener: ItemClickHandler? = null
                var actionLabel: String? = null
                var timeStamp: TimeStampInfo? = null
                var title: String? = null
                var subtitle: String? = null
                // One ItemClickHandler is created and then reused, with its item replaced on each
                // bind.
                if (changed != 0L && item != null) {
                    var handler = clickListener as ItemClickHandler?
                    if (handler == null) {
                        handler = ItemClickHandler(10)
                        clickListener = handler
                    }
                    handler.item = item
                    listener = handler
                    actionLabel = item.actionLabel
                    timeStamp = item.timeStamp
                    title = item.title
                    subtitle = item.subtitle
                }
                // All five views are updated together. With no item bound they receive null, so
                // the row is cleared.
                if (changed != 0L) {
                    (primaryView as TimeStampView).setTimeStamp(timeStamp)
                    TextViewBindingAdapter.setText(titleView as ZTextView, title)
                    TextViewBindingAdapter.setText(secondView as ZTextView, actionLabel)
                    (secondView as ZTextView).setOnClickListener(listener)
                    TextViewBindingAdapter.setText(detailView as ZTextView, subtitle)
                }
            }
            else -> {
                val dirtyFlags = synchronized(this) {
                    val flags = pendingFlags
                    pendingFlags = 0L
                    flags
                }
                val option = secondView as RadioOptionViewModel?
                val changed = 7L and dirtyFlags
                var selected: ObservableBoolean? = null
                var label: String? = null
                var checked = false
                if (changed != 0L) {
                    // The label is read only for bits 1 or 4. A bit 2 change alone updates just
                    // the checked state.
                    label = if ((dirtyFlags and 5L) != 0L && option != null) option.label else null
                    if (option != null) {
                        selected = option.selected
                    }
                    // Slot 1 follows the current option's selected ObservableBoolean, so toggling
                    // it sets bit 2 through onFieldChange.
                    updateRegistration(1, selected)
                    if (selected != null) {
                        checked = selected.get()
                    }
                }
                if ((5L and dirtyFlags) != 0L) {
                    TextViewBindingAdapter.setText(primaryView as ZTextView, label)
                }
                if ((dirtyFlags and 4L) != 0L) {
                    (detailView as LinearLayout).setOnClickListener(clickListener as ClickCallback?)
                    H82.b(titleView as ZRadioButton, boundData as InverseListener?)
                }
                if (changed != 0L) {
                    val button: CompoundButton = titleView as ZRadioButton
                    // isChecked is written only when it differs from the model, so the same state
                    // is not written back.
                    if (button.isChecked != checked) {
                        button.isChecked = checked
                    }
                }
            }
        }
    }

    /**
     * Returns true while any dirty bit remains that executeBindings has not yet consumed.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return pendingFlags != 0L
        }
    }

    /**
     * The flags are replaced, not combined: they become 2 for variant 1 and 4 otherwise. These are
     * exactly the bits that make executeBindings refresh everything.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            pendingFlags = if (variant == 1) 2L else 4L
        }
        requestRebind()
    }

    /**
     * Only fieldId 0 is handled. Variant 1 watches slot 0 alone, while the other variants map slot
     * 0 to bit 1 and slot 1 to bit 2. Returning false tells the caller no rebind is needed.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        when (variant) {
            1 -> {
                if (localFieldId == 0 && fieldId == 0) {
                    synchronized(this) {
                        pendingFlags = pendingFlags or 1L
                    }
                    return true
                }
                return false
            }
            else -> {
                if (fieldId != 0) {
                    return false
                }
                when (localFieldId) {
                    0 -> synchronized(this) {
                        pendingFlags = pendingFlags or 1L
                    }
                    1 -> synchronized(this) {
                        pendingFlags = pendingFlags or 2L
                    }
                    else -> return false
                }
                return true
            }
        }
    }

    /**
     * Only variable id 3 is accepted. Example: setVariable(3, vm) on an idle variant-0 binding
     * leaves flags at 1. executeBindings then refreshes the title, subtitle and status, but not
     * the click listener, which needs bit 4.
     */
    public override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (3 != variableId) {
            return false
        }
        when (variant) {
            0 -> {
                val viewModel = value as PortalEventItemViewModel?
                updateRegistration(0, viewModel)
                boundData = viewModel
            }
            1 -> {
                val item = value as TimelineItemViewModel?
                updateRegistration(0, item)
                boundData = item
            }
            else -> {
                val option = value as RadioOptionViewModel?
                updateRegistration(0, option)
                secondView = option
            }
        }
        synchronized(this) {
            pendingFlags = pendingFlags or 1L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
        return true
    }
}
