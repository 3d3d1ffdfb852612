/*
 * Renders the body of the export-leads bottom sheet as a ColumnScope extension. It shows a
 * scrolling form where the user picks the "added by" source, the lead qualities to include and,
 * when enabled, a password, with an export button pinned below the form. Every editable value
 * lives in a MutableState that the caller passes in, so this composable reads and writes the
 * caller's state directly. The caller sees each change and drives recomposition. The button checks
 * the quality selection and then the password, and on failure it only raises error flags.
 * Otherwise it passes the source flag, the selected quality ids and the recipient's booth member
 * id to onClickExportToEmail.
 */
package com.zoho.backstage.myLeads.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.model.BoothMemberDetails
import com.zoho.backstage.myLeads.theme.ColdLeadColorListing
import com.zoho.backstage.myLeads.theme.HotLeadColorListing
import com.zoho.backstage.myLeads.theme.themeColorCompose
import com.zoho.backstage.myLeads.theme.WarmLeadColorListing
import com.zoho.backstage.myLeads.utils.CustomOutlineTextField
import com.zoho.backstage.myLeads.utils.DataFieldInt
import com.zoho.backstage.myLeads.utils.EmptyComposable
import com.zoho.backstage.myLeads.utils.SendLeadsFromSwitcher
import com.zoho.backstage.myLeads.utils.toSp

/**
 * The error flags start the validation messages and are only ever set to true here.
 * selectedLeadQuality holds quality ids, not DataFieldInt items. emailTo may be null, and then
 * both the shown email and the exported member id fall back to an empty string. isLoading is a
 * plain value, so the caller must recompose with a new value to show or hide the spinner.
 */
