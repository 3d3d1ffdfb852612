/*
 * Builds the leads listing screen in Compose: a title row with the lead count and export and add
 * buttons, a search bar with a filter button and badge, a lazy list of leads, pull-to-refresh, and
 * filter and export bottom sheets. MyLeadsListingScreen collects the view model's StateFlows and
 * passes the values down to stateless sections. Those sections report user actions back through
 * lambdas, which the screen turns into view-model calls, navigation or changes to its own flags.
 * Local flags decide which bottom sheet is open and whether an export is pending. Both sheets hold
 * draft selections in their own remembered state and hand them to the caller only when the confirm
 * button is pressed. Lead quality codes 0, 1 and 2 mean hot, cold and warm in the sheets, the row
 * colour and leadQualityToString alike.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@file:JvmName("MyLeadsListingScreenKt")

package com.zoho.backstage.myLeads.screens

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Badge
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.zIndex
import androidx.navigation.NavController
import com.zoho.backstage.R
import unnamed.AppContextHolder
import com.zoho.backstage.model.onAir.expo.ExhibitorLeads
import com.zoho.backstage.myLeads.events.MyLeadsScreenEvent
import com.zoho.backstage.myLeads.model.BoothMemberDetails
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import com.zoho.backstage.myLeads.states.LeadListFilterState
import com.zoho.backstage.myLeads.theme.StatusBarColor
import com.zoho.backstage.myLeads.theme.ColdLeadColorListing
import com.zoho.backstage.myLeads.theme.HotLeadColorListing
import com.zoho.backstage.myLeads.theme.SearchBarStrokeColor
import com.zoho.backstage.myLeads.theme.themeColorCompose
import com.zoho.backstage.myLeads.theme.WarmLeadColorListing
import com.zoho.backstage.myLeads.utils.AlertBoxComposable
import com.zoho.backstage.myLeads.utils.ClearFocusOnBackPress
import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent
import com.zoho.backstage.myLeads.utils.DataFieldInt
import com.zoho.backstage.myLeads.utils.DataFieldString
import com.zoho.backstage.myLeads.utils.capitalizeFirstChar
import com.zoho.backstage.myLeads.utils.toSp
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel
import java.util.Locale

/**
 * Shows a modal sheet for picking which lead qualities to export and whether to send to self. It
 * validates the choice, then passes the selected ids, the send-to-self flag and the password text
 * to onClickExportToEmail. Validation errors are kept locally, while the caller drives the spinner
 * through isProgressVisible and decides when the sheet closes, since onDismissBottomSheet is only
 * called on a dismiss request.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExportBottomSheet(details: BoothMemberDetails?, isProgressVisible: Boolean = false, onDismissBottomSheet: () -> Unit, onClickExportToEmail: (List<Int>, Boolean, String) -> Unit) {

    // skipPartiallyExpanded makes the sheet open at full height instead of stopping at a
    // half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Ids follow the quality codes of leadQualityToString (0 hot, 1 cold, 2 warm). The list order
    // only sets the display order Hot, Warm, Cold, so an id must never be read as a position.
    val leadQualityList = listOf(DataFieldInt(0, stringResource(id = R.string.hot)), DataFieldInt(2, stringResource(id = R.string.warm)), DataFieldInt(1, stringResource(id = R.string.cold)))

    // Starts checked each time the sheet enters composition, and its value is passed to
    // onClickExportToEmail as the second argument.
    var isSendLeadsToSelfChecked by remember {
        mutableStateOf(true)
    }

    // Defaults to every quality, [0, 2, 1]. Because remember has no key, the user's later ticks
    // and unticks survive recomposition rather than being reset to all.
    var selectedLeadQualities by remember {
        mutableStateOf(leadQualityList.map { it.id })
    }

    // Gates both the password field and the blank-password check in the export button.
    var isPasswordProtected by remember {
        mutableStateOf(false)
    }

    var password by remember {
        mutableStateOf("")
    }

    // Flipped by the field's trailing icon to switch between masked and plain text.
    var isPasswordVisible by remember {
        mutableStateOf(false)
    }

    // Reset the error flags whenever their inputs change
    var showLeadQualityError by remember(selectedLeadQualities) {
        mutableStateOf(false)
    }

    // Example: after a blank password is rejected, typing one character changes the key, so the
    // flag is recreated as false and the field leaves its error state.
    var showPasswordError by remember(password, isPasswordProtected) {
        mutableStateOf(false)
    }

    ModalBottomSheet(
        onDismissRequest = { onDismissBottomSheet() },
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.dp_16))
        ) {

            // The name line appears only when a member is passed, and a null boothMemberName shows
            // as empty text.
            if (details != null) {
                Text(text = details.boothMemberName.orEmpty())
            }

            // One checkbox per quality. Toggling adds or removes that id, so selectedLeadQualities
            // holds exactly the ticked ids.
            leadQualityList.forEach { leadQuality ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = leadQuality.id in selectedLeadQualities,
                        onCheckedChange = { checked ->
                            selectedLeadQualities = if (checked) selectedLeadQualities + leadQuality.id else selectedLeadQualities - leadQuality.id
                        }
                    )
                    // All labels turn red together while showLeadQualityError is true. That lasts
                    // until any checkbox changes the selection, which recreates the flag as false.
                    Text(
                        text = leadQuality.text,
                        color = if (showLeadQualityError) Color.Red else Color.Unspecified
                    )
                }
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = isSendLeadsToSelfChecked,
                    onCheckedChange = { isSendLeadsToSelfChecked = it }
                )
            }

            // The field is composed only while isPasswordProtected is true, and its error styling
            // follows showPasswordError.
            if (isPasswordProtected) {
                TextField(
                    value = password,
                    onValueChange = { password = it },
                    modifier = Modifier.fillMaxWidth(),
                    isError = showPasswordError,
                    singleLine = true,
                    visualTransformation = if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                    trailingIcon = {
                        IconButton(onClick = { isPasswordVisible = !isPasswordVisible }) {
                            Icon(imageVector = Icons.Default.Lock, contentDescription = null)
                        }
                    }
                )
            }

            // The order of checks matters. An empty quality selection is reported first, so a
            // password error can only appear once at least one quality is ticked. The callback
            // runs only when both checks pass, and the sheet does not close itself here.
            Button(
                onClick = {
                    when {
                        selectedLeadQualities.isEmpty() -> showLeadQualityError = true
                        // isBlank rejects whitespace-only input such as "   ", not only the empty
                        // string.
                        isPasswordProtected && password.isBlank() -> showPasswordError = true
                        else -> onClickExportToEmail(selectedLeadQualities, isSendLeadsToSelfChecked, password)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isProgressVisible,
                colors = ButtonDefaults.buttonColors(containerColor = themeColorCompose)
            ) {
                // The spinner replaces the share icon while the caller reports an export in
                // progress. The button is disabled at the same time, so repeated taps cannot start
                // a second export.
                if (isProgressVisible) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(dimensionResource(id = R.dimen.dp_16)),
                        color = Color.White
                    )
                } else {
                    Icon(imageVector = Icons.Default.Share, contentDescription = null)
                }
            }

        }
    }

}

/**
 * Edits copies of filterState's fields as local drafts. On confirm it sends filterState.copy with
 * the drafts to onSetFilterState, then dismisses. A swipe or outside tap only dismisses, leaving
 * the caller's filter untouched. Clear delegates to onClearFilterState and also dismisses.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterBottomSheet(memberList: List<BoothMemberDetails>, filterState: LeadListFilterState, onSetFilterState: (LeadListFilterState) -> Unit, onClearFilterState: () -> Unit, onDismissBottomSheet: () -> Unit) {

    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Source ids 1 and 2 are the values matched against leadSourceFilter.
    val leadSourceList = listOf(DataFieldInt(1, stringResource(id = R.string.leadd_manually_addeded)), DataFieldInt(2, stringResource(id = R.string.lead_scanned)))

    // Same id scheme as the export sheet: 0 hot, 2 warm, 1 cold.
    val leadQualityList = listOf(DataFieldInt(0, stringResource(id = R.string.hot)), DataFieldInt(2, stringResource(id = R.string.warm)), DataFieldInt(1, stringResource(id = R.string.cold)))

    // The event team member label is lowercased with Locale.ROOT, so the lowercasing does not
    // follow device-specific locale rules, and is then passed through capitalizeFirstChar.
    val leadRoleList = listOf(DataFieldInt(0, stringResource(id = R.string.attendee)), DataFieldInt(1, stringResource(id = R.string.sponsor)), DataFieldInt(2, stringResource(id = R.string.speaker)), DataFieldInt(3, stringResource(id = R.string.exhibitor)), DataFieldInt(4, stringResource(id = R.string.event_team_member).lowercase(
        Locale.ROOT).capitalizeFirstChar()))

    // Members become id and label pairs, so their boothMemberId values can be matched against
    // leadAddedFilter.
    val memberFieldList = memberList.map { DataFieldString(it.boothMemberId, it.boothMemberName) }

    // Keyed on filterState. When the caller supplies a different filter state, for example after a
    // clear, the draft is re-seeded from it; otherwise the user's edits survive recomposition. The
    // three drafts below use the same keying.
    var leadSourceFilter by remember(key1 = filterState) {
        mutableStateOf(filterState.leadSourceFilter)
    }

    var leadQualityFilter by remember(key1 = filterState) {
        mutableStateOf(filterState.leadQualityFilter)
    }

    var leadRoleFilter by remember(key1 = filterState) {
        mutableStateOf(filterState.leadRoleFilter)
    }

    // leadAddedFilter holds booth member ids, so the member checkboxes below read and write it.
    var leadAddedFilter by remember(key1 = filterState) {
        mutableStateOf(filterState.leadAddedFilter)
    }

    ModalBottomSheet(
        onDismissRequest = { onDismissBottomSheet() },
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.dp_16))
        ) {

            // Each checkbox adds or removes its id from the draft only. Nothing reaches the caller
            // until the confirm button is pressed.
            leadSourceList.forEach { leadSource ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = leadSource.id in leadSourceFilter,
                        onCheckedChange = { checked ->
                            leadSourceFilter = if (checked) leadSourceFilter + leadSource.id else leadSourceFilter - leadSource.id
                        }
                    )
                    Text(text = leadSource.text)
                }
            }

            leadQualityList.forEach { leadQuality ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = leadQuality.id in leadQualityFilter,
                        onCheckedChange = { checked ->
                            leadQualityFilter = if (checked) leadQualityFilter + leadQuality.id else leadQualityFilter - leadQuality.id
                        }
                    )
                    Text(text = leadQuality.text)
                }
            }

            // One row per booth member, and an empty memberList simply renders no member rows.
            memberFieldList.forEach { member ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = member.id in leadAddedFilter,
                        onCheckedChange = { checked ->
                            leadAddedFilter = if (checked) leadAddedFilter + member.id else leadAddedFilter - member.id
                        }
                    )
                    Text(text = member.text)
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Clearing ignores the drafts: the caller resets its state and the sheet closes,
                // so unsaved edits are dropped.
                OutlinedButton(
                    onClick = {
                        onClearFilterState()
                        onDismissBottomSheet()
                    }
                ) {
                    Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                }
                // copy keeps every other field of filterState and overwrites only the four filter
                // fields. onSetFilterState runs before the dismiss callback.
                Button(
                    onClick = {
                        onSetFilterState(
                            filterState.copy(
                                leadSourceFilter = leadSourceFilter,
                                leadQualityFilter = leadQualityFilter,
                                leadRoleFilter = leadRoleFilter,
                                leadAddedFilter = leadAddedFilter
                            )
                        )
                        onDismissBottomSheet()
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = themeColorCompose)
                ) {
                    Icon(imageVector = Icons.Default.Check, contentDescription = null)
                }
            }
        }
    }

}

/**
 * A stateless search row: the query text and badge come from the caller, and each keystroke, focus
 * change and filter tap is reported back through a callback. When showSearchBar is false, nothing
 * is composed.
 */
