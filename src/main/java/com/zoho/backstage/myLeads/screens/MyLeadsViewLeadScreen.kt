/*
 * Shows the details of one lead, the one whose id is held in the view model's UI state, and offers
 * edit and delete actions through a bottom sheet opened from the top bar's overflow icon. The lead
 * is looked up by id in the view model's lead list and rendered as heading and value rows, with
 * null or empty values shown as "-". Custom form data from the UI state, when present, sits in a
 * collapsible bordered section. Edit sets the view model's edit flag and then navigates to the add
 * lead screen. Delete goes through a confirmation dialog, reports the result via
 * customSnackbarEvent and pops back to the leads tab.
 */
package com.zoho.backstage.myLeads.screens

import android.content.Context
import android.util.Log
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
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
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.events.MyLeadsScreenEvent
import com.zoho.backstage.myLeads.theme.StatusBarColor
import com.zoho.backstage.myLeads.utils.AlertDialogComposable
import com.zoho.backstage.myLeads.utils.CustomSnackbarType
import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent
import com.zoho.backstage.myLeads.utils.EmptyComposable
import com.zoho.backstage.myLeads.utils.MyLeadsTopAppBar
import com.zoho.backstage.myLeads.utils.TextWithHeading
import com.zoho.backstage.myLeads.utils.parseUtcToMyLeadFormat
import com.zoho.backstage.myLeads.utils.toSp
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel
import kotlinx.coroutines.delay
import unnamed.LeadDateFormat

/**
 * Collects three view model flows (UI state, member list, lead list), so it recomposes whenever
 * any of them emits. Local flags decide whether the sheet, the delete dialog and the expanded
 * custom section are shown.
 */
