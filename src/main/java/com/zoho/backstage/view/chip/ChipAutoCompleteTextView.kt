/*
 * An autocomplete text field that turns each accepted dropdown suggestion into a closable Material
 * Chip in a FlexboxLayout, always inserted just before that layout's last child. Pressing delete
 * with the cursor at position 0 removes the chip just before the last child and puts its text back
 * into the field for editing. Filtering is always enabled, the cursor is pinned to the end of the
 * text, and the chip margins are read from dimension resources on first use.
 */
package com.zoho.backstage.view.chip

import android.content.Context
import android.text.InputType
import android.text.Spanned
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.zoho.backstage.R

import unnamed.ChipDropdownClickListener
import unnamed.ChipTextWatcher
import unnamed.ChipUpdateCallback
import unnamed.FocusChangeListener
import unnamed.AppContextHolder
import unnamed.TaskDispatcher2

class ChipAutoCompleteTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppCompatAutoCompleteTextView(context, attrs) {

    /**
     * The chip group is created on first access by this initializer, and each read casts the
     * result to FlexboxLayout, so any other type throws ClassCastException.
     */
    private val chipGroupLazy = lazy(TaskDispatcher2(5, this))
    private val chipGroup: FlexboxLayout
        get() = chipGroupLazy.value as FlexboxLayout

    companion object {
        /**
         * Closes the dropdown and removes the chip view. The chip's text must be a Spanned holding
         * at least one String span, or the cast or first() throws; unlike the delete key path, the
         * text is not restored.
         */
        fun removeChip(autoCompleteTextView: ChipAutoCompleteTextView, chip: Chip) {
            autoCompleteTextView.dismissDropDown()
            autoCompleteTextView.let { editText ->
                val spanned = chip.text as Spanned
                val spanValue = spanned.getSpans(0, spanned.length, String::class.java).first()
                editText.chipGroup.removeView(chip)
            }
        }
    }

    private val chipGroupClickListener = ChipDropdownClickListener(this, 0)

    // The chip margins (ProviderFactory2's cases 5 and 6, which stays out of the build).
    private val chipVerticalMarginLazy = lazy { AppContextHolder.get().resources.getDimensionPixelOffset(R.dimen.margin) }
    private val chipEndMarginLazy = lazy { AppContextHolder.get().resources.getDimensionPixelOffset(R.dimen.small_margin) }
    private val chipVerticalMargin: Int
        get() = (chipVerticalMarginLazy.value as Number).toInt()
    private val chipEndMargin: Int
        get() = (chipEndMarginLazy.value as Number).toInt()

    // The callback is not kept; the getter always returns null.
    var chipUpdateCallback: ChipUpdateCallback?
        get() = null
        set(value) {}

    /**
     * Listeners are attached here, and long-click and text selection are turned off, so the only
     * way to edit the text is typing at the end.
     */
    init {
        addTextChangedListener(ChipTextWatcher(this))
        setOnFocusChangeListener(FocusChangeListener(0, this))
        setOnClickListener(ChipDropdownClickListener(this, 1))
        isLongClickable = false
        setTextIsSelectable(false)
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    /**
     * The listener is set only if the group has none, so a repeated attach keeps an existing
     * listener instead of replacing it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!this.chipGroup.hasOnClickListeners()) {
            this.chipGroup.setOnClickListener(this.chipGroupClickListener)
        }
    }

    /**
     * Returning true lets filtering, and so the dropdown, run for any text length, including empty
     * text.
     */
    override fun enoughToFilter(): Boolean {
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DEL -> {
                // Because onSelectionChanged pins the cursor to the end, selectionStart is 0 only
                // when the field is empty.
                if ((this.selectionStart == 0)) {
                    // The last child is never removed here; with childCount 3 the chip at index 1
                    // goes, and with a single child the key falls through to default handling.
                    if (chipGroup.childCount > 1) {
                        val chipView = chipGroup.getChildAt(chipGroup.childCount - 2) as TextView
                        val spanned = chipView.text as Spanned
                        val spanValue = spanned.getSpans(0, spanned.length, String::class.java).first()
                        dismissDropDown()
                        chipGroup.removeView(chipView)
                        this.setText(spanned)
                        // Returning true consumes the key so the default delete does not also run.
                        return true
                    }
                }
                return super.onKeyDown(keyCode, event)
            }
            else -> return super.onKeyDown(keyCode, event)
        }
    }

    // Keeps the cursor at the end of the text.
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        this.setSelection(this.length())
    }

    /**
     * Instead of writing the chosen suggestion into the field, this builds a chip from it with
     * zero start margin, the vertical margin above and below, and the end margin after.
     */
    override fun replaceText(sequence: CharSequence?) {
        val chip = Chip(context, null)
        val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, chipVerticalMargin, chipEndMargin, chipVerticalMargin)
        }
        chip.layoutParams = params
        // Index childCount - 1 keeps the existing last child last; with one child, the chip goes
        // to index 0.
        chipGroup.addView(chip, chipGroup.childCount - 1)
        chip.isCloseIconVisible = true
        chip.text = sequence
        chip.setOnCloseIconClickListener {
            removeChip(
                this,
                chip
            )
        }
    }
}
