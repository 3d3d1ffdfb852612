/*
 * A TabLayout that takes its tab labels as a list and reports clicks as a tab position. setTabText
 * relabels the existing tabs when the counts match. Otherwise it rebuilds every tab, measures
 * them, and picks fixed or scrollable mode. Click listeners attach only to the tab views present
 * when setTabClickListener runs, so tabs rebuilt later by setTabText get none until it is called
 * again. onMeasure sizes the height to the tallest tab unless the parent gives an exact height.
 */
package com.zoho.backstage.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.google.android.material.tabs.TabLayout

import unnamed.UiUtils

class CustomTablayout(context: Context, attrs: AttributeSet) : TabLayout(context, attrs) {
    /**
     * Receives the zero-based position of the clicked tab.
     */
    private var tabClickListener: ((Int) -> Unit)? = null

    fun getTabClickListener(): ((Int) -> Unit)? = tabClickListener

    fun setTabClickListener(callback: ((Int) -> Unit)?) {
        this.tabClickListener = callback
        if (tabClickListener != null) {
            for (i in 0 until tabCount) {
                // Each listener reads the field when clicked, so after a null callback is set the
                // existing listeners do nothing.
                getTabAt(i)?.view?.setOnClickListener { tabClickListener?.invoke(i) }
            }
        }
    }

    private var tabText: List<String>? = null

    fun getTabText(): List<String>? = tabText

    fun setTabText(tabTexts: List<String>?) {
        this.tabText = tabTexts
        if (tabTexts != null) {
            // With the same count, the tab objects stay in place and keep their views, listeners
            // and selection; only their text changes.
            if (tabTexts.size == tabCount) {
                for (i in 0 until tabCount) {
                    val tab = getTabAt(i)
                    tab?.text = tabTexts[i]
                }
            } else {
                removeAllTabs()
                for (i in tabTexts.indices) {
                    val tab = newTab()
                    tab.text = tabTexts[i]
                    addTab(tab)
                }
                // The code treats the first child as the strip whose children are the tab views.
                val slidingTabStrip = getChildAt(0) as LinearLayout
                val tabCount = slidingTabStrip.childCount
                var tabsWidths = 0
                var largestTabWidth = 0
                // If no activity is found the Point stays at 0,0. A zero width fails the fit test
                // below, so any tabs go scrollable.
                val width = Point().apply { UiUtils.findActivity(context)?.windowManager?.defaultDisplay?.getSize(this) }.x
                val height = Point().apply { UiUtils.findActivity(context)?.windowManager?.defaultDisplay?.getSize(this) }.y
                if (tabCount != 0) {
                    val measureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
                    for (i in 0 until tabCount) {
                        val child = slidingTabStrip.getChildAt(i)
                        // A zero width spec is UNSPECIFIED, so each tab reports its natural width,
                        // capped in height by the screen.
                        child.measure(0, measureSpec)
                        val childWidth = child.measuredWidth
                        tabsWidths += childWidth
                        // Worked case: screen 1080 with three tabs gives a share of 360. Widths
                        // 300, 340 and 200 total 840 with a largest of 340, so the mode is fixed.
                        // A 400-wide tab would make it scrollable.
                        largestTabWidth = Math.max(largestTabWidth, childWidth)
                    }
                }
                // Fixed mode only when every tab fits into an equal share of the screen width
                tabMode = if (tabCount == 0 || (tabsWidths < width && largestTabWidth < width / tabCount))
                    TabLayout.MODE_FIXED
                else
                    TabLayout.MODE_SCROLLABLE
            }
        }

    }


    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        val mode = View.MeasureSpec.getMode(heightMeasureSpec)
        if (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.UNSPECIFIED) {
            // The first pass lets TabLayout measure its strip before the tabs are measured again
            // for height.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val slidingTabStrip = getChildAt(0) as LinearLayout
            val tabCount = slidingTabStrip.childCount
            var max = 0
            for (i in 0 until tabCount) {
                val view = slidingTabStrip.getChildAt(i)
                view.measure(widthMeasureSpec, View.MeasureSpec.UNSPECIFIED)
                var tabMeasuredHeight = view.measuredHeight
                if (tabMeasuredHeight > max) {
                    max = tabMeasuredHeight
                }
            }

            // Worked case: tallest tab 48 with padding 8 and 8 gives an exact height of 64.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                max + paddingTop + paddingBottom,
                View.MeasureSpec.EXACTLY
            )
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
