/*
 * Assembles the contents of an exposed dropdown box for booth members: the anchored read-only
 * field and, only when enabled, the menu that lists the members. The caller passes the box's scope
 * in at invoke time. The same selectedItem and expanded states go to the field, the menu rows and
 * dismissal, so a pick or dismissal in the menu updates what the field shows.
 */
package com.zoho.backstage.myLeads.utils

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalTextInputService
import com.zoho.backstage.myLeads.model.BoothMemberDetails

@OptIn(ExperimentalMaterial3Api::class)
class DropDownMenuTextFieldMenuBox(
    private val isEnabled: Boolean,
    private val textFieldModifier: Modifier,
    private val selectedItem: MutableState<BoothMemberDetails?>,
    private val textFieldTitle: String,
    private val expanded: MutableState<Boolean>,
    private val dropDownList: List<BoothMemberDetails>,
    private val onSelectItem: (BoothMemberDetails) -> Unit,
) {

    @Composable
    operator fun invoke(exposedMenuBox: ExposedDropdownMenuBoxScope) {
        // No text input service for the read-only field
        CompositionLocalProvider(LocalTextInputService provides null) {
            DropDownMenuTextFieldContent(
                exposedMenuBox = exposedMenuBox,
                textFieldModifier = textFieldModifier,
                isEnabled = isEnabled,
                selectedItem = selectedItem,
                textFieldTitle = textFieldTitle,
                expanded = expanded
            ).invoke()
        }
        // When disabled, no menu is composed, so setting expanded to true shows nothing.
        if (isEnabled) {
            exposedMenuBox.ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { collapseMenu(expanded = expanded) },
                containerColor = Color.White,
                content = { with(DropDownMenuItems(dropDownList = dropDownList, onSelectItem = onSelectItem, selectedItem = selectedItem, expanded = expanded)) { invoke() } },
            )
        }
    }

    /**
     * Dismissal only closes the menu and keeps the current selection.
     */
    private fun collapseMenu(expanded:MutableState<Boolean>){
        expanded.value = false
    }
}
