/*
 * Draws the read-only outlined text field that anchors a role dropdown, whose selection is a
 * non-null DropDownDataField. It mirrors the booth-member field, except that empty text means
 * nothing is chosen and no disabled container color is set, so the default applies when disabled.
 * It reads the shared selectedItem and expanded states without writing them and passes them to the
 * role title and trailing-icon classes.
 */
package com.zoho.backstage.myLeads.utils

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.theme.TextFieldBorderColor
import com.zoho.backstage.myLeads.theme.themeColorCompose

@OptIn(ExperimentalMaterial3Api::class)
class DropDownMenuTextFieldRoleContent(
    private val exposedMenuBox: ExposedDropdownMenuBoxScope,
    private val textFieldModifier: Modifier,
    private val isEnabled: Boolean,
    private val selectedItem: MutableState<DropDownDataField>,
    private val textFieldTitle: String,
    private val expanded: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        // selectedItem is never null here, and a value with empty text counts as no selection,
        // which lets the placeholder title show.
        val textFieldValue = selectedItem.value.text
        OutlinedTextField(
            value = textFieldValue,
            onValueChange = { },
            modifier = with(exposedMenuBox) { textFieldModifier.menuAnchor() },
            enabled = isEnabled,
            readOnly = true,
            textStyle = androidx.compose.ui.text.TextStyle(
                fontSize = dimensionResource(
                    R.dimen.dp_16
                ).toSp, letterSpacing = dimensionResource(
                    R.dimen.dp_0
                ).toSp
            ),
            placeholder = { DropDownMenuTextFieldRoleTitle(textFieldTitle, selectedItem).invoke() },
            trailingIcon = { DropDownMenuTextFieldRoleTrailingIcon(isEnabled, expanded).invoke() },
            singleLine = true,
            shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8)),
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = LocalTextStyle.current.color.copy(alpha = 0.7f),
                focusedBorderColor = themeColorCompose,
                unfocusedBorderColor = TextFieldBorderColor,
                focusedPlaceholderColor = Color.Gray,
                unfocusedPlaceholderColor = Color.Gray,
                disabledPlaceholderColor = LocalTextStyle.current.color.copy(alpha = 0.3f)
            )
        )
    }
}
