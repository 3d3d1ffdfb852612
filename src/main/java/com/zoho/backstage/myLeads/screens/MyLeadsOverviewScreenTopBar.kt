/*
 * Draws the top app bar of the lead capture screen: the event name from UI state, the lead capture
 * title, a close icon and a shadow of dp_8. The close action ends the host activity.
 */
package com.zoho.backstage.myLeads.screens

import com.zoho.backstage.myLeads.states.MyLeadsScreenUiState
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.utils.MyLeadsTopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import unnamed.UiUtils

/**
 * Holds the Context so the activity can be looked up only when the close icon is tapped. Reading
 * uiState inside invoke keeps the event name current.
 */
internal class MyLeadsOverviewScreenTopBar(private val context: Context, private val uiState: State<MyLeadsScreenUiState>) {
    @Composable
    operator fun invoke() {
                            MyLeadsTopAppBar(
                                uiState.value.eventName,
                                Modifier.shadow(dimensionResource(R.dimen.dp_8)),
                                stringResource(R.string.lead_capture),
                                Icons.Filled.Close,
                                onNavigationClick = {
                                    // Closes the activity hosting this screen, if there is one
                                    UiUtils.findActivity(context)?.finish()
                                }
                            )
    }

}
