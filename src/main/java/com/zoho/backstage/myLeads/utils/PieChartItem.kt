package com.zoho.backstage.myLeads.utils

import androidx.compose.ui.graphics.Color

/**
 * percentage is on a 0 to 100 scale; the chart turns it into degrees.
 */
data class PieChartItem(val percentage: Float, val color: Color)
