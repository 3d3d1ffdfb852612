/*
 * Draws a centred row of two buttons that the overview screen embeds in its empty state, called as
 * NavigationBarContent(navController)(). The filled, theme-coloured button opens the ScanLeads
 * bottom-nav route. The outlined white button with a theme-coloured border and text opens the
 * AddLeadScreen destination. Both share the same corner radius and content padding, so they line
 * up visually.
 */
package com.zoho.backstage.myLeads.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.compose.ui.graphics.Color
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.theme.themeColorCompose

/**
 * Needs only the NavController. A new instance can be created on each composition, as the
 * overview's empty state does, because the class holds no other state.
 */
internal class NavigationBarContent(private val navController: NavController) {
    @Composable
    operator fun invoke() {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Button(
                    onClick = {
                        navController.navigate(MyLeadsScreenBottomNav.ScanLeads.route) {
                            // If ScanLeads is already at the top of the back stack, repeated taps
                            // reuse that entry instead of stacking duplicates.
                            launchSingleTop = true
                        }
                    },
                    shape = RoundedCornerShape(dimensionResource(R.dimen.dp_4)),
                    colors = ButtonDefaults.buttonColors(containerColor = themeColorCompose),
                    contentPadding = PaddingValues(
                        horizontal = dimensionResource(R.dimen.dp_16),
                        vertical = dimensionResource(R.dimen.dp_12)
                    )
                ) {
                    Text(text = stringResource(R.string.scan_visiting_card))
                }
                // Keeps a fixed dp_12 gap between the two buttons inside the centred row.
                Spacer(Modifier.width(dimensionResource(R.dimen.dp_12)))
                // Unlike the scan button, this navigate call passes no builder, so it follows the
                // NavController's default behaviour for a new destination.
                Button(
                    onClick = {
                        navController.navigate(MyLeadsDestination.AddLeadScreen.INSTANCE.route)
                    },
                    shape = RoundedCornerShape(dimensionResource(R.dimen.dp_4)),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = themeColorCompose),
                    border = BorderStroke(dimensionResource(R.dimen.one_dp), themeColorCompose),
                    contentPadding = PaddingValues(
                        horizontal = dimensionResource(R.dimen.dp_16),
                        vertical = dimensionResource(R.dimen.dp_12)
                    )
                ) {
                    Text(text = stringResource(R.string.add_new_visitor))
                }
            }
    }
}
