/*
 * Adapts a per-member content type function to an index-based lookup, reading the member by
 * position in items.
 */
package com.zoho.backstage.myLeads.screens

import com.zoho.backstage.myLeads.model.BoothMemberDetails

@Suppress("PackageName")
private class ItemContentTypeLookup(
    private val contentType: (BoothMemberDetails) -> Any?,
    private val items: List<BoothMemberDetails>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
