/*
 * Adapts a per-member key function to an index-based lookup over items, and an index outside the
 * list throws.
 */
package com.zoho.backstage.myLeads.screens

import com.zoho.backstage.myLeads.model.BoothMemberDetails

@Suppress("PackageName")
private class ItemKeyLookup(
    private val key: (BoothMemberDetails) -> Any?,
    private val items: List<BoothMemberDetails>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
