/*
 * Content type function that returns null for every member, so all rows share one type.
 */
package com.zoho.backstage.myLeads.screens

import com.zoho.backstage.myLeads.model.BoothMemberDetails

@Suppress("PackageName")
private object NoContentType : (BoothMemberDetails) -> Nothing? {
    override fun invoke(p1: BoothMemberDetails): Nothing? = null
}
