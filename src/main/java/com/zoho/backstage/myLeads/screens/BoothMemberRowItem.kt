/*
 * Draws the booth member row at one list index by looking up that member, building a clickable
 * padded modifier and passing the click and select callbacks to MyLeadsMembersUiItem.
 */
package com.zoho.backstage.myLeads.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.model.BoothMemberDetails

@Suppress("PackageName")
private class BoothMemberRowItem(
    private val items: List<BoothMemberDetails>,
    private val onClickBoothMember: (
        boothMemberId: String,
        boothMemberRole: Int?,
        boothMemberUserProfileId: String,
        isAdminLongClickAction: Boolean
    ) -> Unit,
    private val loggedInUserProfileId: String,
    private val isUserMember: Boolean
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within items, or this lookup throws.
        val details = items[index]
        val clickModifierBoothMember =
            Modifier.clickable(
                onClick = remember(onClickBoothMember, details) {
                    BoothMemberClickAction(onClickBoothMember, details)
                }
            )
        val modifierBoothMember =
            clickModifierBoothMember.padding(
                horizontal = dimensionResource(R.dimen.dp_16)
            )
        MyLeadsMembersUiItem(
            details,
            (details.boothMemberUserProfileId == loggedInUserProfileId),
            isUserMember,
            modifierBoothMember,
            remember(onClickBoothMember, details) {
                // This action uses the same handler but passes true as the last flag, unlike the
                // click action above.
                BoothMemberSelectAction(onClickBoothMember, details)
            }
        )
    }
}
