/*
 * Renders the leads listing screen from the state that MyLeadsViewModel exposes: a top bar with
 * back navigation, a search field, a filter section, and then either two empty-state action
 * buttons or a scrollable list of leads. State flows one way, from viewModel.uiState into the
 * composables. Search and filter input go back through view model callbacks. A tap on a lead goes
 * to the caller's onClickLead, and navigation to other routes goes through navController.
 */
package com.zoho.backstage.myLeads.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.navigation.NavHostController
import com.zoho.backstage.R
import com.zoho.backstage.model.onAir.expo.ExhibitorLeads
import com.zoho.backstage.myLeads.theme.DividerColor
import com.zoho.backstage.myLeads.theme.themeColorCompose
import com.zoho.backstage.myLeads.utils.MyLeadsTopAppBar
import com.zoho.backstage.myLeads.utils.scrollbar
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel

/**
 * The snackbarHostState comes from the caller and is shared with it, so the back action can
 * dismiss a snackbar that another screen raised before it leaves.
 */
@Composable
internal fun MyLeadsListingScreen(
    navController: NavHostController,
    viewModel: MyLeadsViewModel,
    snackbarHostState: SnackbarHostState,
    onClickLead: (ExhibitorLeads) -> Unit
) {
    // collectAsState recomposes this screen each time uiState emits, so the event name, the query
    // and the lead list below all come from the latest value.
    val uiState by viewModel.uiState.collectAsState()
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        topBar = {
            MyLeadsTopAppBar(
                title = uiState.eventName,
                modifier = Modifier
                    .shadow(elevation = dimensionResource(R.dimen.dp_8)),
                navigationIcon = Icons.AutoMirrored.Filled.ArrowBack,
                onBackClick = {
                    snackbarHostState.currentSnackbarData?.dismiss()
                    // Back goes to the overview and drops the leads screen from the back stack
                    navController.navigate(MyLeadsScreenBottomNav.Overview.route) {
                        popUpTo(MyLeadsScreenBottomNav.Leads.route) {
                            // With inclusive set, the Leads entry itself is popped along with
                            // everything above it; without it, Leads would stay beneath Overview
                            // and back would return here.
                            inclusive = true
                        }
                    }
                })
        }
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // The field is controlled: it shows uiState.leadScreenSearchQuery, so typed text
            // appears only after onLeadScreenSearchQueryChange updates that value in the view
            // model.
            OutlinedTextField(
                value = uiState.leadScreenSearchQuery,
                onValueChange = viewModel::onLeadScreenSearchQueryChange,
                modifier = Modifier.fillMaxWidth()
            )

            // Both filter actions are handed straight to the view model, and this screen reads
            // only the leadList that the state then carries.
            LeadsFilterSection(
                onApplyFilter = viewModel::onSetFilterState,
                onClearFilter = viewModel::onClearFilterState
            )

            // Any empty leadList shows the Scan Leads and Add Lead buttons instead of the list,
            // whatever the search query holds.
            if (uiState.leadList.isEmpty()) {
                Column(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.dp_24)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Button(
                        onClick = {
                            navController.navigate(MyLeadsScreenBottomNav.ScanLeads.route) {
                                // launchSingleTop stops repeated taps from stacking a second
                                // ScanLeads entry when that route is already on top.
                                launchSingleTop = true
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_4)),
                        colors = ButtonDefaults.buttonColors(containerColor = themeColorCompose),
                        contentPadding = PaddingValues(
                            horizontal = dimensionResource(R.dimen.dp_8),
                            vertical = dimensionResource(R.dimen.dp_13)
                        )
                    ) {
                        Text(text = "Scan Leads")
                    }

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))

                    // The Add Lead route is pushed with no popUpTo, so back from it returns to
                    // this screen.
                    Button(
                        onClick = {
                            navController.navigate(
                                MyLeadsDestination.AddLeadScreen.INSTANCE.route
                            )
                        },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_4)),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                        border = BorderStroke(dimensionResource(R.dimen.one_dp), themeColorCompose),
                        contentPadding = PaddingValues(
                            horizontal = dimensionResource(R.dimen.dp_8),
                            vertical = dimensionResource(R.dimen.dp_13)
                        )
                    ) {
                        Text(text = "Add Lead")
                    }
                }
            } else {
                LeadsListingSection(
                    leadList = uiState.leadList,
                    onClickLead = onClickLead
                )
            }
        }
    }
}

@Composable
internal fun LeadsListingSection(
    leadList: List<ExhibitorLeads>,
    onClickLead: (ExhibitorLeads) -> Unit
) {
    // The remembered state keeps the scroll position across recompositions and is shared with the
    // scrollbar modifier so that the indicator follows the list.
    val state = rememberLazyListState()

    LazyColumn(
        modifier = Modifier.scrollbar(state, false),
        state = state
    ) {
        // No key is given, so items are tracked by position. Each lead gets a row followed by a
        // divider, the last one included.
        items(leadList) { leads ->
            MyLeadsUiItem(
                leads = leads,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.dp_16))
                    .clickable {
                        // The click is on the padded row modifier, so the whole row, padding
                        // included, reports this lead to the caller.
                        onClickLead(leads)
                    }
            )
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.dp_16)),
                color = DividerColor
            )
        }
        // A single trailing item adds 16dp of space after the last divider, so the final row does
        // not sit against the bottom edge.
        item {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
        }
    }
}

@Composable
fun MyLeadsUiItem(
    leads: ExhibitorLeads,
    modifier: Modifier = Modifier
) {
    // The row text is whatever ExhibitorLeads.toString returns, and the caller's modifier supplies
    // the padding and the click handling.
    Text(text = leads.toString(), modifier = modifier)
}
