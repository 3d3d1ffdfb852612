/*
 * Builds a confirm-or-cancel dialog body in two layers: an outer class wraps the content in an
 * elevated rounded Card, and an inner class lays out a bold title, a message and a right-aligned
 * row of two text buttons. Both classes are composable function values, and the outer one passes
 * its constructor arguments straight to the inner one on every invoke(). Cancel calls onDismiss
 * and confirm calls onConfirm. Neither button closes anything by itself, so the caller's callbacks
 * decide what happens.
 */
package com.zoho.backstage.myLeads.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import com.zoho.backstage.R

class AlertDialogComposableContent(
    private val alertTitle: String,
    private val alertText: String,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val cancelText: String,
    private val confirmText: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding in the Card's modifier is applied outside its surface, leaving R.dimen.dp_10 of
        // space around the card.
        Card(
            shape = RoundedCornerShape(dimensionResource(R.dimen.dp_10)),
            modifier = Modifier.padding(dimensionResource(R.dimen.dp_10)),
            elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(R.dimen.dp_8)),
            content = {
                AlertDialogCardContent(alertTitle,alertText,onDismiss,onConfirm,cancelText,confirmText).invoke()
            })
    }
}
class AlertDialogCardContent(
    private val alertTitle: String,
    private val alertText: String,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val cancelText: String,
    private val confirmText: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The white background covers the Card's own container colour, so the card shows white
        // under any theme.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
        ) {
            // The smaller bottom inset combines with the buttons' own R.dimen.dp_8 padding to form
            // the gap above the row.
            Column(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.dp_24),
                        top = dimensionResource(R.dimen.dp_24),
                        end = dimensionResource(R.dimen.dp_24),
                        bottom = dimensionResource(R.dimen.dp_8)
                    ),
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = alertTitle,
                    fontSize = dimensionResource(R.dimen.dp_18).toSp,
                    letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
                    fontWeight = FontWeight.Bold,)
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
                // No maxLines is set, so a long message wraps over as many lines as it needs.
                Text(text = alertText,  letterSpacing = dimensionResource(R.dimen.dp_0).toSp)
            }
            // Arrangement.End packs both buttons against the right edge, with cancel first and
            // confirm last.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                TextButton(
                    onClick = onDismiss,
                    modifier = Modifier.padding(dimensionResource(R.dimen.dp_8)),
                    content = {
                        Text(text = cancelText, letterSpacing = dimensionResource(R.dimen.dp_0).toSp)
                    },
                )
                TextButton(
                    onClick = onConfirm,
                    modifier = Modifier.padding(dimensionResource(R.dimen.dp_8)),
                    content = {
                        Text(text = confirmText, color = Color.Red, letterSpacing = dimensionResource(R.dimen.dp_0).toSp)
                    },
                )
            }
        }
    }
}
