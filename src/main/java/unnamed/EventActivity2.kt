package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.zoho.backstage.R
import com.zoho.backstage.model.EventData
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the screens inside an event. It sets the frame layout activity_base_event, puts the
 * subclass's content view into it, takes the subclass's toolbar as the action bar, pads the
 * content for the system bars, then calls initContent and onContentReady. It holds the event's
 * ids, the disposables of the screen's requests (cleared in onDestroy) and the callback of an
 * open file chooser.
 */
abstract class EventActivity2 : BaseActivity() {
    val baseBinding: ActivityBaseEventBinding by lazy {
        DataBindingUtil.setContentView<ActivityBaseEventBinding>(this, R.layout.activity_base_event)
    }

    /**
     * The ids of the event that EventData holds when the screen is created.
     */
    val eventId2: String = EventData.getInstance().eventId
    val portalId2: String = EventData.getInstance().portalId

    val compositeDisposable = CompositeDisposable()

    /**
     * Set by a web chrome client that opened a file chooser (request code 1037); answered and
     * cleared when the chooser returns.
     */
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    abstract val contentView: View

    /**
     * The subclass's toolbar inside its content view, or null when it has none.
     */
    open val customToolbar: View?
        get() = null

    open val systemBarsMode: InsetsMode
        get() = InsetsMode.SYSTEM_BARS

    open fun shouldShowToolbar(): Boolean = true

    abstract fun initContent(savedInstanceState: Bundle?)

    /**
     * Runs after initContent, once the content view is in place.
     */
    open fun onContentReady() {
    }

    /**
     * Sets up the screen's navigation; screens with a navigation drawer or bar override it. Dialogs
     * call it again when they close.
     */
    open fun setupNavigation() {
    }

    /**
     * Leaves the event's screen.
     */
    open fun exitEvent(view: View?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = baseBinding
        // Index 0 keeps the loader above the content.
        binding.rootLayout.addView(contentView, 0)
        val toolbar = customToolbar
        if (toolbar != null) {
            if (shouldShowToolbar() && toolbar is Toolbar) {
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayShowTitleEnabled(false)
            } else if (!shouldShowToolbar()) {
                toolbar.visibility = View.GONE
            }
        }
        EdgeToEdgeKt.applyInsets(contentView, systemBarsMode)
        initContent(savedInstanceState)
        onContentReady()
    }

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

    fun showLoader() {
        baseBinding.loader.visibility = View.VISIBLE
    }

    fun hideLoader() {
        baseBinding.loader.visibility = View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1037) {
            // A cancelled chooser answers null, which lets the page open the chooser again.
            fileChooserCallback?.onReceiveValue(
                if (resultCode == Activity.RESULT_OK) WebChromeClient.FileChooserParams.parseResult(resultCode, data) else null
            )
            fileChooserCallback = null
        }
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