@Composable
fun LeadListingSearchBar(
    modifier: Modifier = Modifier,
    searchQuery: String,
    badgeString: String = "",
    showSearchBar: Boolean = true,
    onSearchQueryChange: (String) -> Unit,
    onClickFilter: () -> Unit,
    onFocusChanged: (Boolean) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    if (showSearchBar) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // As the only weighted child in the Row, this surface takes all the width left after
            // the filter button, whatever its 0.8 weight value.
            Surface(
                modifier = Modifier
                    .weight(0.8f)
                    .padding(dimensionResource(id = R.dimen.dp_8)),
                shape = RoundedCornerShape(50),
                border = BorderStroke(dimensionResource(id = R.dimen.one_dp), SearchBarStrokeColor)
            ) {
                // Focus gains and losses are reported through onFocusChanged. The IME search
                // action only hides the keyboard and clears focus, because the query has already
                // been sent on each edit through onSearchQueryChange.
                TextField(
                    value = searchQuery,
                    onValueChange = onSearchQueryChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { onFocusChanged(it.isFocused) },
                    singleLine = true,
                    leadingIcon = {
                        Icon(imageVector = Icons.Default.Search, contentDescription = null)
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        }
                    )
                )
            }

            Box(contentAlignment = Alignment.Center) {

                // An empty badgeString hides the badge completely.
                if (badgeString.isNotEmpty()) {
                    // zIndex(1f) draws the badge above the IconButton, which is declared after it
                    // and would otherwise paint over it.
                    Badge(
                        modifier = Modifier
                            .padding(
                                top = dimensionResource(id = R.dimen.dp_4),
                                end = dimensionResource(id = R.dimen.dp_4)
                            )
                            .align(Alignment.TopEnd)
                            .zIndex(1f),
                        containerColor = Color.Red,
                        contentColor = Color.White
                    ) {
                        Text(
                            text = badgeString,
                            letterSpacing = dimensionResource(id = R.dimen.dp_0).toSp
                        )
                    }
                }

                IconButton(
                    onClick = { onClickFilter() },
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen.dp_8))
                        .border(dimensionResource(id = R.dimen.one_dp), SolidColor(SearchBarStrokeColor), CircleShape)
                        .size(dimensionResource(id = R.dimen.dp_40))
                ) {
                    Icon(imageVector = Icons.Default.List, contentDescription = null)
                }
            }
        }
    }
}


