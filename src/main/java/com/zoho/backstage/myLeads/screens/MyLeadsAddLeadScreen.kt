@file:JvmName("MyLeadsAddLeadScreenKt")

package com.zoho.backstage.myLeads.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.navigation.NavHostController
import com.zoho.backstage.R
import com.zoho.backstage.model.onAir.expo.ExhibitorLeads
import com.zoho.backstage.myLeads.model.BoothMemberDetails
import com.zoho.backstage.myLeads.states.MyLeadsScreenUiState
import com.zoho.backstage.myLeads.utils.CustomOutlineTextField
import com.zoho.backstage.myLeads.utils.CustomSnackbarType
import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent
import com.zoho.backstage.myLeads.utils.DataFieldInt
import com.zoho.backstage.myLeads.utils.DropDownMenuTextFieldMenuBox
import com.zoho.backstage.myLeads.utils.LeadSource
import com.zoho.backstage.myLeads.utils.SelectionBoxInt
import com.zoho.backstage.myLeads.utils.isValidEmail
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel

/**
 * The add/edit lead destination: the top bar and the form content. In edit mode the form starts
 * from the lead whose id is in the ui state.
 */
@Composable
fun MyLeadsAddLeadScreen(
    navController: NavHostController,
    myLeadsViewModel: MyLeadsViewModel,
    snackbarHostState: SnackbarHostState,
    onSnackbarEvent: (CustomSnackbarViewEvent) -> Unit = {},
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val uiState = myLeadsViewModel.myLeadsScreenUiState.collectAsState()
    val boothMemberList = myLeadsViewModel.memberList.collectAsState()
    val allLeads = myLeadsViewModel.leadList.collectAsState()
    val leadData = remember(uiState.value.isLeadEditMode, uiState.value.viewLeadId) {
        mutableStateOf(
            if (uiState.value.isLeadEditMode) allLeads.value.find { it.id == uiState.value.viewLeadId } else null
        )
    }
    val isLoading = remember { mutableStateOf(false) }
    val topBar = remember(myLeadsViewModel, snackbarHostState, navController) {
        MyLeadsAddLeadTopBar(myLeadsViewModel, snackbarHostState, navController)
    }
    val content = MyLeadsAddLeadContent(
        keyboardController, focusManager, myLeadsViewModel, uiState, leadData, onSnackbarEvent, context,
        navController, boothMemberList, isLoading
    )
    Scaffold(
        topBar = { topBar() },
    ) { innerPadding ->
        content(innerPadding)
    }
}