@Composable
public fun ColumnScope.Content(
    isErrorLeadQuality: MutableState<Boolean>,
    isErrorPasswordTF: MutableState<Boolean>,
    onClickExportToEmail: (Boolean, List<Int>, String) -> Unit,
    emailTo: BoothMemberDetails?,
    selectedSendLeadsFrom: MutableState<Boolean>,
    leadQualityList: List<DataFieldInt>,
    selectedLeadQuality: MutableState<List<Int>>,
    showPasswordTF: MutableState<Boolean>,
    password: MutableState<String>,
    passwordVisibility: MutableState<Boolean>,
    isLoading: Boolean
) {
    // The outer column takes 90% of the available height. imePadding lifts the column above the
    // soft keyboard, so the pinned button stays reachable while the password is typed.
    Column(
        modifier = Modifier.fillMaxHeight(0.9f).imePadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) lets the scrollable form take whatever height the button and its spacers
        // leave. This keeps the button fixed at the bottom while only the form scrolls.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title and subtitle use the same string for the heading as the export button
            // label.
            Text(
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.dp_20)).align(Alignment.Start),
                text = stringResource(R.string.export_lead_title),
                fontSize = dimensionResource(id = R.dimen.dp_24).toSp,
                fontWeight = FontWeight.Bold,
                letterSpacing = dimensionResource(id = R.dimen.dp_0).toSp
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_8)))

            Text(
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.dp_20)).align(Alignment.Start),
                text = stringResource(R.string.export_lead_subtitle),
                fontSize = dimensionResource(id = R.dimen.dp_18).toSp,
                letterSpacing = dimensionResource(id = R.dimen.dp_0).toSp
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_16)))

            // The "added by" section is a two-way switcher bound to a Boolean. The chosen Boolean
            // becomes the first argument of onClickExportToEmail.
            Column(
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.dp_20))
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.added_by),
                    fontSize = dimensionResource(id = R.dimen.dp_16).toSp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = dimensionResource(id = R.dimen.dp_0).toSp
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_8)))

                // The switcher gets the current value and a callback that writes the new choice
                // straight back into the caller's state.
                SendLeadsFromSwitcher(
                    Modifier,
                    selectedSendLeadsFrom.value,
                    { selected ->
                        selectedSendLeadsFrom.value = selected
                    }
                )
            }

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_16)))

            // The lead quality section has a header with a select-all toggle, one checkbox row per
            // quality, and a validation message.
            Column(
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.dp_20))
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier,
                        text = stringResource(R.string.lead_quality),
                        fontSize = dimensionResource(id = R.dimen.dp_16).toSp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = dimensionResource(id = R.dimen.dp_0).toSp
                    )

                    // The weighted spacer pushes the select/unselect toggle to the far end of the
                    // header row.
                    Spacer(modifier = Modifier.weight(1f))

                    // The toggle counts a selection of exactly three ids as "all selected". For
                    // example, with [0, 1, 2] selected, a tap clears it to an empty list. With [1]
                    // selected, a tap replaces the selection with every id in leadQualityList. The
                    // label switches between "unselect all" and "select all" on the same size
                    // test.
                    Text(
                        modifier = Modifier.clickable {
                            selectedLeadQuality.value = if (selectedLeadQuality.value.size == 3) {
                                emptyList()
                            } else {
                                leadQualityList.map { it.id }
                            }
                        },
                        text = stringResource(
                            if (selectedLeadQuality.value.size == 3) R.string.unselect_all else R.string.select_all
                        ),
                        color = Color.Blue,
                        fontSize = dimensionResource(id = R.dimen.dp_16).toSp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = dimensionResource(id = R.dimen.dp_0).toSp
                    )
                }

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))

                // Lead quality ids: hot = 0, warm = 2, cold = 1
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each quality row shows a circle icon tinted with that quality's listing
                    // colour, then its name, then a checkbox aligned to the end.
                    Icon(
                        painter = painterResource(R.drawable.ic_myleads_circle),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen.dp_16)),
                        tint = HotLeadColorListing
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_8)))
                    Text(
                        text = stringResource(R.string.hot),
                        fontSize = dimensionResource(R.dimen.dp_16).toSp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = dimensionResource(R.dimen.dp_0).toSp
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // The checkbox copies the current selection, adds id 0 only if it is absent so
                    // the list never holds duplicates, or removes it when unchecked. It then
                    // stores the copy as a new list. Ids are appended in tap order. For example,
                    // with [1] selected, checking hot gives [1, 0].
                    Checkbox(
                        checked = selectedLeadQuality.value.contains(0),
                        onCheckedChange = { checked ->
                            val list = selectedLeadQuality.value.toMutableList()
                            if (checked) {
                                if (!selectedLeadQuality.value.contains(0)) {
                                    list.add(0)
                                }
                            } else {
                                list.remove(0)
                            }
                            selectedLeadQuality.value = list
                        },
                        colors = CheckboxDefaults.colors(checkedColor = themeColorCompose)
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_myleads_circle),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen.dp_16)),
                        tint = WarmLeadColorListing
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_8)))
                    Text(
                        text = stringResource(R.string.warm),
                        fontSize = dimensionResource(R.dimen.dp_16).toSp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = dimensionResource(R.dimen.dp_0).toSp
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // This row uses the same add-if-absent and remove logic for id 2. The row is
                    // placed second on screen, although its id is higher than cold's.
                    Checkbox(
                        checked = selectedLeadQuality.value.contains(2),
                        onCheckedChange = { checked ->
                            val list = selectedLeadQuality.value.toMutableList()
                            if (checked) {
                                if (!selectedLeadQuality.value.contains(2)) {
                                    list.add(2)
                                }
                            } else {
                                list.remove(2)
                            }
                            selectedLeadQuality.value = list
                        },
                        colors = CheckboxDefaults.colors(checkedColor = themeColorCompose)
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_myleads_circle),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen.dp_16)),
                        tint = ColdLeadColorListing
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_8)))
                    Text(
                        text = stringResource(R.string.cold),
                        fontSize = dimensionResource(R.dimen.dp_16).toSp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = dimensionResource(R.dimen.dp_0).toSp
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // This row uses the same logic for id 1. A selection such as [1, 2, 0] still
                    // counts as all three for the toggle above.
                    Checkbox(
                        checked = selectedLeadQuality.value.contains(1),
                        onCheckedChange = { checked ->
                            val list = selectedLeadQuality.value.toMutableList()
                            if (checked) {
                                if (!selectedLeadQuality.value.contains(1)) {
                                    list.add(1)
                                }
                            } else {
                                list.remove(1)
                            }
                            selectedLeadQuality.value = list
                        },
                        colors = CheckboxDefaults.colors(checkedColor = themeColorCompose)
                    )
                }

                // The message appears only after a failed export attempt has set the flag and
                // while nothing is selected. Checking any quality hides it again, even though the
                // flag itself stays true.
                if (isErrorLeadQuality.value && selectedLeadQuality.value.isEmpty()) {
                    Text(
                        text = stringResource(R.string.lead_quality_error_msg),
                        color = Color.Red,
                        fontSize = dimensionResource(id = R.dimen.dp_12).toSp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = dimensionResource(id = R.dimen.dp_0).toSp
                    )
                }
            }

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))

            // The recipient section shows the booth member's email as read-only text, followed by
            // the optional password block.
            Column(
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.dp_20))
                    .fillMaxWidth()
                    .align(Alignment.Start)
            ) {
                Text(
                    text = stringResource(R.string.leads_email_to),
                    fontSize = dimensionResource(R.dimen.dp_16).toSp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = dimensionResource(R.dimen.dp_0).toSp
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_4)))

                // With no emailTo, this line renders empty text rather than being removed.
                Text(
                    text = emailTo?.boothMemberEmail ?: "",
                    fontSize = dimensionResource(R.dimen.dp_16).toSp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = dimensionResource(R.dimen.dp_0).toSp
                )

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_28)))

                // The password field and its hint exist only while showPasswordTF is true. When
                // the field is hidden, the button's password check is skipped as well.
                if (showPasswordTF.value) {
                    // isError combines the flag with the current text. Typing any character clears
                    // the red state without resetting the flag, and deleting everything brings the
                    // error back.
                    CustomOutlineTextField(
                        value = password.value,
                        onValueChange = { password.value = it },
                        modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                        label = stringResource(R.string.password),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        isError = isErrorPasswordTF.value && password.value.isEmpty(),
                        supportingText = stringResource(R.string.empty_password),
                        trailingIcon = {
                            IconButton(onClick = { passwordVisibility.value = !passwordVisibility.value }) {
                                // The eye icon shows the current visibility. The same
                                // passwordVisibility value switches the field between plain text
                                // and masked input.
                                Icon(
                                    imageVector = if (passwordVisibility.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                                    contentDescription = null
                                )
                            }
                        },
                        visualTransformation = if (passwordVisibility.value) VisualTransformation.None else PasswordVisualTransformation()
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_12)))

                    // This row shows an alert image next to an explanatory label about the
                    // password.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(start = 0.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.password_alert),
                            contentDescription = null
                        )
                        Text(
                            modifier = Modifier.padding(start = dimensionResource(R.dimen.dp_4)),
                            text = stringResource(R.string.password_description_label),
                            fontSize = dimensionResource(R.dimen.dp_14).toSp,
                            letterSpacing = dimensionResource(R.dimen.dp_0).toSp
                        )
                    }
                }
            }
        }

        // A fixed 16dp gap sits between the scrolling form and the button, outside the scroll
        // area, so it is always visible.
        EmptyComposable(height = dimensionResource(id = R.dimen.dp_16))

        // The checks run in order: an empty quality selection first, then an empty password, but
        // the password check applies only when the field is shown. The export callback runs only
        // when both checks pass.
        Button(
            onClick = {
                if (selectedLeadQuality.value.isEmpty()) {
                    // With no quality selected, both flags are set together. If the password field
                    // is shown and empty, its error then also appears on the same tap.
                    isErrorLeadQuality.value = true
                    isErrorPasswordTF.value = true
                } else if (showPasswordTF.value && password.value.isEmpty()) {
                    // This branch is reached only when at least one quality is selected, so only
                    // the password flag changes here.
                    isErrorPasswordTF.value = true
                } else {
                    // The callback receives the source Boolean, the selected ids in tap order, and
                    // the recipient's booth member id, or an empty string when emailTo is null.
                    onClickExportToEmail(
                        selectedSendLeadsFrom.value,
                        selectedLeadQuality.value,
                        emailTo?.boothMemberId ?: ""
                    )
                }
            },
            modifier = Modifier.fillMaxWidth()
                .shadow(elevation = dimensionResource(id = R.dimen.one_dp), spotColor = Color.Yellow)
                .padding(dimensionResource(id = R.dimen.dp_24)),
            enabled = !isLoading,
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_50)),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (!isErrorLeadQuality.value && !isErrorPasswordTF.value) {
                    // The full theme colour is used only while neither error flag is set.
                    themeColorCompose
                } else {
                    // After any failed attempt, the button fades to 70% alpha. Nothing in this
                    // composable resets the flags, so the faded colour stays until the caller
                    // clears them.
                    themeColorCompose.copy(alpha = 0.7f)
                }
            ),
            contentPadding = PaddingValues(dimensionResource(id = R.dimen.dp_16))
        ) {
            // While loading, a 24dp spinner replaces the label. The enabled = !isLoading setting
            // above blocks repeat taps during the same period.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(dimensionResource(id = R.dimen.dp_24)))
            } else {
                Text(text = stringResource(R.string.export_lead_title))
            }
        }

        // A 24dp gap keeps the button clear of the bottom edge of the sheet.
        EmptyComposable(height = dimensionResource(id = R.dimen.dp_24))
    }
}
