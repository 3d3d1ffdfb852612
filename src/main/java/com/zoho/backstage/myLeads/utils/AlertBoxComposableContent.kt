/*
 * Draws a white, rounded alert card with sections that constructor flags switch on or off: a close
 * icon pinned to the top end, an icon and a one-line title, a tinted panel holding a user name and
 * title and a message, and a full-width confirm button. The class is itself a composable function
 * value, so it can be invoked or passed wherever a `@Composable () -> Unit` is expected. The close
 * icon and the confirm button both report through the same onDismiss callback.
 */
package com.zoho.backstage.myLeads.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.theme.AlertBoxInnerBgColor

/**
 * Every value is fixed at construction and read on each invoke(), so showing different content
 * means building a new instance. The show flags only hide sections, and the matching strings are
 * ignored while hidden; for example, userName and userTitle are unused when showUserItem is false.
 */
class AlertBoxComposableContent(
    private val showCloseIcon: Boolean,
    private val onDismiss: () -> Unit,
    private val alertIcon: Painter,
    private val alertMsgTitle: String,
    private val showConfirmButton: Boolean,
    private val confirmBtnColor: Color,
    private val showUserItem: Boolean,
    private val userName: String,
    private val userTitle: String,
    private val showAlertMsg: Boolean,
    private val alertMsg: String,
    private val confirmText: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Box stacks its children, so the icon and the Column share one area: contentAlignment
        // centres the Column, while the icon overrides this with TopEnd. widthIn after
        // fillMaxWidth caps the width at R.dimen.dp_512. RoundedCornerShape(percent = 8) sizes
        // corners from the shorter side, so a 400 by 300 px box gets 24 px corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .widthIn(max = dimensionResource(R.dimen.dp_512))
                .background(Color.White, RoundedCornerShape(percent = 8)),
            contentAlignment = Alignment.Center
        ) {
            if (showCloseIcon) {
                // Order matters: size fixes a R.dimen.dp_40 square, clickable covers that whole
                // square, and the padding applied last shrinks only the drawn glyph, so the
                // tappable area is larger than the visible icon. indication = null removes the
                // ripple, and remember keeps one interaction source across recompositions.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.dp_40))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onDismiss() }
                        )
                        .align(Alignment.TopEnd)
                        .padding(
                            top = dimensionResource(R.dimen.dp_16),
                            end = dimensionResource(R.dimen.dp_16)
                        )
                )
            }
            // Only vertical padding is set here, because the panel and the button each add
            // R.dimen.dp_24 on both sides so that their edges line up.
            Column(
                modifier = Modifier.padding(vertical = dimensionResource(R.dimen.dp_24)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painter = alertIcon, contentDescription = null)
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_12)))
                // maxLines = 1 cuts a longer title off at one line instead of letting it grow the
                // card taller.
                Text(
                    text = alertMsgTitle,
                    fontSize = dimensionResource(R.dimen.dp_18).toSp,
                    letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
                // Padding before background insets the tinted panel from the card edges, and
                // padding after it places the content inside the tint. If showUserItem and
                // showAlertMsg are both false, the panel still draws as an empty padded block.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(R.dimen.dp_24))
                        .background(
                            AlertBoxInnerBgColor,
                            RoundedCornerShape(percent = 8)
                        )
                        .padding(
                            vertical = dimensionResource(R.dimen.dp_16),
                            horizontal = dimensionResource(R.dimen.dp_12)
                        ),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (showUserItem) {
                        Text(
                            text = userName,
                            fontSize = dimensionResource(R.dimen.dp_18).toSp,
                            letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            maxLines = 2
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_6)))
                        Text(
                            text = userTitle,
                            fontSize = dimensionResource(R.dimen.dp_14).toSp,
                            letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
                            textAlign = TextAlign.Center,
                            maxLines = 2
                        )
                    }
                    // No spacer separates this from the user item, so when both are shown the
                    // message sits directly under userTitle. It is capped at five lines.
                    if (showAlertMsg) {
                        Text(
                            text = alertMsg,
                            fontSize = dimensionResource(R.dimen.dp_14).toSp,
                            letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            maxLines = 5
                        )
                    }
                }
                // The spacer is inside this branch, so hiding the button also removes the gap
                // under the panel. Zero start and end content padding gives the label the full
                // button width, which padding after fillMaxWidth already insets by R.dimen.dp_24.
                if (showConfirmButton) {
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))

                    // The confirm button only dismisses the box.
                    Button(
                        onClick = { onDismiss() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(
                                    R.dimen.dp_24
                                )
                            ),
                        colors = ButtonDefaults.buttonColors(containerColor = confirmBtnColor),
                        contentPadding = PaddingValues(
                            start = 0.dp,
                            top = dimensionResource(R.dimen.dp_12),
                            end = 0.dp,
                            bottom = dimensionResource(R.dimen.dp_12),
                        ),
                        content = {
                            Text(
                                text = confirmText,
                                fontSize = dimensionResource(R.dimen.dp_18).toSp,
                                letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
                                fontWeight = FontWeight.SemiBold
                            )
                        },
                    )
                }
            }
        }
    }
}
