/*
 * Binds the drawer header layout to a HomeViewModel with Android data binding and updates only the
 * views whose inputs changed. Each observable on the model has a local field id that is also a bit
 * in currentDirtyFlags. A change reaches onFieldChange, the matching onChange method sets that
 * bit, and a later executeBindings takes and clears the flags, re-reads the flagged values and
 * writes them to views. Bit 18 stands for the model itself and bit 19 for a full invalidation, and
 * every per-field mask also includes both. Clicks go through three ClickCallback objects to
 * _internalCallbackOnClick, or through cached ClickActionListener objects that carry the current
 * model.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity
import com.zoho.backstage.view.ZTextView
import com.zoho.backstage.view.imageView.AvatarView
import androidx.databinding.ObservableField

/**
 * Receives the views found by mapBindings and casts each array slot to the type BaseBinding
 * expects, in the order of that constructor's parameters. If the layout puts a view of another
 * type at a slot, construction throws ClassCastException. Slot 0 is the root ConstraintLayout.
 */
public class DrawerHeaderBinding private constructor(view: View, views: Array<Any?>) :
    BaseBinding(null, view, views[2] as com.zoho.backstage.view.imageView.AvatarView,
            views[17] as com.zoho.backstage.view.ZTextView, views[8] as View,
            views[1] as View,
        views[16] as com.zoho.backstage.view.ZTextView,
        views[11] as com.zoho.backstage.view.ZTextView,
        views[10] as com.zoho.backstage.view.ZTextView,
        views[12] as com.zoho.backstage.view.ZTextView,
        views[13] as com.zoho.backstage.view.ZTextView,
        views[15] as com.zoho.backstage.view.ZTextView,
        views[14] as com.zoho.backstage.view.ZTextView,
        views[9] as com.zoho.backstage.view.ZTextView,
        views[18] as com.zoho.backstage.view.ZTextView,
        views[0] as androidx.constraintlayout.widget.ConstraintLayout,
        views[6] as com.zoho.backstage.view.ZTextView,
        views[5] as com.zoho.backstage.view.ZTextView, views[3] as android.widget.ImageView,
        views[7] as com.zoho.backstage.view.ZTextView,
    views[4] as com.zoho.backstage.view.ZTextView), ClickCallbackListener {
    /**
     * These listeners are created on first use in executeBindings and then kept, so each view
     * keeps the same listener instance across rebinds and only its viewModel is replaced. The
     * number passed on creation differs per field.
     */
    var avatarClickListener: ClickActionListener? = null
    var firstClickListener: ClickActionListener? = null
    var secondClickListener: ClickActionListener? = null
    var thirdClickListener: ClickActionListener? = null
    var fourthClickListener: ClickActionListener? = null
    var fifthClickListener: ClickActionListener? = null
    var sixthClickListener: ClickActionListener? = null
    var seventhClickListener: ClickActionListener? = null
    var eighthClickListener: ClickActionListener? = null
    var ninthClickListener: ClickActionListener? = null
    var zeroClickListener: ClickActionListener? = null
    var oneClickListener: ClickActionListener? = null
    /**
     * Bit n is set when local field n needs a rebind; bit 18 covers the view model and bit 19 a
     * full rebind. Every access is inside synchronized(this). The initial -1 has all bits set, but
     * the invalidateAll in init replaces it with bit 19 alone (0x80000).
     */
    var currentDirtyFlags: Long = -1L
    /**
     * These callbacks are created once in init and attached only during a full rebind.
     * _internalCallbackOnClick reads viewModel at click time, so swapping the model needs no
     * reattachment.
     */
    val backClickCallback: ClickCallback
    val headerClickCallback: ClickCallback
    val menuClickCallback: ClickCallback

    init {
        // Clears the tags that let mapBindings find these views, which leaves each view's tag free
        // for other use.
        avatarView.setTag(null)
        organizerLabel.setTag(null)
        exhibitorDivider.setTag(null)
        topSpacer.setTag(null)
        organizerEventLabel.setTag(null)
        formatVirtualLabel.setTag(null)
        sessionsLabel.setTag(null)
        settingsLabel.setTag(null)
        settingsExtraLabel.setTag(null)
        addressVirtualLabel.setTag(null)
        virtualLabel.setTag(null)
        shopLabel.setTag(null)
        standMarshallLabel.setTag(null)
        rootLayout.setTag(null)
        loginButtonLabel.setTag(null)
        headerLabel.setTag(null)
        currentIconView.setTag(null)
        searchLabel.setTag(null)
        welcomeLabel.setTag(null)
        // Associates this binding with the root view so the binding can be looked up from that
        // view.
        setRootTag(view)
        // listeners
        this.backClickCallback = ClickCallback(2, 0, this)
        // The first argument matches a source id handled in _internalCallbackOnClick: 1 here, 2
        // for backClickCallback and 3 for menuClickCallback.
        this.headerClickCallback = ClickCallback(1, 0, this)
        this.menuClickCallback = ClickCallback(3, 0, this)
        // Runs last so the callbacks exist before the first executeBindings attaches them. It sets
        // bit 19 and schedules that first full bind.
        invalidateAll()
    }

    /**
     * mapBindings collects 20 views from the inflated layout, using viewIdToIndex for views found
     * by id, then the private constructor takes over.
     */
    public constructor(view: View) : this(view,
        ViewDataBinding.mapBindings(null, view, 20, null, viewIdToIndex)
    )

    /**
     * All three source ids lead to viewModel?.onHeaderClick(), so clicks on the avatar (1), the
     * welcome label (2) and the header label (3) have the same effect. Nothing happens while
     * viewModel is null, and an unknown id is ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
        when (sourceId) {
            1 -> viewModel?.onHeaderClick()
            2 -> viewModel?.onHeaderClick()
            3 -> viewModel?.onHeaderClick()
        }
    }

    /**
     * Replaces all pending bits with bit 19 alone. Every mask in executeBindings contains that
     * bit, so the next pass re-reads and rewrites everything, including the one-time click
     * callbacks.
     */
    override fun invalidateAll() {
        synchronized(this) {
            currentDirtyFlags = 1L shl 19
        }
        requestRebind();
    }

    /**
     * Any nonzero flag value counts as pending, including bit 19 alone after invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (currentDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Accepts only variable id 3 as the view model and returns false for other ids so the caller
     * knows they were not handled. A non-null value of another type throws ClassCastException. The
     * model is registered as local field 18 so its own notifications reach onChangeViewModel, and
     * bit 18 makes the next pass re-read every model-derived value. A null model is stored too,
     * and executeBindings then uses its defaults.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (3 == variableId) {
            val model = variable as HomeViewModel?
            updateRegistration(18, model)
            this.viewModel = model
            synchronized(this) {
                this.currentDirtyFlags = this.currentDirtyFlags or (1L shl 18)
            }
            notifyPropertyChanged(3)
            super.requestRebind()
            return true
        }
        return false
    }

    /**
     * As in every onChangeViewModel method below, only fieldId 0 counts as a change. The bit set
     * always equals the local field id used in onFieldChange and updateRegistration, here 8
     * (0x100), which drives headerLabel text.
     */
    private fun onChangeViewModelHeaderText(value: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.currentDirtyFlags = this.currentDirtyFlags or (1L shl 8)
            }
            return true
        }
        return false
    }

    /**
     * Bit 14 (0x4000) drives searchLabel text.
     */
    private fun onChangeViewModelSearchText(value: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.currentDirtyFlags = this.currentDirtyFlags or (1L shl 14)
            }
            return true
        }
        return false
    }

    /**
     * Bit 15 (0x8000) drives currentIconView visibility.
     */
    private fun onChangeViewModelBoothVisible(value: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.currentDirtyFlags = this.currentDirtyFlags or (1L shl 15)
            }
            return true
        }
        return false
    }

    /**
     * Bit 17 (0x20000) drives the profile on avatarView through mask 0xe0000.
     */
    private fun onChangeViewModelUserProfile(value: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.currentDirtyFlags = this.currentDirtyFlags or (1L shl 17)
            }
            return true
        }
        return false
    }

    /**
     * Bit 11 (0x800) drives exhibitorDivider visibility.
     */
    private fun onChangeViewModelExhibitorVisible(value: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.currentDirtyFlags = this.currentDirtyFlags or (1L shl 11)
            }
            return true
        }
        return false
    }

    /**
     * Bit 10 (0x400) drives virtualLabel visibility.
     */
    private fun onChangeViewModelTicketsVisible(value: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.currentDirtyFlags = this.currentDirtyFlags or (1L shl 10)
            }
            return true
        }
        return false
    }

    /**
     * Bit 16 (0x10000) drives addressVirtualLabel visibility through mask 0xd0000.
     */
    private fun onChangeViewModelSponsorVisible(value: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.currentDirtyFlags = this.currentDirtyFlags or (1L shl 16)
            }
            return true
        }
        return false
    }

    /**
     * Bit 12 (0x1000) drives organizerEventLabel visibility.
     */
    private fun onChangeViewModelMenuExpanded(value: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.currentDirtyFlags = this.currentDirtyFlags or (1L shl 12)
            }
            return true
        }
        return false
    }

    /**
     * Bit 6 (0x40) drives the visibility of both loginButtonLabel and welcomeLabel.
     */
    private fun onChangeViewModelLeadsVisible(value: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.currentDirtyFlags = this.currentDirtyFlags or (1L shl 6)
            }
            return true
        }
        return false
    }

    /**
     * Bit 0 (0x1) drives shopLabel visibility.
     */
    private fun onChangeViewModelSignOutVisible(value: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.currentDirtyFlags = this.currentDirtyFlags or (1L shl 0)
            }
            return true
        }
        return false
    }

    /**
     * Bit 9 (0x200) drives sessionsLabel visibility.
     */
    private fun onChangeViewModelSessionsVisible(value: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.currentDirtyFlags = this.currentDirtyFlags or (1L shl 9)
            }
            return true
        }
        return false
    }

    /**
     * Bit 2 (0x4) drives searchLabel visibility.
     */
    private fun onChangeViewModelLeaderboardVisible(value: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.currentDirtyFlags = this.currentDirtyFlags or (1L shl 2)
            }
            return true
        }
        return false
    }

    /**
     * Bit 3 (0x8) drives loginButtonLabel text.
     */
    private fun onChangeViewModelLoginButtonText(value: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.currentDirtyFlags = this.currentDirtyFlags or (1L shl 3)
            }
            return true
        }
        return false
    }

    /**
     * Bit 1 (0x2) drives organizerLabel visibility.
     */
    private fun onChangeViewModelEventsVisible(value: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.currentDirtyFlags = this.currentDirtyFlags or (1L shl 1)
            }
            return true
        }
        return false
    }

    /**
     * Bit 7 (0x80) drives welcomeLabel text.
     */
    private fun onChangeViewModelWelcomeText(value: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.currentDirtyFlags = this.currentDirtyFlags or (1L shl 7)
            }
            return true
        }
        return false
    }

    /**
     * Bit 5 (0x20) drives standMarshallLabel visibility.
     */
    private fun onChangeViewModelIsIndividual(value: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.currentDirtyFlags = this.currentDirtyFlags or (1L shl 5)
            }
            return true
        }
        return false
    }

    /**
     * Bit 13 (0x2000) drives the currentIconView drawable.
     */
    private fun onChangeViewModelCurrentIcon(value: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.currentDirtyFlags = this.currentDirtyFlags or (1L shl 13)
            }
            return true
        }
        return false
    }

    /**
     * Bit 4 (0x10) drives headerLabel visibility.
     */
    private fun onChangeViewModelHeaderBinder(value: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.currentDirtyFlags = this.currentDirtyFlags or (1L shl 4)
            }
            return true
        }
        return false
    }

    /**
     * Bit 18 is in every per-field mask, so a notification from the model itself re-reads all its
     * observables and plain properties. Notifications with other field ids are ignored.
     */
    private fun onChangeViewModel(value: HomeViewModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.currentDirtyFlags = this.currentDirtyFlags or (1L shl 18)
            }
            return true
        }
        return false
    }

    /**
     * Dispatches a change by the local field id the observable was registered under in
     * updateRegistration, and the cast must match the type registered at that id. Returning true
     * makes the data binding runtime request a rebind. Example: welcomeText changes, arrives as id
     * 7, bit 0x80 is set, and the next pass runs only the blocks guarded by 0xc0080.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            8 ->
                this.onChangeViewModelHeaderText(observable as ObservableField<*>?, fieldId)
            14 ->
                this.onChangeViewModelSearchText(observable as ObservableField<*>?, fieldId)
            15 ->
                this.onChangeViewModelBoothVisible(observable as ObservableBoolean?, fieldId)
            17 ->
                this.onChangeViewModelUserProfile(observable as ObservableField<*>?, fieldId)
            11 ->
                this.onChangeViewModelExhibitorVisible(observable as ObservableBoolean?, fieldId)
            10 ->
                this.onChangeViewModelTicketsVisible(observable as ObservableBoolean?, fieldId)
            16 ->
                this.onChangeViewModelSponsorVisible(observable as ObservableBoolean?, fieldId)
            12 ->
                this.onChangeViewModelMenuExpanded(observable as ObservableBoolean?, fieldId)
            6 ->
                this.onChangeViewModelLeadsVisible(observable as ObservableBoolean?, fieldId)
            0 ->
                this.onChangeViewModelSignOutVisible(observable as ObservableBoolean?, fieldId)
            9 ->
                this.onChangeViewModelSessionsVisible(observable as ObservableBoolean?, fieldId)
            2 ->
                this.onChangeViewModelLeaderboardVisible(observable as ObservableBoolean?, fieldId)
            3 ->
                this.onChangeViewModelLoginButtonText(observable as ObservableField<*>?, fieldId)
            1 ->
                this.onChangeViewModelEventsVisible(observable as ObservableBoolean?, fieldId)
            7 ->
                this.onChangeViewModelWelcomeText(observable as ObservableField<*>?, fieldId)
            5 ->
                this.onChangeViewModelIsIndividual(observable as ObservableBoolean?, fieldId)
            13 ->
                this.onChangeViewModelCurrentIcon(observable as ObservableField<*>?, fieldId)
            4 ->
                this.onChangeViewModelHeaderBinder(observable as ObservableField<*>?, fieldId)
            18 ->
                this.onChangeViewModel(observable as HomeViewModel?, fieldId)
            else -> false
        }
    }

    /**
     * Runs in two phases: first it reads values from the model, then it writes them to views. Each
     * block is guarded by a mask of the bits it depends on.
     */
    public override fun executeBindings() {
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.currentDirtyFlags
            this.currentDirtyFlags = 0L
            flags
        }
        // Read once, so every block in this pass uses the same model even if setVariable runs
        // meanwhile.
        val viewModel = this.viewModel
        // These defaults apply when the model or an observable is null: false for flags, null for
        // text and drawables, 0 for the margin. A skipped block's default is never written,
        // because each write block uses the same mask as its read block.
        var spacerTopMarginValue = 0f
        var settingsVisibleValue = false
        var organizerEventValue: String? = null
        var sessionsValue: String? = null
        var settingsValue: String? = null
        var standMarshallValue: String? = null
        var shopValue: String? = null
        var avatarFallbackValue: Drawable? = null
        var virtualValue: String? = null
        var formatVirtualValue: String? = null
        var addressVirtualValue: String? = null
        var organizerValue: String? = null
        var avatarListener: ClickActionListener? = null
        var firstListener: ClickActionListener? = null
        var secondListener: ClickActionListener? = null
        var thirdListener: ClickActionListener? = null
        var fourthListener: ClickActionListener? = null
        var fifthListener: ClickActionListener? = null
        var sixthListener: ClickActionListener? = null
        var seventhListener: ClickActionListener? = null
        var eighthListener: ClickActionListener? = null
        var ninthListener: ClickActionListener? = null
        var zeroListener: ClickActionListener? = null
        var oneListener: ClickActionListener? = null
        var signOutVisibleValue = false
        var eventsVisibleValue = false
        var leaderboardVisibleValue = false
        var loginButtonTextValue: String? = null
        var headerBinderValue = false
        var isIndividualValue = false
        var leadsVisibleValue = false
        var leadsHidden = false
        var welcomeTextValue: String? = null
        var headerTextValue: String? = null
        var sessionsVisibleValue = false
        var ticketsVisibleValue = false
        var exhibitorVisibleValue = false
        var menuExpandedValue = false
        var currentIconValue: Drawable? = null
        var searchTextValue: String? = null
        var boothVisibleValue = false
        var sponsorVisibleValue = false
        var userProfileValue: UserProfileEntity? = null

        // 0xfffff covers bits 0 to 19, so the read phase runs whenever any bit is set.
        if ((dirtyFlags and 0xfffffL) != 0L) {
            // Each mask is the field's own bit plus 0xc0000 (bits 18 and 19). Example: 0xc0001
            // matches a signOutVisible change (bit 0), a new model (bit 18) or invalidateAll (bit
            // 19). updateRegistration moves local field 0 to the current observable, so after a
            // model swap the old one is no longer listened to.
            if ((dirtyFlags and 0xc0001L) != 0L) {
                val signOutVisible = viewModel?.signOutVisible
                updateRegistration(0, signOutVisible)
                if (signOutVisible != null) {
                    signOutVisibleValue = signOutVisible.value
                }
            }
            if ((dirtyFlags and 0xc0002L) != 0L) {
                val eventsVisible = viewModel?.eventsVisible
                updateRegistration(1, eventsVisible)
                if (eventsVisible != null) {
                    eventsVisibleValue = eventsVisible.value
                }
            }
            // These are plain model properties with no registration, so they refresh only on bit
            // 18 or 19; changing one of them alone leaves the views unchanged. With a null model
            // this block is skipped and every listener stays null, which removes the click
            // listeners set in the write phase.
            if ((dirtyFlags and 0xc0000L) != 0L && viewModel != null) {
                organizerEventValue = viewModel.organizerEvent
                // Reuses the cached listener if present, otherwise creates and stores one.
                // Assigning viewModel each pass points the listener at the current model.
                avatarListener = avatarClickListener ?: ClickActionListener(11).also { avatarClickListener = it }
                avatarListener.viewModel = viewModel
                firstListener = firstClickListener ?: ClickActionListener(2).also { firstClickListener = it }
                firstListener.viewModel = viewModel
                sessionsValue = viewModel.sessions
                settingsValue = viewModel.settings
                standMarshallValue = viewModel.standMarshall
                shopValue = viewModel.shop
                secondListener = secondClickListener ?: ClickActionListener(3).also { secondClickListener = it }
                secondListener.viewModel = viewModel
                avatarFallbackValue = viewModel.avatarFallback
                settingsVisibleValue = viewModel.settingsVisible
                thirdListener = thirdClickListener ?: ClickActionListener(4).also { thirdClickListener = it }
                thirdListener.viewModel = viewModel
                fourthListener = fourthClickListener ?: ClickActionListener(5).also { fourthClickListener = it }
                fourthListener.viewModel = viewModel
                fifthListener = fifthClickListener ?: ClickActionListener(6).also { fifthClickListener = it }
                fifthListener.viewModel = viewModel
                sixthListener = sixthClickListener ?: ClickActionListener(7).also { sixthClickListener = it }
                sixthListener.viewModel = viewModel
                virtualValue = viewModel.virtual
                seventhListener = seventhClickListener ?: ClickActionListener(8).also { seventhClickListener = it }
                seventhListener.viewModel = viewModel
                eighthListener = eighthClickListener ?: ClickActionListener(9).also { eighthClickListener = it }
                eighthListener.viewModel = viewModel
                ninthListener = ninthClickListener ?: ClickActionListener(10).also { ninthClickListener = it }
                ninthListener.viewModel = viewModel
                formatVirtualValue = viewModel.formatVirtual
                zeroListener = zeroClickListener ?: ClickActionListener(0).also { zeroClickListener = it }
                zeroListener.viewModel = viewModel
                oneListener = oneClickListener ?: ClickActionListener(1).also { oneClickListener = it }
                oneListener.viewModel = viewModel
                addressVirtualValue = viewModel.addressVirtual
                spacerTopMarginValue = viewModel.spacerTopMargin
                organizerValue = viewModel.organizer
            }
            if ((dirtyFlags and 0xc0004L) != 0L) {
                val leaderboardVisible = viewModel?.leaderboardVisible
                updateRegistration(2, leaderboardVisible)
                if (leaderboardVisible != null) {
                    leaderboardVisibleValue = leaderboardVisible.value
                }
            }
            if ((dirtyFlags and 0xc0008L) != 0L) {
                val loginButtonText = viewModel?.loginButtonText
                updateRegistration(3, loginButtonText)
                if (loginButtonText != null) {
                    // A non-String value in the field throws ClassCastException. A null observable
                    // leaves the default null.
                    loginButtonTextValue = loginButtonText.get() as String?
                }
            }
            if ((dirtyFlags and 0xc0010L) != 0L) {
                val headerBinder = viewModel?.headerBinder
                updateRegistration(4, headerBinder)
                // safeUnbox turns a null Boolean, from a missing observable or an empty field,
                // into false.
                headerBinderValue = ViewDataBinding.safeUnbox(if (headerBinder != null) headerBinder.get() as Boolean? else null)
            }
            if ((dirtyFlags and 0xc0020L) != 0L) {
                val isIndividual = viewModel?.isIndividual
                updateRegistration(5, isIndividual)
                if (isIndividual != null) {
                    isIndividualValue = isIndividual.value
                }
            }
            if ((dirtyFlags and 0xc0040L) != 0L) {
                val leadsVisible = viewModel?.leadsVisible
                updateRegistration(6, leadsVisible)
                if (leadsVisible != null) {
                    leadsVisibleValue = leadsVisible.value
                }
                // Computed even when leadsVisible is null, so a missing observable gives
                // leadsHidden = true.
                leadsHidden = !leadsVisibleValue
            }
            if ((dirtyFlags and 0xc0080L) != 0L) {
                val welcomeText = viewModel?.welcomeText
                updateRegistration(7, welcomeText)
                if (welcomeText != null) {
                    welcomeTextValue = welcomeText.get() as String?
                }
            }
            if ((dirtyFlags and 0xc0100L) != 0L) {
                val headerText = viewModel?.headerText
                updateRegistration(8, headerText)
                if (headerText != null) {
                    headerTextValue = headerText.get() as String?
                }
            }
            if ((dirtyFlags and 0xc0200L) != 0L) {
                val sessionsVisible = viewModel?.sessionsVisible
                updateRegistration(9, sessionsVisible)
                if (sessionsVisible != null) {
                    sessionsVisibleValue = sessionsVisible.value
                }
            }
            if ((dirtyFlags and 0xc0400L) != 0L) {
                val ticketsVisible = viewModel?.ticketsVisible
                updateRegistration(10, ticketsVisible)
                if (ticketsVisible != null) {
                    ticketsVisibleValue = ticketsVisible.value
                }
            }
            if ((dirtyFlags and 0xc0800L) != 0L) {
                val exhibitorVisible = viewModel?.exhibitorVisible
                updateRegistration(11, exhibitorVisible)
                if (exhibitorVisible != null) {
                    exhibitorVisibleValue = exhibitorVisible.value
                }
            }
            if ((dirtyFlags and 0xc1000L) != 0L) {
                val menuExpanded = viewModel?.menuExpanded
                updateRegistration(12, menuExpanded)
                if (menuExpanded != null) {
                    menuExpandedValue = menuExpanded.value
                }
            }
            if ((dirtyFlags and 0xc2000L) != 0L) {
                val currentIcon = viewModel?.currentIcon
                updateRegistration(13, currentIcon)
                if (currentIcon != null) {
                    currentIconValue = currentIcon.get() as Drawable?
                }
            }
            if ((dirtyFlags and 0xc4000L) != 0L) {
                val searchText = viewModel?.searchText
                updateRegistration(14, searchText)
                if (searchText != null) {
                    searchTextValue = searchText.get() as String?
                }
            }
            if ((dirtyFlags and 0xc8000L) != 0L) {
                val boothVisible = viewModel?.boothVisible
                updateRegistration(15, boothVisible)
                if (boothVisible != null) {
                    boothVisibleValue = boothVisible.value
                }
            }
            // 0xd0000 is bit 16 plus bits 18 and 19.
            if ((dirtyFlags and 0xd0000L) != 0L) {
                val sponsorVisible = viewModel?.sponsorVisible
                updateRegistration(16, sponsorVisible)
                if (sponsorVisible != null) {
                    sponsorVisibleValue = sponsorVisible.value
                }
            }
            // 0xe0000 is bit 17 plus bits 18 and 19.
            if ((dirtyFlags and 0xe0000L) != 0L) {
                val userProfile = viewModel?.userProfile
                updateRegistration(17, userProfile)
                if (userProfile != null) {
                    userProfileValue = userProfile.get() as UserProfileEntity?
                }
            }
        }

        // Mirrors the plain-property read and runs only on bit 18 or 19. It assigns text, click
        // listeners, the spacer margin and settings visibility together.
        if ((dirtyFlags and 0xc0000L) != 0L) {
            avatarView.setFallbackDrawable(avatarFallbackValue)
            organizerLabel.setOnClickListener(firstListener)
            BindingUtils.bindText(organizerLabel, organizerValue)
            // Only the top margin changes, converted by BindingUtils.toPx. Reassigning
            // layoutParams makes the view apply it, and the cast requires the parent to supply
            // margin-capable params.
            val view = topSpacer
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(params.leftMargin, BindingUtils.toPx(spacerTopMarginValue), params.rightMargin, params.bottomMargin)
            view.layoutParams = params
            organizerEventLabel.setOnClickListener(zeroListener)
            BindingUtils.bindText(organizerEventLabel, organizerEventValue)
            BindingUtils.bindText(formatVirtualLabel, formatVirtualValue)
            formatVirtualLabel.setOnClickListener(fifthListener)
            BindingUtils.bindText(sessionsLabel, sessionsValue)
            sessionsLabel.setOnClickListener(sixthListener)
            settingsLabel.setOnClickListener(eighthListener)
            BindingUtils.bindText(settingsLabel, settingsValue)
            // settingsLabel and settingsExtraLabel share settingsVisible.
            settingsLabel.visibility = BindingUtils.toVisibility(settingsVisibleValue)
            settingsExtraLabel.setOnClickListener(oneListener)
            settingsExtraLabel.visibility = BindingUtils.toVisibility(settingsVisibleValue)
            addressVirtualLabel.setOnClickListener(thirdListener)
            BindingUtils.bindText(addressVirtualLabel, addressVirtualValue)
            virtualLabel.setOnClickListener(secondListener)
            BindingUtils.bindText(virtualLabel, virtualValue)
            shopLabel.setOnClickListener(seventhListener)
            BindingUtils.bindText(shopLabel, shopValue)
            standMarshallLabel.setOnClickListener(ninthListener)
            BindingUtils.bindText(standMarshallLabel, standMarshallValue)
            loginButtonLabel.setOnClickListener(fourthListener)
            currentIconView.setOnClickListener(avatarListener)
        }

        // Runs on a profile change, a new model or a full invalidation, and a null profile is
        // passed on as null.
        if ((dirtyFlags and 0xe0000L) != 0L) {
            avatarView.setUserProfile(userProfileValue)
        }

        // only set on the first binding after invalidateAll()
        if ((dirtyFlags and 0x80000L) != 0L) {
            // Attached once per full invalidation. Unlike the ClickActionListener views, these
            // need no update when the model changes.
            avatarView.setOnClickListener(headerClickCallback)
            ViewStyler.applyTheme(rootLayout, root.context)
            headerLabel.setOnClickListener(this.menuClickCallback)
            welcomeLabel.setOnClickListener(backClickCallback)
        }

        // From here each block writes one observable's value with the same mask as the read block
        // that produced it. A view whose text and visibility come from different fields, such as
        // loginButtonLabel, is updated by separate blocks.
        if ((dirtyFlags and 0xc0002L) != 0L) {
            organizerLabel.visibility = BindingUtils.toVisibility(eventsVisibleValue)
        }

        if ((dirtyFlags and 0xc0800L) != 0L) {
            exhibitorDivider.visibility = BindingUtils.toVisibility(exhibitorVisibleValue)
        }

        if ((dirtyFlags and 0xc1000L) != 0L) {
            organizerEventLabel.visibility = BindingUtils.toVisibility(menuExpandedValue)
        }

        if ((dirtyFlags and 0xc0200L) != 0L) {
            sessionsLabel.visibility = BindingUtils.toVisibility(sessionsVisibleValue)
        }

        if ((dirtyFlags and 0xd0000L) != 0L) {
            addressVirtualLabel.visibility = BindingUtils.toVisibility(sponsorVisibleValue)
        }

        if ((dirtyFlags and 0xc0400L) != 0L) {
            virtualLabel.visibility = BindingUtils.toVisibility(ticketsVisibleValue)
        }

        if ((dirtyFlags and 0xc0001L) != 0L) {
            shopLabel.visibility = BindingUtils.toVisibility(signOutVisibleValue)
        }

        if ((dirtyFlags and 0xc0020L) != 0L) {
            standMarshallLabel.visibility = BindingUtils.toVisibility(isIndividualValue)
        }

        if ((dirtyFlags and 0xc0008L) != 0L) {
            BindingUtils.bindText(loginButtonLabel, loginButtonTextValue)
        }

        // The two views follow opposite values: leadsVisible true gives loginButtonLabel
        // toVisibility(true) and welcomeLabel toVisibility(false).
        if ((dirtyFlags and 0xc0040L) != 0L) {
            loginButtonLabel.visibility = BindingUtils.toVisibility(leadsVisibleValue)
            welcomeLabel.visibility = BindingUtils.toVisibility(leadsHidden)
        }

        if ((dirtyFlags and 0xc0100L) != 0L) {
            BindingUtils.bindText(headerLabel, headerTextValue)
        }

        if ((dirtyFlags and 0xc0010L) != 0L) {
            headerLabel.visibility = BindingUtils.toVisibility(headerBinderValue)
        }

        if ((dirtyFlags and 0xc2000L) != 0L) {
            currentIconView.setImageDrawable(currentIconValue)
        }

        if ((dirtyFlags and 0xc8000L) != 0L) {
            currentIconView.visibility = BindingUtils.toVisibility(boothVisibleValue)
        }

        if ((dirtyFlags and 0xc4000L) != 0L) {
            BindingUtils.bindText(searchLabel, searchTextValue)
        }

        if ((dirtyFlags and 0xc0004L) != 0L) {
            searchLabel.visibility = BindingUtils.toVisibility(leaderboardVisibleValue)
        }

        if ((dirtyFlags and 0xc0080L) != 0L) {
            BindingUtils.bindText(welcomeLabel, welcomeTextValue)
        }
    }

    /**
     * Maps views found by id rather than by binding tag to their slot in the array that
     * mapBindings fills. drawer_header_menu_items goes to slot 19, the last of the 20.
     */
    public companion object {
        @JvmField
        val viewIdToIndex = SparseIntArray()

        init {
            viewIdToIndex.put(com.zoho.backstage.R.id.drawer_header_menu_items, 19)
        }
    }
}
