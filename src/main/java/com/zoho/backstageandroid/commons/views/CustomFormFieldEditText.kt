/*
 * Draws an edit text inside a rounded, transparent, outlined Material shape whose border reacts to
 * focus. Each constructor widens only the left and right padding and keeps the inherited top and
 * bottom padding. Once inflation finishes, the outline drawable is installed as the background. A
 * focus listener then recolors and resizes that same drawable, so the listener depends on the
 * background it set staying in place.
 */
package com.zoho.backstageandroid.commons.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.zoho.backstageandroid.commons.R
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer
import com.zoho.backstageandroid.commons.util.dpToPx
import com.zoho.backstageandroid.commons.util.toColorStateList

class CustomFormFieldEditText : ZEditText {

    private val primaryColor = CustomFormRenderer.getPrimaryColor(context)
    private val outlineNormalColor = context.getColor(R.color.edit_text_outline_normal)
    private val outlineNormalHeight = 1.dpToPx(context)
    /**
     * The focused outline is twice the resting width, so at a density of 2 a 1dp line is 2px at
     * rest and 4px when focused.
     */
    private val outlineActiveHeight = outlineNormalHeight * 2
    private val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.custom_field_edit_text_horizontal_padding)

    constructor(context: Context) : super(context) {
        // Kotlin property initializers run right after super returns, so horizontalPadding already
        // holds its dimension value here.
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The corners are rounded to 4dp and the fill color is 0, so only the stroke is drawn.
        background = MaterialShapeDrawable().apply {
            strokeWidth = outlineNormalHeight.toFloat()
            strokeColor = outlineNormalColor.toColorStateList()
            fillColor = 0.toColorStateList()
            val corner = 4.dpToPx(context)
            shapeAppearanceModel = shapeAppearanceModel.toBuilder().apply {
                setTopLeftCornerSize(AbsoluteCornerSize(corner.toFloat()))
                setTopRightCornerSize(AbsoluteCornerSize(corner.toFloat()))
                setBottomRightCornerSize(AbsoluteCornerSize(corner.toFloat()))
                setBottomLeftCornerSize(AbsoluteCornerSize(corner.toFloat()))
            }.build()
        }

        // Focused fields get a thicker outline in the primary color
        onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            val outlineColor = if (hasFocus) primaryColor else outlineNormalColor
            // The cast only succeeds while the background is still the shape drawable set above;
            // any other background throws here.
            val materialDrawable = background as MaterialShapeDrawable
            // The match is on color values, so if the primary color equals the normal color, a
            // focused field keeps the thin outline.
            when (outlineColor) {
                outlineNormalColor -> {
                    if (materialDrawable.strokeWidth != outlineNormalHeight) {
                        materialDrawable.strokeWidth = outlineNormalHeight.toFloat()
                    }
                }
                else -> {
                    if (materialDrawable.strokeWidth != outlineActiveHeight) {
                        materialDrawable.strokeWidth = outlineActiveHeight.toFloat()
                    }
                }
            }
            materialDrawable.strokeColor = outlineColor.toColorStateList()
        }
    }
}
