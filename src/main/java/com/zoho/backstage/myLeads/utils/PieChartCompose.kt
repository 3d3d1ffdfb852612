/*
 * Draws a donut-style chart inside a white circle, with a bold label centered over the ring. The
 * composable walks the items in order and turns each percentage into a sweep angle with the range
 * mapper. It draws each arc where the previous one ended. The DrawScope helper gives every stroked
 * arc the same centered square, so the segments join into a single ring.
 */
package com.zoho.backstage.myLeads.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zoho.backstage.R
import kotlin.math.min
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment

@Composable
fun SuperSimplePieChart(listOfInput: List<PieChartItem>, centerText: String) {
    Box(
        modifier = Modifier
            .size(dimensionResource(R.dimen.dp_200))
            .background(Color.White, CircleShape)
            .padding(dimensionResource(R.dimen.dp_10))
            .drawBehind {
                // In Compose, 270 degrees points to twelve o'clock and angles grow clockwise, so
                // the first slice starts at the top.
                var currentStartAngle = 270f
                listOfInput.forEach {
                    // For example, 25 percent maps to (25 - 0) * 360 / 100 + 0 = 90 degrees.
                    val currentSweepAngle = mapValueToDifferentRange(it.percentage,0f,100f,0f,360f)
                    drawArc(
                        color = it.color,
                        startAngle = currentStartAngle,
                        sweepAngle = currentSweepAngle
                    )
                    // Each slice starts where the previous one ended, so list order sets the
                    // clockwise order.
                    currentStartAngle += currentSweepAngle
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        val fontSize = dimensionResource(
            if (centerText.length > 4) {
                R.dimen.dp_14
            } else {
                R.dimen.dp_20
            }
        ).toSp
        Text(
            text = centerText,
            modifier = Modifier,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
            textAlign = TextAlign.Center
        )
    }
}

// Draws one ring segment centered in the canvas, inset so the stroke stays inside the bounds.
private fun DrawScope.drawArc(
    color: Color,
    startAngle: Float,
    sweepAngle: Float,
    strokeWidth: Float = 50f
) {
    val padding = 16.dp.toPx()
    val canvasHeight = size.height
    val canvasWidth = size.width
    val minimumValue = min(canvasWidth, canvasHeight)
    // The side is the smaller canvas dimension minus the 16dp inset, and half of the inset is
    // added to the offset; e.g. a 180px square canvas with 16dp equal to 40px gives a 140px square
    // at 20px.
    val positionValue = minimumValue - padding
    drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
        size = Size(positionValue, positionValue),
        topLeft = Offset(
            canvasWidth / 2f - minimumValue / 2f + padding / 2f,
            canvasHeight / 2f - minimumValue / 2f + padding / 2f,
        ),
        style = Stroke(width = strokeWidth)
    )
}


// Linearly maps value from [fromMin, fromMax] onto [toMin, toMax].
fun mapValueToDifferentRange(
    value: Float,
    fromMin: Float,
    fromMax: Float,
    toMin: Float,
    toMax: Float
): Float {
    return (value - fromMin) * (toMax - toMin) / (fromMax - fromMin) + toMin
}
