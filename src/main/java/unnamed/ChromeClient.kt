/*
 * Adapts WebView browser-chrome events for four different hosts. It chooses behaviour by the mode
 * number and casts the stored host to the matching concrete type inside each branch. Each public
 * override only forwards to a private helper that switches on mode, and any mode a helper does not
 * list falls back to the WebChromeClient default. Popup windows, full-screen video, camera
 * permission, load progress and file choosing get host-specific handling. The host passed in must
 * match the mode, since a mismatch fails at the cast the first time that event arrives.
 */
package unnamed

import android.net.Uri
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.activity.PrivacyPolicyActivity
import com.zoho.backstage.customSection.embed.IFrameWebView
import com.zoho.backstage.view.CustomWebView
import io.reactivex.internal.observers.CallbackCompletableObserver

// The mode selects the host this client serves:
// 0 = CustomWebView, 1 = EventActivity, 2 = IFrameWebView, 3 = PrivacyPolicyActivity.
class ChromeClient(host: KeyEvent.Callback, val mode: Int) : WebChromeClient() {
    /**
     * Held as a KeyEvent.Callback so both views and activities fit, and each branch casts it back
     * to the type its mode implies.
     */
    val host: KeyEvent.Callback = host

    /**
     * Answers a page's request to open a new window. For modes 0 and 2, a fresh WebView is created
     * in the host's context and given the host-specific client. It is handed back through the
     * message's WebViewTransport and sent to its target, and returning true tells WebView a window
     * was made. Without a message there is nothing to deliver, so the default runs.
     */
    private fun override1(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        when (mode) {
            0 -> {
                val webView = host as CustomWebView
                if (resultMsg == null) {
                    return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                }
                val newWebView = WebView(webView.getContext())
                newWebView.setWebViewClient(CustomWebViewClient(webView, 1))
                (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
                // The transport only takes effect once the message is dispatched, so returning
                // true without sending it would leave the page's window request unanswered.
                resultMsg.sendToTarget()
                return true
            }
            2 -> {
                val iFrameWebView = host as IFrameWebView
                if (resultMsg == null) {
                    return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                }
                val newWebView = WebView(iFrameWebView.getContext())
                newWebView.setWebViewClient(IFrameWebViewClient(iFrameWebView, 1))
                (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
                resultMsg.sendToTarget()
                return true
            }
            else -> {
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }
        }
    }

    /**
     * Leaves full-screen mode for mode 0 by detaching through the host's full-screen interface
     * when it has one; otherwise, and in every other mode, the default hide runs.
     */
    private fun override2() {
        when (mode) {
            0 -> {
                val webInterface = (host as CustomWebView).fullScreenWebInterface
                if (webInterface != null) {
                    webInterface.detach()
                } else {
                    super.onHideCustomView()
                }
            }
            else -> {
                super.onHideCustomView()
            }
        }
    }

    /**
     * Answers a page's device request in mode 1 by inspecting only the first requested resource. A
     * video-capture request is routed through the runtime camera permission, while anything else
     * is granted in full at once. A null request grants nothing, and other modes use the default,
     * which denies.
     */
    private fun override3(request: PermissionRequest?) {
        when (mode) {
            1 -> {
                val resource = request?.getResources()?.get(0)?.toString()
                if (resource.equals("android.webkit.resource.VIDEO_CAPTURE")) {
                    // Camera access is asked for at runtime before the request is answered
                    val activity = host as EventActivity
                    val compositeDisposable = activity.compositeDisposable
                    val permissionTask = PermissionHelper.require(activity, "android.permission.CAMERA")
                    // The page gets the camera only when the user allows it; a refusal shows a bar
                    // that leads to the settings (EventActivityCallback2 case 1).
                    val eventTask = EventTask(activity, 2, request)
                    val eventCallback = EventActivityCallback2(activity, 1)
                    // The observer runs eventTask when the permission completable finishes and
                    // hands any error to eventCallback through FunctionConsumer.
                    val subscriber = CallbackCompletableObserver(FunctionConsumer(eventCallback), eventTask)
                    permissionTask.subscribe(subscriber)
                    // Adding it to the activity's composite lets this pending subscription be
                    // disposed together with the activity's other ones.
                    compositeDisposable.add(subscriber)
                } else {
                    request?.grant(request.getResources())
                }
            }
            else -> {
                super.onPermissionRequest(request)
            }
        }
    }

    /**
     * Mode 3 hides the page until loading reaches 100 and shows the progress bar meanwhile. For
     * example, progress 60 leaves the page hidden and the bar visible, and 100 reverses both. The
     * default handler runs first in every mode.
     */
    private fun override4(view: WebView?, progress: Int) {
        when (mode) {
            3 -> {
                super.onProgressChanged(view, progress)
                val activity = host as PrivacyPolicyActivity
                val webView = activity.getBinding().webView
                if (progress < 100) {
                    webView.makeInvisible()
                } else {
                    webView.show()
                }
                val progressBar = activity.getBinding().progressBar
                if (progress == 100) {
                    progressBar.makeInvisible()
                } else {
                    progressBar.show()
                }
            }
            else -> {
                super.onProgressChanged(view, progress)
            }
        }
    }

    /**
     * Enters full-screen mode for mode 0 by attaching the supplied view to the host's full-screen
     * interface; the callback is not passed along there. Without the interface, or in other modes,
     * the default runs.
     */
    private fun override5(view: View?, callback: CustomViewCallback?) {
        when (mode) {
            0 -> {
                val webInterface = (host as CustomWebView).fullScreenWebInterface
                if (webInterface != null) {
                    webInterface.attach(view)
                } else {
                    super.onShowCustomView(view, callback)
                }
            }
            else -> {
                super.onShowCustomView(view, callback)
            }
        }
    }

    /**
     * Opens a picker for the page and returns true in modes 0, 1 and 2, which means this code has
     * taken on answering the callback.
     */
    private fun override6(webView: WebView?, callback: ValueCallback<Array<Uri>>, params: FileChooserParams): Boolean {
        when (mode) {
            0 -> {
                val customWebView = host as CustomWebView
                try {
                    val activity = UiUtils.findActivity(customWebView.getContext()) as BaseEventActivity
                    // The callback is kept on the activity, which is the one that receives the
                    // picker result under request code 1037.
                    activity.fileChooserCallback = callback
                    activity.startActivityForResult(params.createIntent(), 1037)
                    return true
                } catch (e: Exception) {
                    // A failure, such as a context that does not resolve to a BaseEventActivity,
                    // is logged and answered with null so the page's chooser is closed rather than
                    // left waiting.
                    RuntimeLog.captureException(e, null)
                    callback.onReceiveValue(null)
                    return true
                }
            }
            1 -> {
                val eventActivity = host as EventActivity
                // A callback still pending from an earlier chooser is answered with null first, so
                // it is not left unanswered when replaced.
                eventActivity.filePathCallback?.onReceiveValue(null)
                eventActivity.filePathCallback = callback
                val filePickerLauncher = eventActivity.resultLauncher
                // Uses the system photo picker limited to images and videos; the accept types in
                // params are not consulted in this mode.
                val mediaRequest = PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
                    .build()
                filePickerLauncher.launch(mediaRequest)
                return true
            }
            2 -> {
                // Same flow as mode 0, except that the context comes from the iframe view.
                val iFrameWebView = host as IFrameWebView
                try {
                    val activity = UiUtils.findActivity(iFrameWebView.getContext()) as BaseEventActivity
                    activity.fileChooserCallback = callback
                    activity.startActivityForResult(params.createIntent(), 1037)
                    return true
                } catch (e: Exception) {
                    RuntimeLog.captureException(e, null)
                    callback.onReceiveValue(null)
                    return true
                }
            }
            else -> {
                return super.onShowFileChooser(webView, callback, params)
            }
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        when (mode) {
            // Returning true for a non-null message marks it as handled, which keeps WebView from
            // logging it itself; a null message gets false.
            0 -> return consoleMessage != null
            2 -> return consoleMessage != null
            else -> return super.onConsoleMessage(consoleMessage)
        }
    }

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        return override1(view, isDialog, isUserGesture, resultMsg)
    }

    override fun onHideCustomView() {
        override2()
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        override3(request)
    }

    override fun onProgressChanged(view: WebView, progress: Int) {
        override4(view, progress)
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        override5(view, callback)
    }

    override fun onShowFileChooser(webView: WebView?, callback: ValueCallback<Array<Uri>>, params: FileChooserParams): Boolean {
        return override6(webView, callback, params)
    }
}
