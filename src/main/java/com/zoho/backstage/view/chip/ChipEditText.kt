/*
 * An outlined input layout that holds a list of delimited values as chips inside a FlexboxLayout,
 * where the last child is the text input. Typed text becomes a chip through commitPendingText, and
 * setText splits a delimited string into chips. The chipTexts list mirrors the chips in insertion
 * order, and getChippedText joins it with the delimiter. Each change reports that joined string
 * through onTextChangedCallback. setLabelFloating animates the label and hint depending on focus
 * and on whether any chip or typed text exists.
 */
package com.zoho.backstage.view.chip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.zoho.backstage.R

import unnamed.ActionClickListener
import unnamed.AnimationEndAction
import unnamed.ChippedTextCallback
import unnamed.FilterTextWatcher
import unnamed.OutlinedInputLayout
import unnamed.AppContextHolder

class ChipEditText(context: Context, attrs: AttributeSet?) : OutlinedInputLayout(context, attrs) {

    var onTextChangedCallback: ChippedTextCallback? = null
    override val label by lazy { findViewById<TextView>(R.id.label)!! }
    override val hint by lazy { findViewById<TextView>(R.id.hintText)!! }
    private val chipContainer by lazy { findViewById<FlexboxLayout>(R.id.chipFlexLayout)!! }
    override val editText by lazy { findViewById<ChipEditTextInput>(R.id.editText)!! }
    override val editTextOutlineView by lazy { findViewById<View>(R.id.editTextContainer)!! }
    override val errorText by lazy { findViewById<TextView>(R.id.errorText)!! }
    /**
     * addChip, removeChipView and setText keep this list in step with the chip views, and
     * getChippedText reads only the list, not the views.
     */
    private val chipTexts = mutableListOf<CharSequence?>()
    var onEditTextChangedCallback: ChippedTextCallback? = null
    /**
     * Comes from the first attribute of the ChipEditText styleable and falls back to ",".
     */
    internal var delimiter: String

    // The chip margins (ProviderFactory2's cases 7 and 8, which stays out of the build).
    private val chipVerticalMarginLazy = lazy { AppContextHolder.get().resources.getDimensionPixelOffset(R.dimen.margin) }
    private val chipEndMarginLazy = lazy { AppContextHolder.get().resources.getDimensionPixelOffset(R.dimen.small_margin) }
    private val chipVerticalMargin: Int
        get() = (chipVerticalMarginLazy.value as Number).toInt()
    private val chipEndMargin: Int
        get() = (chipEndMarginLazy.value as Number).toInt()

