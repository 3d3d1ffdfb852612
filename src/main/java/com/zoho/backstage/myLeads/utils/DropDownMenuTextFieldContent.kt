/*
 * Draws the read-only outlined text field that anchors the booth-member dropdown. It shows the
 * selected member's name, or the title as a placeholder when nothing is selected. It reads the
 * shared selectedItem and expanded states but never writes them, so opening and closing are left
 * to the enclosing exposed dropdown box. The box's scope is passed in to supply menuAnchor. The
 * placeholder and the trailing icon come from the title and trailing-icon classes, which get the
 * same state.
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
import com.zoho.backstage.myLeads.model.BoothMemberDetails
import com.zoho.backstage.myLeads.theme.TextFieldBorderColor
import com.zoho.backstage.myLeads.theme.themeColorCompose

@OptIn(ExperimentalMaterial3Api::class)
class DropDownMenuTextFieldContent(
    private val exposedMenuBox: ExposedDropdownMenuBoxScope,
    private val textFieldModifier: Modifier,
    private val isEnabled: Boolean,
    private val selectedItem: MutableState<BoothMemberDetails?>,
    private val textFieldTitle: String,
    private val expanded: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        // A null selection yields an empty value, and the title class then shows the title as the
        // placeholder.
        val textFieldValue = selectedItem.value?.boothMemberName ?: ""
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
            placeholder = { DropDownMenuTextFieldTitle(textFieldTitle, selectedItem).invoke() },
            trailingIcon = { DropDownMenuTextFieldTrailingIcon(isEnabled, expanded).invoke() },
            singleLine = true,
            shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8)),
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = LocalTextStyle.current.color.copy(alpha = 0.7f),
                disabledContainerColor = Color.Black.copy(alpha = 0.1f),
                focusedBorderColor = themeColorCompose,
                unfocusedBorderColor = TextFieldBorderColor,
                focusedPlaceholderColor = Color.Gray,
                unfocusedPlaceholderColor = Color.Gray,
                disabledPlaceholderColor = LocalTextStyle.current.color.copy(alpha = 0.3f)
            )
        )
    }
}
