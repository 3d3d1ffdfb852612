package com.zoho.backstage.myLeads.screens

// Default content type for every lead item.
object LeadsListingItemsKeyLambda : (Any?) -> Nothing? {
    /**
     * The Nothing? return type allows only null, for any item.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