/**
 * Shows the leads string resource followed by the count in brackets; for example, 12 appends "
 * (12)". The weighted spacer pushes the optional export and add buttons to the end of the row.
 */
@Composable
fun LeadListingTitleSection(
    leadsCount: Int,
    showExportIcon: Boolean = false,
    showAddIcon: Boolean = false,
    onClickExportLeads: () -> Unit,
    onClickAddLeads: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.dp_16),
                top = dimensionResource(id = R.dimen.dp_24),
                end = dimensionResource(id = R.dimen.dp_16)
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.leads) + " (" + leadsCount + ")",
            fontSize = dimensionResource(id = R.dimen.dp_20).toSp,
            fontWeight = FontWeight.Bold,
            letterSpacing = dimensionResource(id = R.dimen.dp_0).toSp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Spacer(modifier = Modifier.weight(1f))

        if (showExportIcon) {
            OutlinedButton(
                onClick = { onClickExportLeads() },
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_4)),
                border = BorderStroke(dimensionResource(id = R.dimen.one_dp), themeColorCompose),
                contentPadding = PaddingValues(
                    horizontal = dimensionResource(id = R.dimen.dp_8),
                    vertical = dimensionResource(id = R.dimen.dp_8)
                ),
            ) {
                Icon(imageVector = Icons.Default.Share, contentDescription = null, tint = themeColorCompose)
            }
        }

        if (showAddIcon) {
            // The 8dp gap comes with the add button, so it still appears when the export button is
            // hidden.
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_8)))

            Button(
                onClick = { onClickAddLeads() },
                modifier = Modifier,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_4)),
                colors = ButtonDefaults.buttonColors(containerColor = themeColorCompose),
                contentPadding = PaddingValues(
                    horizontal = dimensionResource(id = R.dimen.dp_8),
                    vertical = dimensionResource(id = R.dimen.dp_8)
                ),
            ) {
                Icon(imageVector = Icons.Default.Add, contentDescription = null)
            }
        }
    }
}