/**
 * The lead form. onSubmitForm gets first name, last name, email, company, mobile number,
 * designation, the booth member the lead is added by, role, quality, notes and the lead source.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddLeadForm(
    modifier: Modifier = Modifier,
    uiState: MyLeadsScreenUiState,
    allBoothMembers: List<BoothMemberDetails>,
    isEditMode: Boolean,
    isSubmitting: Boolean,
    shouldHideSpecialFields: Boolean,
    exhibitorLeads: ExhibitorLeads?,
    onSubmitForm: (String, String, String, String, String, String, String?, Int, Int, String, Int) -> Unit,
    onSnackbarEvent: (CustomSnackbarViewEvent) -> Unit,
) {
    val info = exhibitorLeads?.leadInfo
    val firstName = remember(exhibitorLeads) { mutableStateOf(info?.firstName.orEmpty()) }
    val lastName = remember(exhibitorLeads) { mutableStateOf(info?.lastName.orEmpty()) }
    val email = remember(exhibitorLeads) { mutableStateOf(info?.email.orEmpty()) }
    val companyName = remember(exhibitorLeads) { mutableStateOf(info?.company.orEmpty()) }
    val mobileNumber = remember(exhibitorLeads) { mutableStateOf(info?.contactNumber.orEmpty()) }
    val designation = remember(exhibitorLeads) { mutableStateOf(info?.designation.orEmpty()) }
    val notes = remember(exhibitorLeads) { mutableStateOf(exhibitorLeads?.exhibitorComment.orEmpty()) }
    val leadRole = remember(exhibitorLeads) { mutableStateOf(exhibitorLeads?.leadRole ?: 0) }
    val leadQuality = remember(exhibitorLeads) { mutableStateOf(exhibitorLeads?.leadQuality ?: -1) }
    // The member the lead is added by: the lead's own member when editing, else the signed-in user.
    val selectedMember = remember(exhibitorLeads, allBoothMembers) {
        mutableStateOf(
            allBoothMembers.find { it.boothMemberId == exhibitorLeads?.boothMember }
                ?: allBoothMembers.find { it.boothMemberUserProfileId == uiState.userProfileId }
        )
    }
    val memberMenuExpanded = remember { mutableStateOf(false) }
    val emailError = email.value.isNotEmpty() && !email.value.isValidEmail()

    val qualityList = listOf(
        DataFieldInt(0, stringResource(R.string.hot)),
        DataFieldInt(2, stringResource(R.string.warm)),
        DataFieldInt(1, stringResource(R.string.cold))
    )
    val roleList = listOf(
        DataFieldInt(0, stringResource(R.string.attendee)),
        DataFieldInt(1, stringResource(R.string.sponsor)),
        DataFieldInt(2, stringResource(R.string.speaker)),
        DataFieldInt(3, stringResource(R.string.exhibitor))
    )
    val firstNameEmptyMsg = stringResource(R.string.first_name_empty_msg)
    val qualityErrorMsg = stringResource(R.string.lead_quality_error_msg)

    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = dimensionResource(R.dimen.dp_16)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_8))
    ) {
        val fieldModifier = Modifier.fillMaxWidth()
        CustomOutlineTextField(firstName.value, { firstName.value = it }, fieldModifier, stringResource(R.string.first_name))
        CustomOutlineTextField(lastName.value, { lastName.value = it }, fieldModifier, stringResource(R.string.last_name))
        CustomOutlineTextField(
            email.value, { email.value = it }, fieldModifier, stringResource(R.string.email),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            isError = emailError,
            supportingText = stringResource(R.string.email_invalid_msg)
        )
        CustomOutlineTextField(companyName.value, { companyName.value = it }, fieldModifier, stringResource(R.string.company_name))
        CustomOutlineTextField(designation.value, { designation.value = it }, fieldModifier, stringResource(R.string.designation))
        if (!shouldHideSpecialFields) {
            CustomOutlineTextField(
                mobileNumber.value, { mobileNumber.value = it }, fieldModifier, stringResource(R.string.phone_number),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
            )
        }
        // Only a booth admin (not a plain member) may change who the lead is added by.
        ExposedDropdownMenuBox(
            expanded = memberMenuExpanded.value,
            onExpandedChange = { memberMenuExpanded.value = it }
        ) {
            DropDownMenuTextFieldMenuBox(
                isEnabled = !uiState.isUserMember,
                textFieldModifier = fieldModifier,
                selectedItem = selectedMember,
                textFieldTitle = stringResource(R.string.added_by),
                expanded = memberMenuExpanded,
                dropDownList = allBoothMembers,
                onSelectItem = { selectedMember.value = it; memberMenuExpanded.value = false }
            )(this)
        }
        SelectionBoxInt(
            items = roleList,
            title = stringResource(R.string.role),
            selectedItems = listOf(leadRole.value),
            onCheckedChange = { checked, id -> if (checked) leadRole.value = id }
        )
        SelectionBoxInt(
            items = qualityList,
            title = stringResource(R.string.lead_quality),
            selectedItems = listOf(leadQuality.value),
            onCheckedChange = { checked, id -> if (checked) leadQuality.value = id }
        )
        CustomOutlineTextField(notes.value, { notes.value = it }, fieldModifier, stringResource(R.string.lead_comment))
        Button(
            onClick = {
                when {
                    firstName.value.isBlank() ->
                        onSnackbarEvent(CustomSnackbarViewEvent(firstNameEmptyMsg, CustomSnackbarType.ERROR))
                    leadQuality.value < 0 ->
                        onSnackbarEvent(CustomSnackbarViewEvent(qualityErrorMsg, CustomSnackbarType.ERROR))
                    !emailError -> onSubmitForm(
                        firstName.value, lastName.value, email.value, companyName.value, mobileNumber.value,
                        designation.value, selectedMember.value?.boothMemberId, leadRole.value, leadQuality.value,
                        notes.value, if (isEditMode) exhibitorLeads?.leadSource ?: LeadSource.ADDED_BY_EXHIBITOR else LeadSource.ADDED_BY_EXHIBITOR
                    )
                }
            },
            enabled = !isSubmitting,
            modifier = fieldModifier.padding(vertical = dimensionResource(R.dimen.dp_16))
        ) {
            Text(text = stringResource(R.string.lead_save))
        }
    }
}
