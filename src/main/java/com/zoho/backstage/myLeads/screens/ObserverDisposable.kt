package com.zoho.backstage.myLeads.screens

import unnamed.Kq0
import unnamed.Pq0
import unnamed.sO

/**
 * On dispose, the stored observer is passed to the owner's lifecycle.
 */
class ObserverDisposable(
    private val lifecycleOwner: Pq0,
    private val observer: Kq0
) : sO {
    override fun dispose() {
        lifecycleOwner.lifecycle.c(observer)
    }
}