@Composable
fun MyLeadsViewLeadScreen(
    navController: NavHostController,
    myLeadsViewModel: MyLeadsViewModel,
    snackbarHostState: SnackbarHostState,
    customSnackbarEvent: (CustomSnackbarViewEvent) -> Unit = {}
) {
    StatusBarColor(Color.White)
    val context = LocalContext.current
    val myLeadsScreenUiState by myLeadsViewModel.myLeadsScreenUiState.collectAsState()
    val memberList by myLeadsViewModel.memberList.collectAsState()
    // Keyed on viewLeadId, so a new id in the UI state drops this remembered copy and starts it
    // again from that id.
    var viewLeadIdFromGlobalUIState by remember(key1 = myLeadsScreenUiState.viewLeadId) { mutableStateOf(myLeadsScreenUiState.viewLeadId) }
    val allLeads by myLeadsViewModel.leadList.collectAsState()
    // Keyed on both the id and the list, so the lead is searched for again whenever either
    // changes. find returns null when no lead has the id, and then the body at 183 renders
    // nothing.
    var leadData by remember(key1 = myLeadsScreenUiState.viewLeadId, key2 = allLeads) {
        mutableStateOf(
            allLeads.find {
                it.id == viewLeadIdFromGlobalUIState
            }
        )
    }
    // One flag drives both the visibility of the custom form rows and the target angle of the
    // dropdown arrow.
    var isExpanded by remember { mutableStateOf(false) }
    var showMoreBottomSheet by remember { mutableStateOf(false) }
    var showDeleteLeadDialog by remember { mutableStateOf(false) }

    // The arrow sits at 270 degrees while collapsed and 0 while expanded, and animates between the
    // two each time isExpanded flips.
    val angle: Float by animateFloatAsState(
        targetValue = if (isExpanded) 0f else 270f, label = ""
    )

    // Look the lead up again once, a second after the screen is shown
    LaunchedEffect(Unit) {
        // Both allLeads and the id are State delegates, so reading them after the delay gets their
        // values at that moment, not those captured at the first composition. Because the key is
        // Unit, this runs once per entry into composition.
        delay(1000)
        leadData = allLeads.find { it.id == viewLeadIdFromGlobalUIState }
        Log.d("leadDataTest", "leadData: ${leadData?.leadInfo?.firstName}")
    }

    // The sheet is composed only while the flag is true. Every callback clears the flag, so any
    // choice or dismissal removes the sheet.
    if (showMoreBottomSheet) {
        MoreBottomSheet(
            onDismiss = { showMoreBottomSheet = false },
            onClickEdit = {
                showMoreBottomSheet = false
                myLeadsViewModel.handleEvent(MyLeadsScreenEvent.ChangeIsLeadEdit(true))
                navController.navigate(MyLeadsDestination.AddLeadScreen.INSTANCE.route)
            },
            onClickDelete = {
                showMoreBottomSheet = false
                showDeleteLeadDialog = true
                showMoreBottomSheet = false
            }
        )
    }

    // The dialog stays composed until confirm or dismiss clears showDeleteLeadDialog.
    if (showDeleteLeadDialog) {
        AlertDialogComposable(
            title = stringResource(R.string.delete_lead_title),
            text = stringResource(R.string.delete_lead_text),
            stringResource(R.string.delete).uppercase(),
            stringResource(R.string.cancel).uppercase(),
            onConfirmAction = {
                myLeadsViewModel.deletedLeadById(
                    myLeadsScreenUiState.viewLeadId,
                    {
                        // A true result posts the delete-success message and a false result the
                        // delete-fail message. In either case the back stack is popped afterwards.
                        if(it){
                            customSnackbarEvent(
                                CustomSnackbarViewEvent(
                                    message = context.getString(R.string.delete_lead_success),
                                    snackbarType = CustomSnackbarType.SUCCESS
                                )
                            )
                        }else {
                            customSnackbarEvent(
                                CustomSnackbarViewEvent(
                                    message = context.getString(R.string.delete_lead_fail),
                                    snackbarType = CustomSnackbarType.SUCCESS
                                )
                            )
                        }
                        // inclusive = false pops everything above the Leads tab route but keeps
                        // that tab itself, so the user lands on the lead list.
                        navController.popBackStack(MyLeadsScreenBottomNav.Leads.route, inclusive = false)
                    }
                )
                showDeleteLeadDialog = false
            },
            onDismissRequest = {
                showDeleteLeadDialog = false
            }
        )
    }

    Scaffold(
        topBar = {
            MyLeadsTopAppBar(
                title = stringResource(R.string.lead_details),
                modifier = Modifier.shadow(elevation = dimensionResource(id = R.dimen.dp_8)),
                navigationIcon = Icons.AutoMirrored.Filled.ArrowBack,
                actionIcon = Icons.Filled.MoreVert,
                onNavigationClick = {
                    snackbarHostState.currentSnackbarData?.dismiss()
                    navController.popBackStack() },
                onActionClick = {
                    showMoreBottomSheet = true
                }
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // The whole detail column is skipped while leadData is null, for example while the
            // lead list does not yet contain the id.
            leadData?.let { lead ->
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_24)))

                TextWithHeading(
                    heading = stringResource(R.string.first_name),
                    desc = lead.leadInfo.firstName.orEmpty().ifEmpty { "-" }
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_20)))

                TextWithHeading(
                    heading = stringResource(R.string.last_name),
                    desc = lead.leadInfo.lastName.orEmpty().ifEmpty { "-" }
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_20)))

                // Email is the only field shown with the underline option enabled.
                TextWithHeading(
                    heading = stringResource(R.string.email),
                    desc = lead.leadInfo.email.orEmpty().ifEmpty { "-" },
                    isUnderLineTextVisible = true
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_20)))

                TextWithHeading(
                    heading = stringResource(R.string.phone_number),
                    desc = "${lead.leadInfo.contactNumber.orEmpty().ifEmpty { "-" }}"
                )

                // Designation and company rows are added only when the view model says special
                // fields should not be hidden.
                if (!myLeadsViewModel.shouldHideSpecialFields()) {
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_20)))

                    TextWithHeading(
                        heading = stringResource(R.string.designation),
                        desc = lead.leadInfo.designation.orEmpty().ifEmpty { "-" }
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_20)))

                    TextWithHeading(
                        heading = stringResource(R.string.company_name),
                        desc = lead.leadInfo.company.orEmpty().ifEmpty { "-" }
                    )
                }

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_20)))

                TextWithHeading(
                    heading = stringResource(R.string.source),
                    desc = lead.leadSource.toLeadSourceString(LocalContext.current)
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_20)))

                TextWithHeading(
                    heading = stringResource(R.string.lead_quality),
                    desc = lead.leadQuality.toLeadQualityString()
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_20)))

                // The booth member name is found by matching boothMemberId against the lead's
                // boothMember. It falls back to "-" when no member matches or the matched name is
                // null.
                TextWithHeading(
                    heading = stringResource(R.string.booth_member_text),
                    desc = memberList.find { it.boothMemberId == lead.boothMember }?.boothMemberName
                        ?: "-"
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_20)))

                TextWithHeading(
                    heading = stringResource(R.string.date_and_time),
                    desc = lead.createdTime.orEmpty().ifEmpty { "-" }.parseUtcToMyLeadFormat(datePattern = LeadDateFormat.datePattern())
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_20)))

                TextWithHeading(
                    heading = stringResource(R.string.lead_comment),
                    desc = lead.exhibitorComment.orEmpty().ifEmpty { "-" },
                    maxLines = Int.MAX_VALUE
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_20)))

                // This section reads its data from the UI state, not from the lead itself. It is
                // shown only when that list is non-null and has at least one entry; otherwise
                // nothing, including the trailing spacer, is added.
                myLeadsScreenUiState.viewLeadIdCustomFormData?.takeIf { it.isNotEmpty() }?.let { customFormDataList ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(id = R.dimen.dp_20))
                            .border(
                                BorderStroke(dimensionResource(id = R.dimen.one_dp), Color.LightGray),
                                RoundedCornerShape(dimensionResource(id = R.dimen.dp_8))
                            )
                    ) {
                        // The whole header row toggles the section. indication = null removes the
                        // click ripple, and the remembered interaction source keeps the same
                        // instance across recompositions.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    isExpanded = !isExpanded
                                }
                                .padding(dimensionResource(id = R.dimen.dp_16)),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(id = R.string.registration_details),
                                modifier = Modifier,
                                letterSpacing = dimensionResource(id = R.dimen.dp_0).toSp
                            )
                            Icon(
                                imageVector = Icons.Filled.KeyboardArrowDown,
                                contentDescription = stringResource(id = R.string.content_desc_dropdown_arrow),
                                modifier = Modifier.rotate(angle)
                            )
                        }

                        // Field rows are composed only while expanded. Collapsing removes them
                        // from composition instead of hiding them.
                        if (isExpanded) {
                            HorizontalDivider(
                                thickness = dimensionResource(id = R.dimen.one_dp),
                                color = Color.LightGray
                            )
                            Column(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dp_16))) {
                                // One row per field in list order: the field title as heading and
                                // its value or "-". Each row is followed by a spacer, so the last
                                // row also has one.
                                customFormDataList.forEach { fieldModel ->
                                    TextWithHeading(
                                        heading = fieldModel.title,
                                        desc = fieldModel.value.orEmpty().ifEmpty { "-" }
                                    )
                                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_20)))
                                }
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_20)))
                }
            }
        }
    }
}

