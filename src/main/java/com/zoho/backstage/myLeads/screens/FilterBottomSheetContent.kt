/*
 * Shows a filter sheet where three checkbox groups (lead source, lead quality and booth member)
 * edit selection lists held in MutableState objects owned by the caller, with a title showing how
 * many filters are picked. Each checkbox callback goes through a companion toggle helper, which
 * builds a new list and writes it back into its state. That write recomposes the sheet and
 * refreshes the count. The same states, plus the lead role state, go to FilterCardContent at the
 * bottom together with the clear, set and dismiss callbacks, so the card works on whatever the
 * boxes have selected so far.
 */
package com.zoho.backstage.myLeads.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.states.LeadListFilterState
import com.zoho.backstage.myLeads.utils.DataFieldInt
import com.zoho.backstage.myLeads.utils.DataFieldString
import com.zoho.backstage.myLeads.utils.SelectionBoxInt
import com.zoho.backstage.myLeads.utils.SelectionBoxString
import com.zoho.backstage.myLeads.utils.toSp

// Content of the filter modal bottom sheet: the selection boxes and the action card at the bottom.
internal class FilterBottomSheetContent(
    private val selectedLeadSourceDelegate: MutableState<List<Int>>,
    private val selectedLeadQualityDelegate: MutableState<List<Int>>,
    private val selectedMemberDelegate: MutableState<List<String>>,
    private val leadSourceList: List<DataFieldInt>,
    private val leadQualityList: List<DataFieldInt>,
    private val boothMemberList: List<DataFieldString>,
    private val selectedLeadRoleDelegate: MutableState<List<Int>>,
    private val onClearFilterState: () -> Unit,
    private val onSetFilterState: (LeadListFilterState) -> Unit,
    private val onDismissBottomSheet: () -> Unit
) {

    /**
     * Reads the selection states during composition, so a write from any toggle helper below
     * schedules a recomposition of this sheet.
     */
    @Composable
    operator fun invoke(modalBottomSheet: ColumnScope) {
        // The count is the sum of the source, quality and member list sizes, and it is recomputed
        // whenever one of those sizes changes. The role selection is not part of it. For example,
        // 2 sources, 1 quality and 0 members give "(3)" in the title.
        val totalFilterCount by remember(
            selectedLeadSourceDelegate.value.size,
            selectedLeadQualityDelegate.value.size,
            selectedMemberDelegate.value.size
        ) {
            mutableIntStateOf(
                selectedLeadSourceDelegate.value.size +
                        selectedLeadQualityDelegate.value.size +
                        selectedMemberDelegate.value.size
            )
        }

        // Takes 90% of the available height and stays above the navigation bar; the title, the
        // scrolling list and the action card share that height from top to bottom.
        Column(
            modifier = Modifier.fillMaxHeight(0.9f).navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "${
                    stringResource(R.string.filters)
                } ($totalFilterCount)",
                fontSize = dimensionResource(R.dimen.dp_24).toSp,
                fontWeight = FontWeight.Bold,
                letterSpacing = dimensionResource(R.dimen.dp_0).toSp
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.dp_16)))
            HorizontalDivider()
            // weight(1f) gives the scrolling list all the height left after the title and the
            // card, so the card stays at the bottom while the boxes scroll.
            Column(
                modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(dimensionResource(R.dimen.dp_16)))
                // The checked ids come straight from the state, and the callback passes the box's
                // new checked flag and its id to the toggle helper.
                SelectionBoxInt(
                    Modifier.padding(horizontal = dimensionResource(R.dimen.dp_20)),
                    leadSourceList,
                    stringResource(R.string.source),
                    selectedLeadSourceDelegate.value
                ) { isChecked, id ->
                    toggleLeadSourceFilter(selectedLeadSourceDelegate, isChecked, id)
                }
                HorizontalDivider()
                Spacer(Modifier.height(dimensionResource(R.dimen.dp_16)))
                SelectionBoxInt(
                    Modifier.padding(horizontal = dimensionResource(R.dimen.dp_20)),
                    leadQualityList,
                    stringResource(R.string.lead_quality),
                    selectedLeadQualityDelegate.value
                ) { isChecked, id ->
                    toggleLeadQualityFilter(selectedLeadQualityDelegate, isChecked, id)
                }
                HorizontalDivider()
                Spacer(Modifier.height(dimensionResource(R.dimen.dp_16)))
                // Booth members are keyed by String ids, so this group uses the String variants of
                // the box and the toggle helper.
                SelectionBoxString(
                    Modifier.padding(horizontal = dimensionResource(R.dimen.dp_20)),
                    boothMemberList,
                    stringResource(R.string.booth_members),
                    selectedMemberDelegate.value
                ) { isChecked, id ->
                    selectedMemberDelegate.toggleBoothMemberFilter(id, isChecked)
                }
            }
            // Only the top corners are rounded, so the card's bottom edge sits square against the
            // bottom of the sheet; the shadow uses a transparent spot color.
            ElevatedCard(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .shadow(dimensionResource(R.dimen.dp_8), spotColor = Color.Transparent),
                shape = RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                ),
                colors = CardDefaults.elevatedCardColors(containerColor = Color.White)
            ) {
                // Receives the state objects themselves rather than their values, so it can read
                // and reset the current selections. It also gets the lead role state, which no box
                // in this sheet edits.
                FilterCardContent(
                    selectedLeadSourceDelegate,
                    selectedLeadQualityDelegate,
                    selectedLeadRoleDelegate,
                    selectedMemberDelegate,
                    onClearFilterState,
                    onSetFilterState,
                    onDismissBottomSheet
                )
            }
        }
    }

    /**
     * The toggle helpers sit in a private companion, so they hold no reference to this instance
     * and work only on the state passed in.
     */
    private companion object {
        fun toggleLeadSourceFilter(
            selectedLeadSourceDelegate: MutableState<List<Int>>,
            isChecked: Boolean,
            id: Int
        ) {
            // A fresh list is built and assigned instead of mutating the list in place, because
            // Compose only notices a change when the state's value is replaced.
            val updated =
                selectedLeadSourceDelegate.value.toMutableList()
            // Checking an id that is already selected does not add it again, so the list never
            // holds duplicates; with [3, 5], checking 5 keeps [3, 5].
            if (isChecked) {
                if (!selectedLeadSourceDelegate.value.contains(id)) {
                    updated.add(id)
                }
            } else {
                // remove drops the first match and does nothing if the id is absent; unchecking 3
                // in [3, 5] gives [5].
                updated.remove(id)
            }
            // Writing the new list notifies every reader of this state, including the title count
            // in invoke.
            selectedLeadSourceDelegate.value = updated
        }

        /**
         * Applies the same rule as toggleLeadSourceFilter (add if absent when checked, remove when
         * unchecked) to the lead quality state.
         */
        fun toggleLeadQualityFilter(
            selectedLeadQualityDelegate: MutableState<List<Int>>,
            isChecked: Boolean,
            id: Int
        ) {
            val currentSelected =
                selectedLeadQualityDelegate.value
            val updated =
                currentSelected.toMutableList()
            if (isChecked) {
                if (!currentSelected.contains(id)) {
                    updated.add(id)
                }
            } else {
                updated.remove(id)
            }
            selectedLeadQualityDelegate.value = updated
        }

        /**
         * Written as an extension on the member state, so value refers to that state; otherwise it
         * follows the same rule with String ids.
         */
        fun MutableState<List<String>>.toggleBoothMemberFilter(
            id: String,
            isChecked: Boolean
        ) {
            val updatedSelection = value.toMutableList()
            if (isChecked) {
                if (!value.contains(id)) {
                    updatedSelection.add(id)
                }
            } else {
                updatedSelection.remove(id)
            }
            value = updatedSelection
        }
    }
}
