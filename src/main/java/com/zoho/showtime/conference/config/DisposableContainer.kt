/*
 * Ties a CompositeDisposable to an Android lifecycle, disposing all collected subscriptions when
 * the observed owner is destroyed.
 */
package com.zoho.showtime.conference.config

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable

class DisposableContainer : DefaultLifecycleObserver {
    /**
     * Callers add subscriptions here; after onDestroy, the composite is disposed and disposes any
     * later additions immediately.
     */
    val disposables = CompositeDisposable()

    /**
     * Only onDestroy touches disposables; the other callbacks do nothing or keep the default.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // dispose rather than clear, so this container cannot be reused for a new lifecycle.
        disposables.dispose()
    }

    override fun onCreate(owner: LifecycleOwner) = super.onCreate(owner)

    override fun onResume(owner: LifecycleOwner) = super.onResume(owner)

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit

}
