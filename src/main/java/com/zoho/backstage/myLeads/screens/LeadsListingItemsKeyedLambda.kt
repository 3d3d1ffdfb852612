package com.zoho.backstage.myLeads.screens

// Maps an item index to the key of the item at that index.
class LeadsListingItemsKeyedLambda(
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {

    /**
     * The index must be within items, otherwise items[index] throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
