/*
 * Keeps the views of a search screen in step with a view model: four filter tabs with counts and
 * backgrounds, a search box, an empty-state text and animation, a result list and a refresh
 * spinner. Each observable field of the view model owns one bit of dirtyFlags. A change sets that
 * bit, and the base class schedules executeBindings, which snapshots and clears the bits, re-reads
 * only the fields whose bits are set and pushes those values into the views. Taps on the filter
 * tabs and editor actions in the search box come back through numbered callbacks into the
 * _internalCallback methods. Those methods update the view model's drawable fields and emit on its
 * triggers, and the field changes flow back through the same dirty-bit path. Until setVariable
 * supplies a view model, every bound view receives null or false.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.zoho.backstage.generated.callback.OnClickListener
import com.zoho.backstage.generated.callback.OnEditorActionListener
import androidx.databinding.ViewDataBinding

/**
 * The array comes from mapBindings with one slot per located view. Slot 0 is the root
 * ConstraintLayout, slots 1 to 10 are the views written in executeBindings and slot 13 is the
 * filters container. The casts must follow the order of the base constructor's parameters.
 */
class SearchFragmentBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : GeneratedBindingBase(
    null,
    view,
    bindings[3] as TextView,
    bindings[2] as AppCompatImageView,
    bindings[6] as TextView,
    bindings[13] as HorizontalScrollView,
    bindings[4] as TextView,
    bindings[8] as TextView,
    bindings[7] as LottieAnimationView,
    bindings[10] as RecyclerView,
    bindings[1] as AppCompatEditText,
    bindings[9] as SwipeRefreshLayout,
    bindings[5] as TextView
), OnClickListener.Listener, OnEditorActionListener.Listener {
    /**
     * Created on the first rebind that sees a view model and then reused; each such rebind
     * retargets it at the current view model instead of allocating a new listener.
     */
    var filterClickListener: DispatchClickListener? = null

    /**
     * Two-way binding of the search box: each edit is written to the view model's queryText.
     */
    val searchFocusListener: InverseBindingListener = InverseBindingListener { viewModel?.queryText?.set(searchEditText.text?.toString()) }

    /**
     * Pending-change bitmask. executeBindings reads and clears it, and the onChange handlers and
     * setVariable OR bits into it, always under synchronized(this), so a change that lands while
     * executeBindings runs is kept for the next pass. It holds -1 (every bit) only until the init
     * block's invalidateAll overwrites it with 0x4000.
     */
    var dirtyFlags: Long = -1L

    /**
     * Each callback carries the source id that the _internalCallback methods switch on, as
     * assigned in the init block: 1 editor action, 2 all, 3 live, 4 upcoming, 5 completed.
     */
    val completedFilterCallback: OnClickListener
    val allFilterCallback: OnClickListener
    val editorActionCallback: OnEditorActionListener
    val upcomingFilterCallback: OnClickListener
    val liveFilterCallback: OnClickListener

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array, using the tags on bound views
     * and viewIdToIndex for views found only by id.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 15, null, viewIdToIndex))

    companion object {
        // Maps view ids that carry no binding expression to fixed slots 11 to 14 of the
        // mapBindings array; of these, only slot 13, the filters container, is passed on to the
        // base class.
        val viewIdToIndex = SparseIntArray()

        init {
            viewIdToIndex.put(com.zoho.backstage.R.id.search_box, 11)
            viewIdToIndex.put(com.zoho.backstage.R.id.search_icon, 12)
            viewIdToIndex.put(com.zoho.backstage.R.id.filters_container, 13)
            viewIdToIndex.put(com.zoho.backstage.R.id.filter_linear_layout, 14)
        }
    }

    init {
        // Clearing each bound view's tag removes the marker mapBindings used to find it, leaving
        // the tag free once lookup is done.
        allFilterText.also { it.setTag(null) }
        filterIcon.also { it.setTag(null) }
        completedFilterText.also { it.setTag(null) }
        liveFilterText.also { it.setTag(null) }
        (bindings[0] as ConstraintLayout).also { it.setTag(null) }
        emptyStateText.also { it.setTag(null) }
        emptyStateAnimation.also { it.setTag(null) }
        resultsRecyclerView.also { it.setTag(null) }
        searchEditText.also { it.setTag(null) }
        swipeRefreshLayout.also { it.setTag(null) }
        upcomingFilterText.also { it.setTag(null) }
        // Attaches this binding to the root view so the binding can be found from that view later.
        setRootTag(view)
        // The callbacks must exist before invalidateAll, because the first full rebind (bit
        // 0x4000) attaches them to the filter tabs and the search box.
        liveFilterCallback = OnClickListener(this, 3)
        allFilterCallback = OnClickListener(this, 2)
        upcomingFilterCallback = OnClickListener(this, 4)
        completedFilterCallback = OnClickListener(this, 5)
        // Id 1 is never checked inside _internalCallbackOnEditorAction, which treats every source
        // alike.
        editorActionCallback = OnEditorActionListener(this, 1)
        // Replaces the initial -1 with 0x4000 and schedules the first executeBindings.
        invalidateAll()
    }

    /**
     * Handles a filter tap: 5 completed, 4 upcoming, 3 live, 2 all. If the tapped filter differs
     * from the trigger's current value, one backdrop field becomes left_rounded_rect, the other
     * three become filter_disabled_state, and the new filter is emitted. Tapping the active filter
     * calls holder instead. With no view model, nothing happens.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        when (sourceId) {
            // The view-model field names are offset from the tabs they paint. executeBindings
            // draws completedFilterText from upcomingFilterState, upcomingFilterText from
            // liveFilterState, liveFilterText from allFilterState and allFilterText from
            // leftBackground, so upcomingFilterState is the field marked selected here.
            5 -> {
                viewModel?.let {
                    val filterEvent = it.filterTrigger
                    if (filterEvent.value != EventFilter.COMPLETED) {
                        it.upcomingFilterState.set(getThemedDrawable(com.zoho.backstage.R.drawable.left_rounded_rect))
                        it.leftBackground.set(getThemedDrawable(com.zoho.backstage.R.drawable.filter_disabled_state))
                        it.allFilterState.set(getThemedDrawable(com.zoho.backstage.R.drawable.filter_disabled_state))
                        it.liveFilterState.set(getThemedDrawable(com.zoho.backstage.R.drawable.filter_disabled_state))
                        filterEvent.onNext(EventFilter.COMPLETED)
                    } else {
                        // A repeat tap emits nothing and leaves all four backgrounds unchanged;
                        // only holder runs.
                        it.holder.invoke()
                    }
                }
            }
            // The upcoming tab is painted from liveFilterState, so that field gets the selected
            // backdrop.
            4 -> {
                viewModel?.let {
                    val filterEvent = it.filterTrigger
                    if (filterEvent.value != EventFilter.UPCOMING) {
                        it.liveFilterState.set(getThemedDrawable(com.zoho.backstage.R.drawable.left_rounded_rect))
                        it.leftBackground.set(getThemedDrawable(com.zoho.backstage.R.drawable.filter_disabled_state))
                        it.allFilterState.set(getThemedDrawable(com.zoho.backstage.R.drawable.filter_disabled_state))
                        it.upcomingFilterState.set(getThemedDrawable(com.zoho.backstage.R.drawable.filter_disabled_state))
                        filterEvent.onNext(EventFilter.UPCOMING)
                    } else {
                        it.holder.invoke()
                    }
                }
            }
            // The live tab is painted from allFilterState, so that field gets the selected
            // backdrop.
            3 -> {
                viewModel?.let {
                    val filterEvent = it.filterTrigger
                    if (filterEvent.value != EventFilter.LIVE) {
                        it.allFilterState.set(getThemedDrawable(com.zoho.backstage.R.drawable.left_rounded_rect))
                        it.leftBackground.set(getThemedDrawable(com.zoho.backstage.R.drawable.filter_disabled_state))
                        it.liveFilterState.set(getThemedDrawable(com.zoho.backstage.R.drawable.filter_disabled_state))
                        it.upcomingFilterState.set(getThemedDrawable(com.zoho.backstage.R.drawable.filter_disabled_state))
                        filterEvent.onNext(EventFilter.LIVE)
                    } else {
                        it.holder.invoke()
                    }
                }
            }
            // The all tab is painted from leftBackground, so that field gets the selected
            // backdrop.
            2 -> {
                viewModel?.let {
                    val filterEvent = it.filterTrigger
                    if (filterEvent.value != EventFilter.ALL) {
                        it.leftBackground.set(getThemedDrawable(com.zoho.backstage.R.drawable.left_rounded_rect))
                        it.allFilterState.set(getThemedDrawable(com.zoho.backstage.R.drawable.filter_disabled_state))
                        it.liveFilterState.set(getThemedDrawable(com.zoho.backstage.R.drawable.filter_disabled_state))
                        it.upcomingFilterState.set(getThemedDrawable(com.zoho.backstage.R.drawable.filter_disabled_state))
                        filterEvent.onNext(EventFilter.ALL)
                    } else {
                        it.holder.invoke()
                    }
                }
            }
        }
    }

    /**
     * Returns true, consuming the action, only when a view model is bound and the action is one of
     * the three listed ids. Otherwise it returns false, so the text view's default handling runs.
     */
    override fun _internalCallbackOnEditorAction(sourceId: Int, textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        return viewModel?.let {
            // IME actions search (3), next (5) and done (6) close the keyboard
            if (actionId == 3 || actionId == 5 || actionId == 6) {
                // Hides the soft keyboard tied to this text view's window, then emits Unit on
                // initialTrigger.
                val settings: InputMethodManager = textView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                settings.hideSoftInputFromWindow(textView.windowToken, 0)
                it.initialTrigger.onNext(Unit)
                // Because let's lambda is inline, this return leaves the whole method; the false
                // below is reached only for other actions.
                return true
            }
            false
        } ?: false
    }

    /**
     * Works in two stages: first it reads each changed observable and re-registers this binding on
     * it, then it writes the collected values into the views. With no view model, a pass carrying
     * 0x2000 or 0x4000 writes null or false into the backgrounds, texts, icon listener and
     * adapter.
     */
    override fun executeBindings() {
        // Snapshot and clear the bits in one locked step. Changes that arrive during the rest of
        // this method set fresh bits and lead to another pass.
        val dirtyFlags = synchronized(this) {
            val pendingFlags = this.dirtyFlags
            this.dirtyFlags = 0L
            pendingFlags
        }
        val searchFragmentViewModel = viewModel
        var upcomingFilterState: Drawable? = null
        // Each local holds one field's value from stage one for use in stage two. A local stays
        // null or false when its bit is clear, but its view isn't written in that case either.
        var queryCombinerDrawable: Drawable? = null
        var leftBackground: Drawable? = null
        var searchCombinerValue = false
        var searchCombinerInverse = false
        var queryTextValue: String? = null
        var searchTextValue: String? = null
        var liveFilterState: Drawable? = null
        var expandedValue = false
        var clickListener: DispatchClickListener? = null
        var resultsAdapter: AvailabilityItemAdapter? = null
        var liveCountTextValue: String? = null
        var allCountTextValue: String? = null
        var allFilterState: Drawable? = null
        var completedCountTextValue: String? = null
        var upcomingCountTextValue: String? = null

        // Bits 0x1 to 0x1000 mark the view model's fields, 0x2000 the view model itself and 0x4000 a full rebind
        if (dirtyFlags and 0x7fffL != 0L) {
            // Every field test ORs in 0x6000, so a new view model or a full rebind re-reads all
            // fields. Example: flags 0x0208 pass the 0x7fff gate, but only the searchCombiner
            // (0x8) and allCountText (0x200) blocks run, and stage two touches only the
            // visibilities and allFilterText's text.
            if (dirtyFlags and 0x6001L != 0L) {
                //Get observable drawable from view model
                val observeableDrawableUpcomingFilterState = searchFragmentViewModel?.upcomingFilterState
                //Re register this binding as the field's observer
                updateRegistration(0, observeableDrawableUpcomingFilterState)
                //Get value from model
                if (observeableDrawableUpcomingFilterState != null) {
                    upcomingFilterState = observeableDrawableUpcomingFilterState.get() as Drawable?
                }
            }
            if (dirtyFlags and 0x6002L != 0L) {
                val observeableDrawablequeryCombiner = searchFragmentViewModel?.queryCombiner
                // updateRegistration swaps the object observed in slot 1, so a replaced view
                // model's old field stops reporting. The slot index is the localFieldId that
                // onFieldChange later switches on.
                updateRegistration(1, observeableDrawablequeryCombiner)
                if (observeableDrawablequeryCombiner != null) {
                    queryCombinerDrawable = observeableDrawablequeryCombiner.get() as Drawable?
                }
            }
            if (dirtyFlags and 0x6004L != 0L) {
                val observeableDrawableleftBackground = searchFragmentViewModel?.leftBackground
                updateRegistration(2, observeableDrawableleftBackground)
                if (observeableDrawableleftBackground != null) {
                    leftBackground = observeableDrawableleftBackground.get() as Drawable?
                }
            }
            if (dirtyFlags and 0x6008L != 0L) {
                val observeableBooleansearchCombiner = searchFragmentViewModel?.searchCombiner
                updateRegistration(3, observeableBooleansearchCombiner)
                // safeUnbox turns a null value or an absent field into false.
                // searchCombinerInverse is always its negation; the value drives the empty-state
                // views and the inverse drives the result list.
                searchCombinerValue = ViewDataBinding.safeUnbox(
                    if (observeableBooleansearchCombiner != null) observeableBooleansearchCombiner.get() as Boolean? else null
                )
                searchCombinerInverse = ViewDataBinding.safeUnbox(!searchCombinerValue)
            }
            if (dirtyFlags and 0x6010L != 0L) {
                val observeablequeryText = searchFragmentViewModel?.queryText
                updateRegistration(4, observeablequeryText)
                if (observeablequeryText != null) {
                    queryTextValue = observeablequeryText.get() as String?
                }
            }
            if (dirtyFlags and 0x6020L != 0L) {
                //Get observable string from view model
                val observeableStringsearchText = searchFragmentViewModel?.searchText
                //Re register the view model's field in viewBinder
                updateRegistration(5, observeableStringsearchText)
                //Get value from model
                if (observeableStringsearchText != null) {
                    searchTextValue = observeableStringsearchText.get() as String?
                }
            }
            if (dirtyFlags and 0x6040L != 0L) {
                val observeableDrawableliveFilterState = searchFragmentViewModel?.liveFilterState
                updateRegistration(6, observeableDrawableliveFilterState)
                if (observeableDrawableliveFilterState != null) {
                    liveFilterState = observeableDrawableliveFilterState.get() as Drawable?
                }
            }
            if (dirtyFlags and 0x6080L != 0L) {
                val observeableBooleanexpanded = searchFragmentViewModel?.expanded
                updateRegistration(7, observeableBooleanexpanded)
                if (observeableBooleanexpanded != null) {
                    // ObservableBoolean.get returns a plain Boolean, so no unboxing step is
                    // needed.
                    expandedValue = observeableBooleanexpanded.get()
                }
            }
            // Runs only when the view model was replaced or on a full rebind, and only with a
            // non-null view model. Otherwise clickListener and resultsAdapter stay null, and the
            // views below lose their listener and adapter.
            if (dirtyFlags and 0x6000L != 0L && searchFragmentViewModel != null) {
                //Set listener to the view
                var listener = filterClickListener
                if (listener == null) {
                    listener = DispatchClickListener(5)
                    filterClickListener = listener
                }
                listener.target = searchFragmentViewModel
                clickListener = listener
                // indicator isn't observed. It is read only on 0x2000 or 0x4000 passes, so
                // swapping it on the same view model reaches the list only on the next such pass.
                resultsAdapter = searchFragmentViewModel.indicator
            }
            if (dirtyFlags and 0x6100L != 0L) {
                val observeableStringliveCountText = searchFragmentViewModel?.liveCountText
                updateRegistration(8, observeableStringliveCountText)
                if (observeableStringliveCountText != null) {
                    liveCountTextValue = observeableStringliveCountText.get() as String?
                }
            }
            if (dirtyFlags and 0x6200L != 0L) {
                //Get observable string from view model
                val observeableStringallCountText = searchFragmentViewModel?.allCountText
                //Re register the view model's field in viewBinder
                updateRegistration(9, observeableStringallCountText)
                //Get value from model
                if (observeableStringallCountText != null) {
                    allCountTextValue = observeableStringallCountText.get() as String?
                }
            }
            if (dirtyFlags and 0x6400L != 0L) {
                val observeableDrawableallFilterState = searchFragmentViewModel?.allFilterState
                updateRegistration(10, observeableDrawableallFilterState)
                if (observeableDrawableallFilterState != null) {
                    allFilterState = observeableDrawableallFilterState.get() as Drawable?
                }
            }
            if (dirtyFlags and 0x6800L != 0L) {
                val observeableStringcompletedCountText = searchFragmentViewModel?.completedCountText
                updateRegistration(11, observeableStringcompletedCountText)
                if (observeableStringcompletedCountText != null) {
                    completedCountTextValue = observeableStringcompletedCountText.get() as String?
                }
            }
            // 0x7000 is bit 0x1000 plus the same 0x6000 pair that every other field test uses.
            if (dirtyFlags and 0x7000L != 0L) {
                val observeableStringupcomingCountText = searchFragmentViewModel?.upcomingCountText
                updateRegistration(12, observeableStringupcomingCountText)
                if (observeableStringupcomingCountText != null) {
                    upcomingCountTextValue = observeableStringupcomingCountText.get() as String?
                }
            }
        }

        // In stage two, each write reuses its field's mask, so a view is touched only when its
        // source was re-read in stage one.
        if (dirtyFlags and 0x6004L != 0L) {
            allFilterText.also {
                it.setBackground(leftBackground)
            }
        }
        // Wiring done only on a full rebind: the click and editor callbacks, the text watcher that
        // feeds searchFocusListener, and disabling the swipe gesture. The refresh spinner is still
        // driven by expanded below.
        if (dirtyFlags and 0x4000L != 0L) {
            allFilterText.also { it.setOnClickListener(allFilterCallback) }
            completedFilterText.also { it.setOnClickListener(completedFilterCallback) }
            liveFilterText.also { it.setOnClickListener(liveFilterCallback) }
            searchEditText.also { it.setOnEditorActionListener(editorActionCallback) }
            // Typing sets queryText through searchFocusListener, which sets bit 0x10; the
            // queryText step below then writes that same text back through setTextIfChanged.
            bindTextChanges(searchEditText, searchFocusListener)
            swipeRefreshLayout.also { it.isEnabled = false }
            upcomingFilterText.also { it.setOnClickListener(upcomingFilterCallback) }
        }
        if (dirtyFlags and 0x6200L != 0L) {
            setTextIfChanged(allFilterText, allCountTextValue)
        }
        // filterIcon's listener and the list adapter change only on view-model or full passes,
        // matching the read block guarded by 0x6000.
        if (dirtyFlags and 0x6000L != 0L) {
            filterIcon.also {
                it.setOnClickListener(clickListener)
            }
            resultsRecyclerView.also {
                it.setAdapter(resultsAdapter)
            }
        }
        if (dirtyFlags and 0x6002L != 0L) {
            filterIcon.also {
                it.setImageDrawable(queryCombinerDrawable)
            }
        }
        if (dirtyFlags and 0x6001L != 0L) {
            completedFilterText.also {
                it.setBackground(upcomingFilterState)
            }
        }
        if (dirtyFlags and 0x6800L != 0L) {
            setTextIfChanged(completedFilterText, completedCountTextValue)
        }
        if (dirtyFlags and 0x6400L != 0L) {
            liveFilterText.also {
                it.setBackground(allFilterState)
            }
        }
        if (dirtyFlags and 0x6100L != 0L) {
            setTextIfChanged(liveFilterText, liveCountTextValue)
        }
        if (dirtyFlags and 0x6020L != 0L) {
            setTextIfChanged(emptyStateText, searchTextValue)
        }
        // The empty-state text and animation share searchCombinerValue, and the result list always
        // receives the opposite flag.
        if (dirtyFlags and 0x6008L != 0L) {
            emptyStateText.also {
                it.setVisibility(visibilityOf(searchCombinerValue))
            }
            emptyStateAnimation.also {
                it.setVisibility(visibilityOf(searchCombinerValue))
            }
            resultsRecyclerView.also {
                it.setVisibility(visibilityOf(searchCombinerInverse))
            }
        }
        if (dirtyFlags and 0x6010L != 0L) {
            setTextIfChanged(searchEditText, queryTextValue)
        }
        // Shows or hides the spinner from expanded, even though the full-rebind block disabled the
        // swipe gesture.
        if (dirtyFlags and 0x6080L != 0L) {
            swipeRefreshLayout.also {
                it.setRefreshing(expandedValue)
            }
        }
        if (dirtyFlags and 0x6040L != 0L) {
            upcomingFilterText.also {
                it.setBackground(liveFilterState)
            }
        }
        if (dirtyFlags and 0x7000L != 0L) {
            setTextIfChanged(upcomingFilterText, upcomingCountTextValue)
        }
    }

    /**
     * True while any bit is set, including the initial 0x4000 before the first executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns rather than ORs, which drops other pending bits. Nothing is missed, because every
     * read and write mask includes 0x4000.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4000L
        }
        requestRebind()
    }

    /**
     * Routes an observer callback by the slot index given to updateRegistration: 0 to 12 are the
     * view model's fields and 13 is the view model itself. Returning true makes the base class
     * schedule a rebind; false means no change was recorded.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelUpcomingFilterState(`object` as ObservableField<*>?, fieldId)
            1 -> onChangeViewModelQueryCombiner(`object` as ObservableField<*>?, fieldId)
            2 -> onChangeViewModelLeftBackground(`object` as ObservableField<*>?, fieldId)
            3 -> onChangeViewModelSearchCombiner(`object` as ObservableField<*>?, fieldId)
            4 -> onChangeViewModelQueryText(`object` as ObservableField<*>?, fieldId)
            5 -> onChangeViewModelSearchText(`object` as ObservableField<*>?, fieldId)
            6 -> onChangeViewModelLiveFilterState(`object` as ObservableField<*>?, fieldId)
            7 -> onChangeViewModelExpanded(`object` as ObservableBoolean?, fieldId)
            8 -> onChangeViewModelLiveCountText(`object` as ObservableField<*>?, fieldId)
            9 -> onChangeViewModelAllCountText(`object` as ObservableField<*>?, fieldId)
            10 -> onChangeViewModelAllFilterState(`object` as ObservableField<*>?, fieldId)
            11 -> onChangeViewModelCompletedCountText(`object` as ObservableField<*>?, fieldId)
            12 -> onChangeViewModelUpcomingCountText(`object` as ObservableField<*>?, fieldId)
            13 -> onChangeViewModel(`object` as VoiceSearchView?, fieldId)
            else -> false
        }
    }

    /**
     * This handler and each one below react only to field id 0, which data binding sends when the
     * whole observable changed, and set their own bit. The observable argument isn't used.
     */
    private fun onChangeViewModelUpcomingFilterState(bindingObservableField: ObservableField<*>?, bindingFieldId: Int): Boolean {
        if (bindingFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelQueryCombiner(bindingObservableField: ObservableField<*>?, bindingFieldId: Int): Boolean {
        if (bindingFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLeftBackground(bindingObservableField: ObservableField<*>?, bindingFieldId: Int): Boolean {
        if (bindingFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSearchCombiner(bindingObservableField: ObservableField<*>?, bindingFieldId: Int): Boolean {
        if (bindingFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelQueryText(bindingObservableField: ObservableField<*>?, bindingFieldId: Int): Boolean {
        if (bindingFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSearchText(bindingObservableField: ObservableField<*>?, bindingFieldId: Int): Boolean {
        if (bindingFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLiveFilterState(bindingObservableField: ObservableField<*>?, bindingFieldId: Int): Boolean {
        if (bindingFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelExpanded(bindingObservableField: ObservableBoolean?, bindingFieldId: Int): Boolean {
        if (bindingFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLiveCountText(bindingObservableField: ObservableField<*>?, bindingFieldId: Int): Boolean {
        if (bindingFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelAllCountText(bindingObservableField: ObservableField<*>?, bindingFieldId: Int): Boolean {
        if (bindingFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelAllFilterState(bindingObservableField: ObservableField<*>?, bindingFieldId: Int): Boolean {
        if (bindingFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCompletedCountText(bindingObservableField: ObservableField<*>?, bindingFieldId: Int): Boolean {
        if (bindingFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelUpcomingCountText(bindingObservableField: ObservableField<*>?, bindingFieldId: Int): Boolean {
        if (bindingFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2000 makes executeBindings re-read every field, since all field masks include it.
     */
    private fun onChangeViewModel(voiceSearchView: VoiceSearchView?, bindingFieldId: Int): Boolean {
        if (bindingFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    /**
     * Stores the view model, observes it in slot 13, marks 0x2000, notifies property 3 and
     * requests a rebind. It returns false for any other id, so callers know that variable isn't
     * handled here.
     */
    override fun setVariable(variableId: Int, `object`: Any?): Boolean {
        var variableSet = true
        // Variable id 3 holds the view model
        if (3 == variableId) {
            // Registering in slot 13 means a later whole-object change on the view model also
            // marks 0x2000 through onChangeViewModel.
            val voiceSearchView = `object` as VoiceSearchView?
            updateRegistration(13, voiceSearchView)
            this.viewModel = voiceSearchView
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000L
            }
            notifyPropertyChanged(3)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }
}
