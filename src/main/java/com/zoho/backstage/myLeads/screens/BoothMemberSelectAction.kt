/*
 * Binds one member's details to the shared click handler as a no-argument callback, which the row
 * uses as its select action.
 */
package com.zoho.backstage.myLeads.screens

import com.zoho.backstage.myLeads.model.BoothMemberDetails

@Suppress("PackageName")
internal class BoothMemberSelectAction(
    private val onClickBoothMember: (
        boothMemberId: String,
        boothMemberRole: Int?,
        boothMemberUserProfileId: String,
        isAdminLongClickAction: Boolean
    ) -> Unit,
    private val details: BoothMemberDetails
) : () -> Unit {
    override fun invoke() {
        // The last argument is true here, while BoothMemberClickAction sends false.
        onClickBoothMember(
            details.boothMemberId,
            details.boothMemberRole,
            details.boothMemberUserProfileId,
            true
        )
    }
}
