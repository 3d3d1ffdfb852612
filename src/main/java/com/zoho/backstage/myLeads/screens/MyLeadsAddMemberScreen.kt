@file:JvmName("MyLeadsAddMemberScreenKt")

package com.zoho.backstage.myLeads.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.navigation.NavHostController
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.utils.CustomOutlineTextField
import com.zoho.backstage.myLeads.utils.CustomSnackbarType
import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent
import com.zoho.backstage.myLeads.utils.DataFieldInt
import com.zoho.backstage.myLeads.utils.MyLeadsTopAppBar
import com.zoho.backstage.myLeads.utils.SelectionBoxInt
import com.zoho.backstage.myLeads.utils.isValidEmail
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel

/**
 * The add booth member destination: a form whose save adds the member to the booth through the
 * view model and goes back to the members list.
 */
@Composable
fun MyLeadsAddMemberScreen(
    navController: NavHostController,
    myLeadsViewModel: MyLeadsViewModel,
    snackbarHostState: SnackbarHostState,
    onSnackbarEvent: (CustomSnackbarViewEvent) -> Unit = {},
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val firstName = remember { mutableStateOf("") }
    val lastName = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val companyName = remember { mutableStateOf("") }
    val designation = remember { mutableStateOf("") }
    // Member types as the booth lists them: 0 admin, 1 member (2, the owner, is not offered).
    val memberType = remember { mutableStateOf(1) }
    val isLoading = remember { mutableStateOf(false) }
    val memberTypes = listOf(
        DataFieldInt(0, stringResource(R.string.admin)),
        DataFieldInt(1, stringResource(R.string.member))
    )
    val emailError = email.value.isNotEmpty() && !email.value.isValidEmail()

    Scaffold(
        topBar = {
            MyLeadsTopAppBar(
                title = stringResource(R.string.add_member),
                backgroundColor = Color.White,
                onNavigationClick = {
                    snackbarHostState.currentSnackbarData?.dismiss()
                    navController.popBackStack()
                }
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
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
            SelectionBoxInt(
                items = memberTypes,
                title = stringResource(R.string.role),
                selectedItems = listOf(memberType.value),
                onCheckedChange = { checked, id -> if (checked) memberType.value = id }
            )
            Button(
                onClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus(true)
                    when {
                        firstName.value.isBlank() -> onSnackbarEvent(
                            CustomSnackbarViewEvent(context.getString(R.string.first_name_empty_msg), CustomSnackbarType.ERROR)
                        )
                        email.value.isBlank() -> onSnackbarEvent(
                            CustomSnackbarViewEvent(context.getString(R.string.email_empty_msg), CustomSnackbarType.ERROR)
                        )
                        !emailError -> {
                            isLoading.value = true
                            myLeadsViewModel.addMember(
                                firstName = firstName.value,
                                lastName = lastName.value,
                                email = email.value,
                                companyName = companyName.value,
                                designation = designation.value,
                                selectedMemberType = memberType.value,
                                onPostSuccess = {
                                    isLoading.value = false
                                    navController.popBackStack()
                                },
                                onPostFail = { message ->
                                    isLoading.value = false
                                    // The server's reason, when it gives one, is shown as is.
                                    if (message != null) {
                                        onSnackbarEvent(CustomSnackbarViewEvent(message.toString(), CustomSnackbarType.ERROR))
                                    }
                                }
                            )
                        }
                    }
                },
                enabled = !isLoading.value,
                modifier = fieldModifier.padding(vertical = dimensionResource(R.dimen.dp_16))
            ) {
                Text(text = stringResource(R.string.add_member))
            }
        }
    }
}