    init {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ChipEditText, 0, 0)
            delimiter = typedArray.getString(0) ?: ","
            typedArray.recycle()
        } else {
            delimiter = ","
        }
        // Inflation must come before the lines below, because the lazy findViewById lookups with
        // !! throw if the layout is not there yet.
        inflate(context, R.layout.chip_text_input_layout, this)
        setOnClickListener(ActionClickListener(8, this))
        editText.deleteEnteredCallback = { removeLastChipIfEmpty(this) }
        editText.addTextChangedListener(FilterTextWatcher(1, this))
    }

    /**
     * When not floating, with no chips and empty text, the label is scaled toward the hint's size
     * and moved onto the hint. Otherwise the hint is scaled toward the label's size and moved up
     * by the same offset. For example, with a 40 px hint and a 20 px label, the first case scales
     * by 2 and the second by 0.5. Both run for 167 ms, pivot on the top-left corner, and do not
     * hold the scale after they end.
     */
    override fun setLabelFloating(floating: Boolean) {
        val interpolator = animationInterpolator
        if (floating.not() && chipContainer.childCount <= 1 && editText.text.isNullOrEmpty()) {
            hint.translationY = 0f
            val scale = hint.height.toFloat() / label.height.toFloat()
            val scaleAnimation = ScaleAnimation(1f, scale, 1f, scale, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
            scaleAnimation.interpolator = interpolator
            scaleAnimation.setFillAfter(false)
            scaleAnimation.setDuration(167)
            label.startAnimation(scaleAnimation)
            val translationY = hint.y - label.y
            label.animate().translationY(translationY).setDuration(167).setInterpolator(interpolator).withEndAction(AnimationEndAction(this, 0)).start()
        } else {
            label.translationY = 0f
            val halfScale = label.height.toFloat() / hint.height.toFloat()
            val scaleAnimation = ScaleAnimation(1f, halfScale, 1f, halfScale, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
            scaleAnimation.interpolator = interpolator
            scaleAnimation.setFillAfter(false)
            scaleAnimation.setDuration(167)
            hint.startAnimation(scaleAnimation)
            val translationY = hint.y - label.y
            hint.animate().translationY(-translationY).setDuration(167).setInterpolator(interpolator).withEndAction(AnimationEndAction(this, 1)).start()
        }
    }

    /**
     * Whitespace-only text does nothing; for example, "  abc " becomes chip "abc", the callback
     * fires, and the field is cleared.
     */
    fun commitPendingText() {
        editText.text?.trim()?.let {
            if ((it.isNotEmpty())) {
                this.addChip(it)
                // Once any chip exists, the label shows hintText and the hint text is cleared.
                if (chipContainer.childCount > 1) {
                    label.text = hintText
                    hint.text = null
                }
                notifyTextChanged()
                editText.text = null
            }
        }
    }

    /**
     * Null or blank text is ignored. The chip goes before the input view and its text is appended
     * to chipTexts, so both keep the same order. This does not notify, so callers call
     * notifyTextChanged themselves.
     */
    internal fun addChip(text: CharSequence?) {
        if (text.isNullOrBlank().not()) {
            val chip = Chip(context, null)
            FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, chipVerticalMargin, chipEndMargin, chipVerticalMargin)
            }.let {
                chip.layoutParams = it
            }

            chip.text = text
            chip.isCloseIconVisible = true
            chip.setOnCloseIconClickListener { removeChipView(chip) }
            chipContainer.addView(chip, chipContainer.childCount - 1)
            chipTexts.add(text)
        }
    }

    /**
     * MutableList.remove drops only the first equal entry, so with duplicate texts one entry goes
     * for each removed chip; afterwards the label animation is rerun for the current focus.
     */
    private fun removeChipView(chip: View) {
        (chip as TextView).text.trim().let {
            chipTexts.remove(it)
        }
        chipContainer.removeView(chip)
        notifyTextChanged()
        setLabelFloating(editText.hasFocus())
    }

    internal fun notifyTextChanged() {
        onTextChangedCallback?.onChanged(this.getChippedText())
    }

    fun setText(value: String?) {
        // An unchanged value returns early, so no chips are rebuilt and no callback fires.
        if (value == this.getChippedText()) {
            return
        }
        editText.text = null
        chipTexts.clear()
        if (chipContainer.childCount > 1) {
            // The input view is the last child; every view before it is a chip.
            chipContainer.removeViews(0, chipContainer.childCount - 1)
        }
        // A null or blank value leaves no chips and reports an empty string.
        if (value.isNullOrBlank()) {
            notifyTextChanged()
            return
        }

        // With "a, b,,c" and ",", the parts become "a", "b", "" and "c"; addChip skips the empty
        // part, giving chips a, b and c.
        value.split(delimiter).map {
            this.addChip(it.trim())
        }

        if (chipContainer.childCount > 1) {
            label.text = hintText
            hint.text = null
        }
        notifyTextChanged()
    }

    /**
     * For chips "a" and "b" with "," this gives "a,b", and with no chips it gives an empty string.
     */
    fun getChippedText(): String {
        return chipTexts.joinToString(delimiter)
    }

    companion object {
        /**
         * Acts only when at least one chip exists and the field is empty. It removes the chip just
         * before the input view (index 1 when childCount is 3), which updates the list and
         * notifies. It then puts that chip's text into the field with the cursor at the end, and
         * returns true to mark the delete as handled.
         */
        fun removeLastChipIfEmpty(chipEditText: ChipEditText): Boolean {
            if ((chipEditText.chipContainer.childCount > 1)) {
                if (chipEditText.editText.text.isNullOrEmpty()) {
                    val chipCount = chipEditText.chipContainer.childCount
                    chipEditText.chipContainer.getChildAt(chipCount - 2).let {
                        val chipText = (it as TextView).text
                        chipEditText.removeChipView(it)
                        chipEditText.editText.setText(chipText)
                        chipEditText.editText.setSelection(chipEditText.editText.length())
                    }
                    return true
                }
                return false
            }
            return false
        }
    }
}
