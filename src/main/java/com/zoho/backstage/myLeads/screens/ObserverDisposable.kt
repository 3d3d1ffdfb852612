/*
 * Wraps a lifecycle observer registration as a Compose disposable effect result, so disposing the
 * effect removes that observer from the owner's lifecycle.
 */
package com.zoho.backstage.myLeads.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
