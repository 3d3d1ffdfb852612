/*
 * Binds one member's details to the shared click handler as a no-argument callback, so it can
 * serve directly as an onClick lambda.
 */
package com.zoho.backstage.myLeads.screens

import com.zoho.backstage.myLeads.model.BoothMemberDetails

@Suppress("PackageName")
internal class BoothMemberClickAction(
    private val onClickBoothMember: (
        boothMemberId: String,
        boothMemberRole: Int?,
        boothMemberUserProfileId: String,
        isAdminLongClickAction: Boolean
    ) -> Unit,
    private val details: BoothMemberDetails
) : () -> Unit {
    override fun invoke() {
        // The last argument is false here, while BoothMemberSelectAction makes the same call with
        // true.
        onClickBoothMember(
            details.boothMemberId,
            details.boothMemberRole,
            details.boothMemberUserProfileId,
            false
        )
    }
}
