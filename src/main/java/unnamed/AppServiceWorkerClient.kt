package unnamed

import android.webkit.ServiceWorkerClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

/**
 * The service-worker client of the app's web views: service-worker requests go to the network as
 * they are.
 */
class AppServiceWorkerClient : ServiceWorkerClient() {
    override fun shouldInterceptRequest(request: WebResourceRequest): WebResourceResponse? = null
}