/**
 * Renders each lead as a MyLeadsUiItem in a LazyColumn, so only visible rows are composed. Tapping
 * a row passes that lead to onClickLead.
 */
@Composable
fun LeadsListingSection(
    leadList: List<ExhibitorLeads>,
    onClickLead: (ExhibitorLeads) -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        color = Color.White,
    ) {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // clickable comes before padding in the modifier chain, so the touch area includes the
            // horizontal padding. A divider follows every row, including the last one.
            items(leadList) { leads ->
                MyLeadsUiItem(
                    leadsData = leads,
                    modifier = Modifier
                        .clickable { onClickLead(leads) }
                        .padding(horizontal = dimensionResource(id = R.dimen.dp_16))
                )
                HorizontalDivider()
            }
        }
    }
}


/**
 * Wires view-model state into the title, search bar, list, pull-to-refresh and both sheets. It
 * turns their callbacks into view-model calls, navigation or changes to local flags, and it also
 * handles back presses and the alert box.
 */
@Composable
fun MyLeadsListingScreen(
    navController: NavController,
    myLeadsViewModel: MyLeadsViewModel,
    snackbarHostState: SnackbarHostState,
    onSnackbarEvent: (CustomSnackbarViewEvent) -> Unit = {},
) {
    StatusBarColor(Color.White)

    val context: Context = LocalContext.current

    val focusRequester = remember { FocusRequester() }

    // Fed by the search bar's focus callback and passed to ClearFocusOnBackPress on each
    // recomposition.
    var isSearchFocused by remember { mutableStateOf(false) }

    ClearFocusOnBackPress(isSearchFocused)

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Shared with the clickable Box below so the tap-to-dismiss area shows no ripple. remember
    // keeps the same source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // Each flow is collected into Compose state, so any emission recomposes this screen and pushes
    // the new values down to the child sections.
    val myLeadsScreenUiState by myLeadsViewModel.myLeadsScreenUiState.collectAsState()
    val shouldShowAlertBox by myLeadsViewModel.shouldShowAlertBox.collectAsState()
    val myLeadsAlertState by myLeadsViewModel.myLeadsAlertState.collectAsState()
    val leadScreenSearchQuery by myLeadsViewModel.leadScreenSearchQuery.collectAsState()
    val leadList by myLeadsViewModel.leadList.collectAsState()
    val memberList by myLeadsViewModel.memberList.collectAsState()
    val leadScreenIsSearching by myLeadsViewModel.leadScreenIsSearching.collectAsState()
    val leadListFilterState by myLeadsViewModel.leadListFilterState.collectAsState()
    val badgeFilterString by myLeadsViewModel.badgeFilterString.collectAsState()
    val totalLeadCount by myLeadsViewModel.totalLeadCount.collectAsState()

    // Pulling down calls fetchExhibitorDetails. The indicator spins while the UI state's
    // isRefreshing is true, so the view model must clear that flag to stop it.
    val pullRefreshState: PullRefreshState = rememberPullRefreshState(
        myLeadsScreenUiState.isRefreshing,
        myLeadsViewModel::fetchExhibitorDetails
    )

    // Local UI flags for which sheet is open and whether an export request is pending. Plain
    // remember means they are not kept across configuration changes.
    var showFilterBottomSheet by remember { mutableStateOf(false) }
    var showExportBottomSheet by remember { mutableStateOf(false) }
    var isExportInProgress by remember { mutableStateOf(false) }

    // Enabled only while a snackbar is showing, and it dismisses that snackbar.
    BackHandler(enabled = snackbarHostState.currentSnackbarData != null) {
        snackbarHostState.currentSnackbarData?.dismiss()
    }

    // Always enabled: back navigates to the Overview route and pops the back stack up to and
    // including the Leads route.
    BackHandler {
        navController.navigate(MyLeadsScreenBottomNav.Overview.route) {
            popUpTo(MyLeadsScreenBottomNav.Leads.route) {
                inclusive = true
            }
        }
    }

    // The alert is composed only while shouldShowAlertBox is true. Its content comes from
    // myLeadsAlertState, and the trailing callback asks the view model to reset the alert state.
    if (shouldShowAlertBox) {
        AlertBoxComposable(
            painterResource(id = myLeadsAlertState.alertIcon),
            myLeadsAlertState.alertTitle,
            myLeadsAlertState.alertConfirmText,
            themeColorCompose,
            myLeadsAlertState.alertUserName,
            myLeadsAlertState.alertUserDesignation,
            myLeadsAlertState.alertMsg,
            myLeadsAlertState.alertShouldShowMsg,
            myLeadsAlertState.alertShouldShowUserDetails,
            myLeadsAlertState.alertDisposableTime,
            myLeadsAlertState.alertShouldAutoDisposable,
            myLeadsAlertState.alertShouldShowCloseIcon,
        ) {
            myLeadsViewModel.resetAlertState()
        }
    }

    // Relaunches once for each distinct totalLeadCount. For example, 0 sends
    // SetScanLeadVisibility(false), and a change to 3 sends true; emitting the same count again
    // does not relaunch.
    LaunchedEffect(totalLeadCount) {
        myLeadsViewModel.handleEvent(MyLeadsScreenEvent.SetScanLeadVisibility(totalLeadCount > 0))
    }

    // The snackbar host sits in the top bar slot, and zero content insets stop Scaffold from
    // adding system bar padding.
    Scaffold(
        topBar = {
            SnackbarHost(hostState = snackbarHostState)
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .clickable(interactionSource = interactionSource, indication = null) {
                    // Tapping empty space hides the keyboard and clears focus, which also makes
                    // the search bar report a loss of focus.
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
                .pullRefresh(pullRefreshState)
        ) {
            Column(modifier = Modifier.fillMaxSize()) {

                // The count shows totalLeadCount, while export visibility depends on leadList.
                // These are separate flows, so the count can be non-zero while the export button
                // is hidden because leadList is empty.
                LeadListingTitleSection(
                    leadsCount = totalLeadCount,
                    showExportIcon = leadList.isNotEmpty(),
                    showAddIcon = true,
                    onClickExportLeads = {
                        showExportBottomSheet = true
                    },
                    onClickAddLeads = {
                        navController.navigate(MyLeadsScreenBottomNav.Leads.route)
                    },
                )

                // showSearchBar keeps its default, so the bar is always shown on this screen.
                LeadListingSearchBar(
                    searchQuery = leadScreenSearchQuery,
                    badgeString = badgeFilterString,
                    onSearchQueryChange = {
                        myLeadsViewModel.onLeadScreenSearchQueryChange(it)
                    },
                    onClickFilter = {
                        showFilterBottomSheet = true
                    },
                    onFocusChanged = {
                        isSearchFocused = it
                    }
                )

                // The lead id is sent to the view model before navigating, so it is already set
                // when the view screen is pushed.
                LeadsListingSection(
                    leadList = leadList,
                    onClickLead = {
                        myLeadsViewModel.handleEvent(MyLeadsScreenEvent.ViewLeadIdChange(it.id))
                        navController.navigate(MyLeadsDestination.ViewLeadScreen.INSTANCE.route)
                    }
                )
            }

            // Declared after the Column in the same Box, so it draws over the list at the top
            // centre.
            PullRefreshIndicator(
                myLeadsScreenUiState.isRefreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter)
            )

            // The filter sheet gets the current filter state. Apply and clear go to the view
            // model, while dismissal only resets the local flag.
            if (showFilterBottomSheet) {
                FilterBottomSheet(
                    memberList = memberList,
                    filterState = leadListFilterState,
                    onSetFilterState = {
                        myLeadsViewModel.onSetFilterState(it)
                    },
                    onClearFilterState = {
                        myLeadsViewModel.onClearFilterState()
                    },
                    onDismissBottomSheet = {
                        showFilterBottomSheet = false
                    }
                )
            }

            if (showExportBottomSheet) {
                // The sheet's details are the first entry of memberList, or nothing if the list is
                // empty. On export, progress is set first. The view model then receives the
                // inverse of the send-to-self flag, the chosen quality ids, and the email of the
                // member whose profile id matches the UI state's userProfileId, or an empty string
                // if none matches. The first callback clears progress and closes the sheet; the
                // second only clears progress, so the sheet stays open.
                ExportBottomSheet(
                    details = memberList.firstOrNull(),
                    isProgressVisible = isExportInProgress,
                    onDismissBottomSheet = {
                        showExportBottomSheet = false
                    },
                    onClickExportToEmail = { leadQualities, sendToSelf, password ->
                        isExportInProgress = true
                        // The report goes to the signed-in member's address; sendToSelf limits it to
                        // that member's own leads.
                        myLeadsViewModel.sendExportEmail(
                            !sendToSelf,
                            leadQualities,
                            memberList.firstOrNull { it.boothMemberUserProfileId == myLeadsScreenUiState.userProfileId }?.boothMemberEmail.orEmpty(),
                            { isExportInProgress = false; showExportBottomSheet = false },
                            { isExportInProgress = false }
                        )
                    }
                )
            }
        }
    }
}



