/*
 * Builds one menu row per booth member inside the dropdown's column scope. Clicking a row stores
 * that member in the shared selectedItem state, closes the menu through the shared expanded state,
 * and then passes the member to the caller's callback.
 */
package com.zoho.backstage.myLeads.utils

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.zoho.backstage.myLeads.model.BoothMemberDetails

class DropDownMenuItems(
    private val dropDownList: List<BoothMemberDetails>,
    private val  onSelectItem: (BoothMemberDetails) -> Unit,
    private val selectedItem: MutableState<BoothMemberDetails?>,
    private val expanded: MutableState<Boolean>
    ) {

    @Composable
    operator fun ColumnScope.invoke() {
        dropDownList.forEach {
            // Rows appear in list order, and an empty list gives an open menu with no rows.
            DropdownMenuItem(text = { DropDownMenuItemText(item = it).invoke() }, onClick = {
                selectMember(
                    boothMember = it,
                    onSelectItem = onSelectItem,
                    selectedItem = selectedItem,
                    expanded = expanded
                )
            })
        }
    }

    /**
     * The state is written before the callback runs, so onSelectItem already sees the new
     * selection and a collapsed menu.
     */
    private fun selectMember(boothMember: BoothMemberDetails, onSelectItem: (BoothMemberDetails) -> Unit, selectedItem: MutableState<BoothMemberDetails?>, expanded: MutableState<Boolean>){
        selectedItem.value = boothMember
        expanded.value = false
        onSelectItem(boothMember)
    }
}
