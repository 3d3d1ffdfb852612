/*
 * Binds a timezone search screen's views to a SearchTimezoneViewModel through Android data
 * binding. Observable fields are registered under local ids 0–5. When one changes, onFieldChange
 * sets one bit in dirtyFlags, and executeBindings later clears the flags and refreshes only the
 * views whose masks match. invalidateAll sets a separate bit that also installs the one-time
 * listeners and background. The editor callback hides the keyboard and emits on searchSubmitted.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.zoho.backstage.R
import com.zoho.backstage.view.ZRecyclerView
import com.zoho.backstage.view.ZTextView
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import com.zoho.backstage.generated.callback.OnEditorActionListener

public class SearchTimezoneBinding private constructor(view: View, bindings: Array<Any?>) : BaseSearchTimezoneBinding(
    null,
    view,
    bindings[7] as ImageView?,
    bindings[2] as ImageView?,
    bindings[8] as ZTextView?,
    bindings[4] as ZTextView?,
    bindings[1] as ConstraintLayout?,
    bindings[6] as EditText?,
    bindings[11] as ZRecyclerView?,
    bindings[3] as ZTextView?
), OnEditorActionListener.Listener {
    /**
     * These listeners are created lazily in executeBindings and kept across passes. Each new view
     * model is set on them again.
     */
    public var emptyTextClickListener: ToolbarClickListener? = null
    public var backTextClickListener: ToolbarClickListener? = null
    public var backIconClickListener: ToolbarClickListener? = null
    /**
     * Passed to the search field's text watcher as its attribute-changed listener during a full
     * invalidate.
     */
    public val searchTextAttrChanged: TagDelegateAccessor = TagDelegateAccessor(2, this)
    /**
     * Bits: 1 backIcon, 2 title, 4 backText, 8 isTimezoneEmpty, 16 searchText, 32 view model, 64
     * full invalidate. Reads and writes happen under synchronized(this), and the -1 start is
     * replaced by invalidateAll in init.
     */
    public var dirtyFlags: Long = -1L
    public val emptyTextView: TextView
    public val editorActionCallback: OnEditorActionListener

    /**
     * Maps 12 views from the layout and puts the three ids in idIndexMap at slots 9, 10 and 11.
     */
    public constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 12, null, idIndexMap))

    init {
        // These views have no bindings; only their types are checked
        bindings[9] as CardView?
        bindings[10] as ImageView?
        backIcon.tag = null
        actionIcon.tag = null
        backText.tag = null
        titleView.tag = null
        searchContainer.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        // Slot 5 is not passed to the base binding, so it is kept here.
        emptyTextView = bindings[5] as TextView
        emptyTextView.tag = null
        searchIcon.tag = null
        timezoneLabel.tag = null
        setRootTag(view)
        // Source id 1 comes back as sourceId in _internalCallbackOnEditorAction, which does not
        // check it.
        editorActionCallback = OnEditorActionListener(this, 1)
        // Leaves only bit 64 set, which every mask in executeBindings includes, so the first pass
        // refreshes all views.
        invalidateAll()
    }

    /**
     * Registers the view model under local id 5 so its changes reach onChangeViewModel, then marks
     * bit 32 and notifies id 3, the id setVariable accepts.
     */
    override fun setViewModel(viewModel: SearchTimezoneViewModel?) {
        updateRegistration(5, viewModel)
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 3 is handled, and any other id is refused with false.
        if (3 == variableId) {
            setViewModel(variable as SearchTimezoneViewModel?)
            return true
        }
        return false
    }

    public override fun executeBindings() {
        // Flags are read and cleared in one locked step, so a change flagged while the views
        // update sets bits for the next pass and is not lost.
        val j = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val searchTimezoneViewModel = viewModel
        var backIconValue: Drawable? = null
        var timezoneValue: String? = null
        var actionIconValue: Drawable? = null
        var backTextListener: ToolbarClickListener? = null
        var backTextValue: String? = null
        var searchTextValue: String? = null
        var emptyTextListener: ToolbarClickListener? = null
        var backIconListener: ToolbarClickListener? = null
        var titleValue: Spanned? = null
        var timezoneEmpty = false
        // 0x7f covers every bit. Each inner mask is 64 | 32 plus one field bit, so j = 2 (title
        // changed) passes only 0x62, and only the title is re-read and titleView reset.
        if ((j and 0x7fL) != 0L) {
            if ((j and 0x61L) != 0L) {
                val backIconObservable = searchTimezoneViewModel?.backIcon
                // Registering again under id 0 moves the listener to the current observable. With
                // a null view model the slot gets null and backIconValue stays null.
                updateRegistration(0, backIconObservable)
                backIconValue = backIconObservable?.get() as Drawable?
            }
            if ((j and 0x62L) != 0L) {
                val titleObservable = searchTimezoneViewModel?.title
                updateRegistration(1, titleObservable)
                titleValue = titleObservable?.get() as Spanned?
            }
            // With a null view model these stay null, so the 0x60 block clears the three click
            // listeners, the action icon and the timezone text.
            if ((j and 0x60L) != 0L && searchTimezoneViewModel != null) {
                emptyTextListener = emptyTextClickListener ?: ToolbarClickListener(2).also { emptyTextClickListener = it }
                emptyTextListener.viewModel = searchTimezoneViewModel
                timezoneValue = searchTimezoneViewModel.timezoneLabel
                actionIconValue = searchTimezoneViewModel.actionIcon
                backTextListener = backTextClickListener ?: ToolbarClickListener(0).also { backTextClickListener = it }
                backTextListener.viewModel = searchTimezoneViewModel
                backIconListener = backIconClickListener ?: ToolbarClickListener(1).also { backIconClickListener = it }
                backIconListener.viewModel = searchTimezoneViewModel
            }
            if ((j and 0x64L) != 0L) {
                val backTextObservable = searchTimezoneViewModel?.backText
                updateRegistration(2, backTextObservable)
                backTextValue = backTextObservable?.get() as String?
            }
            if ((j and 0x68L) != 0L) {
                val timezoneEmptyFlag = searchTimezoneViewModel?.isTimezoneEmpty
                updateRegistration(3, timezoneEmptyFlag)
                timezoneEmpty = timezoneEmptyFlag?.get() ?: false
            }
            if ((j and 0x70L) != 0L) {
                val searchTextObservable = searchTimezoneViewModel?.searchText
                updateRegistration(4, searchTextObservable)
                searchTextValue = searchTextObservable?.get() as String?
            }
        }
        // Plain values and listeners are applied only for a new view model or a full invalidate.
        if ((j and 0x60L) != 0L) {
            backIcon.setOnClickListener(backIconListener)
            actionIcon.setImageDrawable(actionIconValue)
            backText.setOnClickListener(backTextListener)
            emptyTextView.setOnClickListener(emptyTextListener)
            TextViewBindingAdapter.setText(timezoneLabel, timezoneValue)
        }
        if ((j and 0x61L) != 0L) {
            backIcon.setImageDrawable(backIconValue)
        }
        if ((j and 0x64L) != 0L) {
            TextViewBindingAdapter.setText(backText, backTextValue)
        }
        if ((j and 0x62L) != 0L) {
            TextViewBindingAdapter.setText(titleView, titleValue)
        }
        // Only invalidateAll sets bit 64 without other bits, so the background, editor listener
        // and text watcher are installed per full invalidate, not on field changes.
        if ((j and 0x40L) != 0L) {
            ThemeUtilsKt.applyPrimaryBackground(searchContainer, root.context)
            searchIcon.setOnEditorActionListener(editorActionCallback)
            TextViewBindingAdapter.setTextWatcher(searchIcon, null, null, null, searchTextAttrChanged)
        }
        if ((j and 0x68L) != 0L) {
            emptyTextView.visibility = DataBindingAdapter.toVisibility(timezoneEmpty)
        }
        if ((j and 0x70L) != 0L) {
            TextViewBindingAdapter.setText(searchIcon, searchTextValue)
        }
    }

    /**
     * With a view model present, actionId 3, 5 or 6 hides the soft keyboard from the field's
     * window, emits Unit on searchSubmitted and consumes the action. Any other id, or no view
     * model, returns false.
     */
    override fun _internalCallbackOnEditorAction(sourceId: Int, view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        val searchTimezoneViewModel: SearchTimezoneViewModel? = viewModel
        if (searchTimezoneViewModel != null) {
            if (actionId == 3 || actionId == 5 || actionId == 6) {
                val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                searchTimezoneViewModel.searchSubmitted.onNext(Unit)
                return true
            }
        }
        return false
    }

    /**
     * Reacts only to fieldId 0 by setting bit 8. Other field ids change nothing and return false,
     * and the other onChange handlers follow this pattern with their own bits.
     */
    private fun onChangeViewModelIsTimezoneEmpty(isTimezoneEmpty: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            return true
        }
        return false
    }

    /**
     * True while any bit is set, including bits set after the last executeBindings cleared them.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces pending bits with 64 rather than adding it. That is enough because every
     * executeBindings mask includes 64.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 64L
        }
        requestRebind()
    }

    /**
     * Local ids match the updateRegistration calls: 0 backIcon, 1 title, 2 backText, 3
     * isTimezoneEmpty, 4 searchText, 5 view model. Unknown ids return false.
     */
    public override fun onFieldChange(localFieldId: Int, ob: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelBackIcon(ob as ObservableField<*>?, fieldId)
            1 -> onChangeViewModelTitleText(ob as ObservableField<*>?, fieldId)
            2 -> onChangeViewModelBackText(ob as ObservableField<*>?, fieldId)
            3 -> onChangeViewModelIsTimezoneEmpty(ob as ObservableBoolean?, fieldId)
            4 -> onChangeViewModelSearchText(ob as ObservableField<*>?, fieldId)
            5 -> onChangeViewModel(ob as SearchTimezoneViewModel?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelBackText(obj: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelBackIcon(obj: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTitleText(obj: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSearchText(obj: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16L
            }
            return true
        }
        return false
    }

    /**
     * Bit 32 is in every field mask, so a view model change re-reads all its fields.
     */
    private fun onChangeViewModel(obj: SearchTimezoneViewModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 32L
            }
            return true
        }
        return false
    }

    public companion object {
        @JvmField
        val idIndexMap: SparseIntArray = SparseIntArray()
        /**
         * Only slot 11 reaches the base binding, while slots 9 and 10 are only cast in init.
         */
        init {
            idIndexMap.put(R.id.search_box, 9)
            idIndexMap.put(R.id.search_icon, 10)
            idIndexMap.put(R.id.timezone_list_rv, 11)
        }
    }
}
