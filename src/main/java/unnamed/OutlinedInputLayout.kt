/*
 * Base for an outlined text field whose subclasses supply the label, hint, error text, edit text
 * and outline views and decide how the label floats. After inflation it draws the outline with a
 * MaterialShapeDrawable. From then on, focus changes and error assignment recolour the label and
 * stroke and switch the stroke between 1dp and 2dp. An error paints both red; otherwise focus
 * picks the theme primary colour or the normal colours. Error and focus updates cast the outline
 * background to MaterialShapeDrawable, so they must come after onFinishInflate has set it.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.android.material.shape.MaterialShapeDrawable
import com.zoho.backstage.R

abstract class OutlinedInputLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    abstract val label: TextView
    abstract val hint: TextView
    abstract val errorText: TextView
    abstract val editText: EditText
    abstract val editTextOutlineView: View

    /**
     * When the field is focused the text goes to the floating label, otherwise to the inline hint;
     * the view not chosen keeps whatever text it had.
     */
    var hintText: CharSequence? = null
        set(value) {
            field = value
            if (editText.isFocused) {
                label.text = value
                return
            }
            hint.text = value
        }

    /**
     * Non-null shows errorText and turns label and stroke red; null hides it and restores
     * focus-based colours, like updateFocusState but without moving the label.
     */
    var error: CharSequence? = null
        set(value) {
            field = value
            errorText.text = value
            if (value != null) {
                errorText.show()
            } else {
                errorText.hide()
            }
            val labelColor = if (value != null) Color.RED else if (editText.hasFocus()) activeColor else labelNormalColor
            val strokeColor = if (value != null) Color.RED else if (editText.hasFocus()) activeColor else normalColor
            label.setTextColor(labelColor)
            // Only the unfocused, error-free case keeps the thin stroke; red and the active colour
            // both get the doubled width.
            if (strokeColor == normalColor) {
                setNormalHeight(editTextOutlineView)
            } else {
                setActiveHeight(editTextOutlineView)
            }
            val rectangleDrawable = editTextOutlineView.background as MaterialShapeDrawable
            rectangleDrawable.setStrokeColor(UiUtils.colorStateListOf(strokeColor))
        }

    /**
     * 1dp converted to pixels with the application's display metrics, not this view's context; at
     * density 2.0 this is 2px, so the active width is 4px.
     */
    private val strokeWidthNormal =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, AppContextHolder.get().resources.displayMetrics)
    private val strokeWidthActive = strokeWidthNormal * 2
    private val activeColor = ThemeUtilsKt.getThemeColor(null, "primaryColor")
    private val normalColor = ThemeUtilsKt.resolveColor(R.color.edit_text_outline_normal)
    // The label moves with Material's text-field motion curve.
    val animationInterpolator = FastOutSlowInInterpolator()
    /**
     * Resolved from the view's context on first use.
     */
    private val labelNormalColor: Int by lazy {
        ContextCompat.getColor(context, R.color.edit_text_label_normal)
    }

    /* Not in the build yet: JreStringFormat (no class of that name or role exists; nothing reads formatter)
    val formatter = JreStringFormat(1)
    */

    final override fun onFinishInflate() {
        super.onFinishInflate()
        // The inflated padding is captured before any text change so LabelPaddingWatcher receives
        // the original values.
        val paddingStart = label.paddingStart
        val paddingEnd = label.paddingEnd
        label.addTextChangedListener(LabelPaddingWatcher(this, paddingStart, paddingEnd))

        // Cleared after the watcher is attached, so the watcher also sees this change.
        label.text = null

        // Set background to outlineView
        editTextOutlineView.background =
            MaterialShapeDrawable().apply {
                setStrokeWidth(strokeWidthNormal)
                setStrokeColor(UiUtils.colorStateListOf(normalColor))
                setFillColor(UiUtils.colorStateListOf(0))
            }

        // Every focus change of the edit text restyles the outline and floats or lowers the label.
        editText.setOnFocusChangeListener { _, hasFocus -> updateFocusState(hasFocus) }
    }

    /**
     * Runs on each focus change; unlike the error setter it also calls setLabelFloating.
     */
    fun updateFocusState(hasFocus: Boolean) {
        // An error always wins; otherwise focus decides these colours.
        val strokeColor = if (error != null) Color.RED else if (hasFocus) activeColor else normalColor
        val labelColor = if (error != null) Color.RED else if (hasFocus) activeColor else labelNormalColor
        if (strokeColor == normalColor) {
            setNormalHeight(editTextOutlineView)
        } else {
            setActiveHeight(editTextOutlineView)
        }
        val rectangleDrawable = editTextOutlineView.background as MaterialShapeDrawable
        rectangleDrawable.setStrokeColor(UiUtils.colorStateListOf(strokeColor))
        label.setTextColor(labelColor)
        // Floating follows focus alone, whether or not an error is shown.
        setLabelFloating(hasFocus)
    }

    abstract fun setLabelFloating(floating: Boolean)

    /**
     * Returns early when the width already matches, so setStrokeWidth is not called again for the
     * same value.
     */
    private fun setActiveHeight(view: View) {
        val shapeDrawable = view.background as MaterialShapeDrawable
        if (shapeDrawable.strokeWidth == strokeWidthActive) return
        shapeDrawable.setStrokeWidth(strokeWidthActive)
    }

    /**
     * Same early return as setActiveHeight, for the 1dp width.
     */
    private fun setNormalHeight(view: View) {
        val materialShapeDrawable = view.background as MaterialShapeDrawable
        if (materialShapeDrawable.strokeWidth == strokeWidthNormal) return
        materialShapeDrawable.setStrokeWidth(strokeWidthNormal)
    }
}
