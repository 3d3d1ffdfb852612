/*
 * Broadcast receiver with two modes fixed by the constructor used. Mode 0 reports to a
 * ConnectivityCallback whether the active network is connected. Mode 1 calls a GmsCallback once an
 * intent's data names the com.google.android.gms package, then unregisters itself. The context
 * field is the only mutable state and is cleared on unregister.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class ConnectivityReceiver2 private constructor(
    val mode: Int,
    var context: Context?,
    val callback: Any?
) : BroadcastReceiver() {

    constructor(callback: GmsCallback) : this(1, null, callback)

    constructor(context: Context, callback: ConnectivityCallback) : this(0, context, callback)

    @Synchronized
    fun unregister() {
        val ctx = context
        if (ctx != null) {
            ctx.unregisterReceiver(this)
        }
        // Clearing the context makes any later unregister call skip unregisterReceiver.
        context = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (mode) {
            0 -> {
                val cm = this.context!!
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val info = cm.activeNetworkInfo
                // Having no active network counts as unavailable.
                val isNetworkAvailable = info?.isConnected ?: false
                (callback as ConnectivityCallback).onConnectivityChanged(isNetworkAvailable)
            }
            else -> {
                val packageName = intent.data?.schemeSpecificPart
                if ("com.google.android.gms" == packageName) {
                    (callback as GmsCallback).onGmsEvent()
                    unregister()
                }
            }
        }
    }
}