/**
 * One lead row: the name and optional email fill the left side, and a fixed-width quality pill
 * sits on the right. The caller's modifier is applied first, so its click handler and padding wrap
 * the whole row.
 */
@Composable
fun MyLeadsUiItem(leadsData: ExhibitorLeads, modifier: Modifier = Modifier) {

    // When lastName is null or empty, the name keeps a trailing space; for example, firstName Ana
    // gives "Ana ".
    val leadName = leadsData.leadInfo.firstName + " " + (if (!leadsData.leadInfo.lastName.isNullOrEmpty()) leadsData.leadInfo.lastName else "")

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(id = R.dimen.dp_12)),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = dimensionResource(id = R.dimen.dp_12)),
            verticalArrangement = Arrangement.Center,
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Capped at 200dp wide with a one-line ellipsis, so long names are cut rather than
                // wrapped.
                Text(
                    text = leadName,
                    modifier = Modifier
                        .widthIn(min = dimensionResource(id = R.dimen.dp_0), max = dimensionResource(id = R.dimen.dp_200))
                        .padding(end = dimensionResource(id = R.dimen.dp_6)),
                    color = Color.DarkGray,
                    fontSize = dimensionResource(id = R.dimen.dp_16).toSp,
                    letterSpacing = dimensionResource(id = R.dimen.dp_0).toSp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            // The email line appears only for a non-null, non-empty email, so rows without one are
            // shorter.
            if (!leadsData.leadInfo.email.isNullOrEmpty()) {
                Text(
                    text = leadsData.leadInfo.email.orEmpty(),
                    modifier = Modifier,
                    color = Color.Gray,
                    fontSize = dimensionResource(id = R.dimen.dp_13).toSp,
                    letterSpacing = dimensionResource(id = R.dimen.dp_0).toSp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // Uses the same codes as leadQualityToString: -1 gives grey; 0, 1 and 2 give the hot, cold
        // and warm colours; any other value gives a white background. Both -1 and unknown codes
        // are labelled "-".
        val leadQualityColor = when (leadsData.leadQuality) {
            -1 -> Color.Gray
            0 -> HotLeadColorListing
            1 -> ColdLeadColorListing
            2 -> WarmLeadColorListing
            else -> Color.White
        }

        // A fixed 50dp width with centred one-line text keeps the pills aligned from row to row.
        Text(
            text = leadQualityToString(leadsData.leadQuality),
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.dp_50))
                .background(leadQualityColor, RoundedCornerShape(50))
                .padding(horizontal = dimensionResource(id = R.dimen.dp_8), vertical = dimensionResource(id = R.dimen.dp_0)),
            color = Color.White,
            fontSize = dimensionResource(id = R.dimen.dp_10).toSp,
            fontWeight = FontWeight.Medium,
            letterSpacing = dimensionResource(id = R.dimen.dp_0).toSp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}


/**
 * Maps a quality code to its label through the application context held by AppContextHolder, so it
 * does not depend on composition locals. Codes other than 0, 1 and 2 return "-"; for example, 2
 * returns the warm string and 7 returns "-".
 */
fun leadQualityToString(quality: Int): String {
    return when (quality) {
        0 -> {
            AppContextHolder.getContext().getString(R.string.hot)
        }
        1 -> {
            AppContextHolder.getContext().getString(R.string.cold)
        }
        2 -> {
            AppContextHolder.getContext().getString(R.string.warm)
        }
        else -> {
            "-"
        }
    }
}
