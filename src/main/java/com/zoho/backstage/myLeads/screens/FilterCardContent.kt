/*
 * Draws the Clear and Apply action row for a lead-list filter sheet. The caller owns four
 * selection states: lead source, quality and role as Int lists, and member as a String list. This
 * row only resets or reads them. Clear empties all four and calls onClearFilterState but does not
 * dismiss the sheet. Apply copies the current values into a LeadListFilterState, passes it to
 * onSetFilterState, and only then calls onDismissBottomSheet.
 */
package com.zoho.backstage.myLeads.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.states.LeadListFilterState
import com.zoho.backstage.myLeads.theme.themeColorCompose

@Composable
fun FilterCardContent(
    selectedLeadSource: MutableState<List<Int>>,
    selectedLeadQuality: MutableState<List<Int>>,
    selectedLeadRole: MutableState<List<Int>>,
    selectedMember: MutableState<List<String>>,
    onClearFilterState: () -> Unit,
    onSetFilterState: (LeadListFilterState) -> Unit,
    onDismissBottomSheet: () -> Unit
) {
    // Both buttons have weight 0.4 with fill, so they split the width left after padding and the
    // spacer equally. For example, if dp_16 resolves to 16dp, a 360dp row leaves 328dp inside the
    // padding and 312dp after the spacer, giving each button 156dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.dp_16),
                vertical = dimensionResource(id = R.dimen.dp_24)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clears every selection before notifying the caller
        Button(
            onClick = {
                selectedLeadSource.value = emptyList()
                selectedLeadQuality.value = emptyList()
                selectedLeadRole.value = emptyList()
                selectedMember.value = emptyList()
                onClearFilterState()
            },
            modifier = Modifier.weight(0.4f, true),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_50)),
            colors = ButtonDefaults.buttonColors(
                containerColor = themeColorCompose.copy(alpha = 0.2f)
            ),
            contentPadding = PaddingValues(
                horizontal = dimensionResource(id = R.dimen.dp_24),
                vertical = dimensionResource(id = R.dimen.dp_16)
            )
        ) {
            Text(stringResource(R.string.clear))
        }
        // This fixed gap is taken out first, and the two weighted buttons share whatever width
        // remains.
        Spacer(
            Modifier.width(
                dimensionResource(id = R.dimen.dp_16)
            )
        )
        // onSetFilterState runs before onDismissBottomSheet, so the caller already holds the new
        // filter when the sheet closes. Empty selections go through as empty lists. Apply's
        // container uses the full theme color, while Clear uses it at 0.2 alpha.
        Button(
            onClick = {
                onSetFilterState(
                    LeadListFilterState(
                        leadSourceFilter = selectedLeadSource.value,
                        leadQualityFilter = selectedLeadQuality.value,
                        leadRoleFilter = selectedLeadRole.value,
                        leadAddedFilter = selectedMember.value
                    )
                )
                onDismissBottomSheet()
            },
            modifier = Modifier.weight(0.4f, true),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_50)),
            colors = ButtonDefaults.buttonColors(
                containerColor = themeColorCompose
            ),
            contentPadding = PaddingValues(
                horizontal = dimensionResource(id = R.dimen.dp_24),
                vertical = dimensionResource(id = R.dimen.dp_16)
            )
        ) {
            Text(stringResource(R.string.apply))
        }
    }
}
