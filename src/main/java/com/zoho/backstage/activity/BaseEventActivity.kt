package com.zoho.backstage.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import com.zoho.backstage.model.EventData
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import unnamed.EventActivity2
import unnamed.NavigationListener
import unnamed.isNetworkConnected

/**
 * Base of the event screen that shows the event's site: it knows which event and portal it shows
 * (first those EventData holds, later those the site reports), keeps the requests it starts, and
 * opens the event's other screens with those ids.
 */
abstract class BaseEventActivity : EventActivity2(), NavigationListener {
    var eventId: String = EventData.getInstance().eventId ?: ""
    var portalId: String = EventData.getInstance().portalId ?: ""

    /**
     * The requests of this screen, cleared when it is destroyed.
     */
    val disposables: CompositeDisposable
        get() = compositeDisposable

    /**
     * Whether the device is online: now, and again at each change.
     */
    fun networkStateObservable(): Observable<Boolean> = Observable.create { emitter ->
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                emitter.onNext(true)
            }

            override fun onLost(network: Network) {
                emitter.onNext(false)
            }
        }
        emitter.onNext(isNetworkConnected(this))
        manager.registerDefaultNetworkCallback(callback)
        emitter.setCancellable { manager.unregisterNetworkCallback(callback) }
    }

    override fun openActivity(activityClass: Class<*>, extras: Bundle?, requestCode: Int?) {
        val intent = Intent(this, activityClass)
        intent.putExtra("state_event_id", eventId)
        intent.putExtra("state_portal_id", portalId)
        if (extras != null) {
            intent.putExtras(extras)
        }
        if (requestCode == null) {
            startActivity(intent)
            return
        }
        startActivityForResult(intent, requestCode)
    }
}
