/*
 * Provides two emitter sources built from a Context. The observable one emits whether the active
 * network is connected, then keeps a receiver registered for connectivity broadcasts. The flowable
 * one registers a RotationListener on the gyroscope at the fastest rate. Each source wraps a
 * ListenerRemoval, built from what it registered, in an AtomicDisposable and sets it on its
 * emitter.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.NetworkInfo

class ConnectivityStateSource(
    val context: Context
) : FlowableCallback, ObservableCallback {

    override fun subscribe(emitter: ObservableEmitterRef) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // The current state is emitted first, so a subscriber has a value before any broadcast
        // arrives; having no active network counts as false.
        emitter.onNext(activeNetworkInfo?.isConnected == true)
        val receiver = ConnectivityReceiver(context, emitter)
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        val removal = ListenerRemoval(context, 2, receiver)
        DisposableRefs.set(emitter, AtomicDisposable(removal))
    }

    override fun subscribe(emitter: FlowableEmitterRef) {
        // These one-element arrays, shared with the listener, start the last timestamp at 0 and
        // the last value at 0f.
        val lastEventTS = longArrayOf(0L)
        val lastEvent = floatArrayOf(0f)
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        val listener = RotationListener(lastEventTS, lastEvent, emitter)
        sensorManager.registerListener(listener, gyroscope, SensorManager.SENSOR_DELAY_FASTEST)
        val removal = ListenerRemoval(sensorManager, 0, listener)
        val disposable = AtomicDisposable(removal)
        // Unlike the observable path, this one sets the disposable on the emitter's serial
        // reference.
        val serial = emitter.serial
        DisposableRefs.set(serial, disposable)
    }
}
