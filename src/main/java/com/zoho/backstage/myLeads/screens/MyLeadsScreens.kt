@file:JvmName("MyLeadsScreensKt")

package com.zoho.backstage.myLeads.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.events.MyLeadsScreenEvent
import com.zoho.backstage.myLeads.graphs.MyLeadsNavGraphKt
import com.zoho.backstage.myLeads.states.Loading
import com.zoho.backstage.myLeads.theme.themeColorCompose
import com.zoho.backstage.myLeads.utils.CustomSnackbarHost
import com.zoho.backstage.myLeads.utils.CustomSnackbarType
import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent
import com.zoho.backstage.myLeads.utils.LaunchCustomSnackbar
import com.zoho.backstage.myLeads.utils.MyLeadsBottomNavigation
import com.zoho.backstage.myLeads.utils.toSp
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel
import unnamed.UiUtils
import unnamed.isNetworkConnected
import unnamed.showToastResId

/**
 * The leads screen: the navigation graph inside a scaffold with the bottom bar, the scan button
 * and the custom snackbar host. The view model is made once per owner from the three arguments.
 */
@Composable
fun MyLeadsScreen(isScanOnly: Boolean = false, eventId: String = "", portalId: String = "") {
    val myLeadsViewModel: MyLeadsViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MyLeadsViewModel(isScanOnly, eventId, portalId) as T
        }
    )
    val navController = rememberNavController()
    val context: Context = LocalContext.current
    val uiState by myLeadsViewModel.myLeadsScreenUiState.collectAsState()
    val backStackEntry by navController.currentBackStackEntryAsState()
    // Remembered without keys, so the snackbar host and the pending snackbar event are created
    // once and survive recomposition. A null event means there is nothing to show.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackBarEvents: MutableState<CustomSnackbarViewEvent?> = remember { mutableStateOf(null) }

    // The bottom bar stays hidden on the scanner and on the member and lead screens. The event is
    // sent on every pass, not only when the route changes.
    val route = backStackEntry?.destination?.route
    val hideBottomBar = route == MyLeadsScreenBottomNav.ScanLeads.route ||
            route == MyLeadsDestination.AddMemberScreen.INSTANCE.route ||
            route == MyLeadsDestination.ViewMemberScreen.INSTANCE.route ||
            route == MyLeadsDestination.ViewLeadScreen.INSTANCE.route ||
            route == MyLeadsDestination.AddLeadScreen.INSTANCE.route
    myLeadsViewModel.handleEvent(MyLeadsScreenEvent.SetBottomNavBarVisibility(!hideBottomBar))

    when (uiState.initialLoadStatus) {
        Loading.Loading, Loading.Success -> {}
        Loading.Error -> {
            // The first load failed: leave the screen. When the context leads to no Activity,
            // nothing is finished and the screen stays up.
            if (!isNetworkConnected(context)) {
                showToastResId(R.string.no_internet)
            }
            UiUtils.findActivity(context)?.finish()
        }
    }

    // Scan-only mode hides the bar even when the UI state asks for it. The bar animation and the
    // scan button both use this same value.
    val showBottomNav = uiState.shouldShowBottomNav && !uiState.isScanOnly
    Scaffold(
        bottomBar = {
            AnimatedVisibility(
                visible = showBottomNav,
                enter = fadeIn() + expandVertically(),
                exit = shrinkVertically() + fadeOut()
            ) {
                MyLeadsBottomNavigation(navController)
            }
        },
        snackbarHost = { CustomSnackbarHost(snackbarHostState) },
        floatingActionButton = {
            // The scan button shows only with the bottom bar and while no snackbar is up.
            // singleTop keeps a repeat tap from stacking a second scanner entry.
            if (showBottomNav && snackbarHostState.currentSnackbarData == null && uiState.shouldShowScanLead) {
                ScanLeadsFab(remember(navController) {
                    {
                        navController.navigate(MyLeadsScreenBottomNav.ScanLeads.route) { launchSingleTop = true }
                    }
                })
            }
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { innerPadding ->
        // Shows a toast only for a refresh that failed while offline. A failed first load is
        // handled above instead.
        val showOfflineToast = uiState.isRefreshing && uiState.apiStatus == Loading.Error && !isNetworkConnected(context)
        LaunchedEffect(showOfflineToast) {
            if (showOfflineToast) {
                showToastResId(R.string.no_internet)
            }
        }
        // In scan-only mode the graph starts on the scanner; otherwise it starts on the overview.
        val startRoute = (if (isScanOnly) MyLeadsScreenBottomNav.ScanLeads else MyLeadsScreenBottomNav.Overview).route
        // Rebuilds the event from message and type only, so no other field is carried over.
        val onSnackbar = remember {
            { event: CustomSnackbarViewEvent -> triggerSnackbar(snackBarEvents, event.message, event.snackbarType) }
        }
        // The graph is a compiled composable in Java form: it takes the current composer and its
        // change and default flags (0: every argument is compared, none is defaulted).
        MyLeadsNavGraphKt.MyLeadsRootNavigationGraph(
            navController, myLeadsViewModel, Modifier.padding(innerPadding), startRoute, snackbarHostState, onSnackbar,
            currentComposer, 0, 0
        )
    }
    // A pending event launches the snackbar. The offset is dp_24 when the UI state shows the
    // bottom bar and dp_56 otherwise; this uses the same value as the bar and the scan button.
    snackBarEvents.value?.let { event ->
        LaunchCustomSnackbar(
            event.eventId, snackbarHostState, event.message, event.snackbarType,
            if (showBottomNav) R.dimen.dp_24 else R.dimen.dp_56
        )
    }
}

/**
 * Replaces the pending event with a new one built from message and type only. An event that has
 * not yet been displayed is overwritten.
 */
internal fun triggerSnackbar(snackBarEvents: MutableState<CustomSnackbarViewEvent?>, message: String, type: CustomSnackbarType) {
    snackBarEvents.value = CustomSnackbarViewEvent(message, type)
}

/**
 * Extended button that starts lead scanning.
 */
@Composable
fun ScanLeadsFab(onClickFab: () -> Unit) {
    ExtendedFloatingActionButton(
        text = {
            Text(
                text = stringResource(R.string.scan_lead),
                fontSize = dimensionResource(R.dimen.dp_18).toSp,
                fontWeight = FontWeight.Normal,
                letterSpacing = dimensionResource(R.dimen.dp_0).toSp
            )
        },
        icon = {
            Icon(
                painter = painterResource(MyLeadsScreenBottomNav.ScanLeads.drawableResId),
                contentDescription = stringResource(R.string.scan_lead),
                modifier = Modifier.size(dimensionResource(R.dimen.dp_28))
            )
        },
        onClick = { onClickFab() },
        containerColor = themeColorCompose,
        contentColor = Color.White
    )
}
