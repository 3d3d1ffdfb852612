/*
 * Shows an editable scan-lead form filled from state the caller owns, and writes the user's edits
 * back into that state. Content reads each holder's value into ScanLeadFormEditable, so a change
 * to any of them recomposes the form. When the form hands back six edited strings, the remembered
 * callback passes them to setScanLeadFields, which stores them and then calls
 * onChangeShowScanLeadForm(true). customFormData is only read here.
 */
package com.zoho.backstage.myLeads.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Holds no state of its own: each field is a flag, a callback or a state holder that it reads or
 * writes.
 */
class ScanLeadFormAnimatedContent(
    private val hideSpecialFields: Boolean,
    private val onChangeShowScanLeadForm: (Boolean) -> Unit,
    private val triggerSnackbar: (String) -> Unit,
    private val firstName: MutableState<String>,
    private val lastName: MutableState<String>,
    private val email: MutableState<String>,
    private val companyName: MutableState<String>,
    private val designation: MutableState<String>,
    private val phoneNumber: MutableState<String>,
    private val customFormData: MutableState<List<Any>>
) {

    /**
     * Lives outside the instance, so it touches only the holders and the callback passed in as
     * arguments.
     */
    companion object {
        // Stores the edited values, then reports the form as shown.
        private fun setScanLeadFields(
            onChangeShowScanLeadForm: (Boolean) -> Unit,
            firstName: MutableState<String>,
            lastName: MutableState<String>,
            email: MutableState<String>,
            companyName: MutableState<String>,
            designation: MutableState<String>,
            phoneNumber: MutableState<String>,
            fNameE: String,
            lNameE: String,
            emailE: String,
            companyNameE: String,
            designationE: String,
            phoneNumberE: String
        ) {
            firstName.value = fNameE
            lastName.value = lNameE
            email.value = emailE
            companyName.value = companyNameE
            designation.value = designationE
            phoneNumber.value = phoneNumberE
            // Runs after all six writes, so anything this callback triggers already sees the new
            // values.
            onChangeShowScanLeadForm(true)
        }
    }

    /**
     * As an extension on AnimatedVisibilityScope, it can only be called where such a scope is the
     * receiver, for example inside an AnimatedVisibility block.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // The setScanLeadFields lambda is remembered and rebuilt only when
        // onChangeShowScanLeadForm changes, so the form gets the same lambda across
        // recompositions; the edited phone number is stored in phoneNumber, which the form
        // receives as altPhoneNumber.
        ScanLeadFormEditable(
            firstName = firstName.value,
            lastName = lastName.value,
            email = email.value,
            companyName = companyName.value,
            designation = designation.value,
            altPhoneNumber = phoneNumber.value,
            hideSpecialFields = hideSpecialFields,
            customFormData = customFormData.value,
            modifier = Modifier,
            setScanLeadFields = remember(onChangeShowScanLeadForm) {
                { fNameE: String, lNameE: String, emailE: String, companyNameE: String, designationE: String, phoneNumberE: String ->
                    setScanLeadFields(
                        onChangeShowScanLeadForm = onChangeShowScanLeadForm,
                        firstName = firstName,
                        lastName = lastName,
                        email = email,
                        companyName = companyName,
                        designation = designation,
                        phoneNumber = phoneNumber,
                        fNameE = fNameE,
                        lNameE = lNameE,
                        emailE = emailE,
                        companyNameE = companyNameE,
                        designationE = designationE,
                        phoneNumberE = phoneNumberE
                    )
                }
            },
            triggerSnackbar = triggerSnackbar
        )
    }
}