/**
 * Opens fully expanded because skipPartiallyExpanded is true. Swipe or scrim dismissal calls
 * onDismiss, while tapping an item only invokes its callback and leaves closing the sheet to the
 * caller through its own flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MoreBottomSheet(
    onDismiss: () -> Unit,
    onClickEdit: () -> Unit,
    onClickDelete: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = {
           onDismiss()
        },
        modifier = Modifier.fillMaxWidth(),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color.White,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(id = R.string.options),
                fontSize = dimensionResource(id = R.dimen.dp_20).toSp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = dimensionResource(id = R.dimen.dp_0).toSp
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_20)))

            HorizontalDivider()

            ListItem(
                headlineContent = {
                    Text(
                        text = stringResource(id = R.string.edit),
                    )
                },
                modifier = Modifier.clickable {
                    // Runs the caller's edit action; the sheet does not close itself here.
                    onClickEdit()
                },
                leadingContent = {
                    Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
                },
                colors = ListItemDefaults.colors(containerColor = Color.White)
            )

            ListItem(
                headlineContent = {
                    Text(
                        text = stringResource(id = R.string.delete),
                    )
                },
                modifier = Modifier.clickable {
                    // Runs the caller's delete action; in this file that closes the sheet and
                    // opens the confirmation dialog.
                    onClickDelete()
                },
                leadingContent = {
                    Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
                },
                colors = ListItemDefaults.colors(containerColor = Color.White)
            )
            // Adds blank space below the last item.
            EmptyComposable(height = dimensionResource(id = R.dimen.dp_64))
        }
    }
}

/**
 * Maps a nullable source code to a localized label: 0 gives the shared-by-lead string, 1
 * added-by-exhibitor and 2 scanned. null or any other value gives "-".
 */
fun Int?.toLeadSourceString(context: Context) : String{
    return when (this) {
        0 -> context.getString(R.string.lead_source_shared_by_lead)
        1 -> context.getString(R.string.lead_source_added_by_exhibitor)
        2 -> context.getString(R.string.lead_source_scanned)
        else -> "-"
    }
}

/**
 * Maps a nullable quality code to a fixed English label not taken from resources. For example 2
 * gives "Warm", -1 gives "Not specified", and null or 5 gives "-".
 */
fun Int?.toLeadQualityString() : String{
    return when (this) {
        0 -> "Hot"
        1 -> "Cold"
        2 -> "Warm"
        -1 -> "Not specified"
        else -> "-"
    }
}
