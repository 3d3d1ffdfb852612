/*
 * Draws a snackbar card pinned to the bottom centre of its area, with a tint and icon chosen by
 * type, and connects it to Material 3 snackbar hosting. LaunchCustomSnackbar queues a
 * CustomSnackbarVisuals on a SnackbarHostState when its key changes. CustomSnackbarHost reads each
 * entry back from that same state and draws it through CustomSnackbar. The type and yOffset travel
 * inside the visuals object, so entries posted with other visuals fall back to success styling and
 * the default offset.
 */
package com.zoho.backstage.myLeads.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.zoho.backstage.R
import com.zoho.backstage.myLeads.theme.Neutral99

// yOffset is a dimension resource id, lifting the snackbar above the bottom edge
@Composable
fun CustomSnackbar(
    message: String,
    type: CustomSnackbarType = CustomSnackbarType.SUCCESS,
    yOffset: Int = R.dimen.dp_0,
    padding: PaddingValues = PaddingValues(
        horizontal = dimensionResource(R.dimen.dp_24),
        vertical = dimensionResource(R.dimen.dp_0),
    ),
) {
    // Each type maps to a (background, icon) pair. Success and error use green or red at 20%
    // alpha, while warning and info share Neutral99 and differ only by icon.
    val (backgroundColor, icon) = when (type) {
        CustomSnackbarType.SUCCESS -> Color.Green.copy(alpha = 0.2f) to R.drawable.ic_myleads_success_tick
        CustomSnackbarType.ERROR -> Color.Red.copy(alpha = 0.2f) to R.drawable.ic_myleads_error
        CustomSnackbarType.WARNING -> Neutral99 to R.drawable.ic_myleads_warning
        CustomSnackbarType.INFO -> Neutral99 to R.drawable.ic_myleads_info
    }

    // The box fills the whole area it is given, so BottomCenter alignment pins the card to the
    // bottom edge of that area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Transparent, shape = RectangleShape),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The yOffset resource is resolved to a dimension and negated, so a positive dimension
        // lifts the card upward.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .offset(y = -dimensionResource(yOffset)),
            horizontalArrangement = Arrangement.Center,
        ) {
            // The card is the only weighted child, so it gets all remaining row width whatever the
            // 0.8 value, and the padding then insets it from the sides.
            ElevatedCard(
                modifier = Modifier
                    .weight(0.8f)
                    .padding(padding)
                    .background(color = Color.Transparent, shape = RectangleShape),
            ) {
                // The background comes before the padding, so the tint also fills the padded area
                // around the icon and text.
                Row(
                    modifier = Modifier
                        .background(color = backgroundColor, shape = RectangleShape)
                        .padding(
                            horizontal = dimensionResource(R.dimen.dp_16),
                            vertical = dimensionResource(R.dimen.dp_14)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen.dp_20)),
                    )

                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_10)))

                    // The font size is a dimension resource converted with toSp. Long messages
                    // stop at three lines and end in an ellipsis.
                    Text(
                        text = message,
                        modifier = Modifier,
                        color = Color.DarkGray,
                        fontSize = dimensionResource(R.dimen.dp_16).toSp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                }
            }
        }
    }
}


@Composable
fun CustomSnackbarHost(
    hostState: SnackbarHostState,
) {
    // The content lambda only runs for the snackbar that is currently shown in hostState.
    SnackbarHost(hostState) {
        data ->
        val customVisuals = data.visuals as? CustomSnackbarVisuals
        CustomSnackbar(
            message = customVisuals?.message ?: data.visuals.message,
            type = customVisuals?.snackbarType ?: CustomSnackbarType.SUCCESS,
            yOffset = customVisuals?.yOffset ?: R.dimen.dp_0
        )
    }
}

@Composable
fun LaunchCustomSnackbar(
    key: Any?,
    snackbarHostState: SnackbarHostState,
    message: String,
    customSnackbarType: CustomSnackbarType = CustomSnackbarType.SUCCESS,
    yOffset: Int = R.dimen.dp_0
) {
    // The effect restarts only when key changes, so recomposing with the same key does not post
    // the message again.
    LaunchedEffect(key) {
        // The call suspends while the entry is queued and shown, with Short duration. The chosen
        // type and yOffset are carried along for CustomSnackbarHost to read.
        snackbarHostState.showSnackbar(
            CustomSnackbarVisuals(
                null,
                SnackbarDuration.Short,
                message,
                false,
                customSnackbarType,
                yOffset
            )
        )
    }
}

@Composable
fun CustomSnackbarPreview() {
    // The preview uses the default success type and offset.
    CustomSnackbar(message = "This is a snackbar message message")
}
