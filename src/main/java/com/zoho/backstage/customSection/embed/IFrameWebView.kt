/*
 * Shows an embed snippet inside a WebView that sizes itself to fit that snippet. Setting embedCode
 * resets the load state and, once the view has a width, asks the page for window.devicePixelRatio.
 * applyDevicePixelRatio then reads width, height and src from the snippet, sizes the layout, puts
 * the rewritten snippet into an HTML template from assets, and registers a layout listener with
 * the result. resize is exposed to JavaScript so the view height can follow the content; a sudden
 * two- or threefold jump saves the page URL to shared preferences and reloads. Touch handling
 * decides whether vertical drags stay in the view or go to the parent.
 */
package com.zoho.backstage.customSection.embed

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.annotation.Keep
import androidx.core.view.updateLayoutParams
import com.zoho.backstage.R
import com.zoho.backstage.activity.BaseEventActivity
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import androidx.appcompat.app.AlertDialog
import io.reactivex.disposables.Disposable
import unnamed.Analytics
import unnamed.AppContextHolder
import unnamed.ChromeClient
import unnamed.EmbedConfig
import unnamed.IFrameWebViewClient
import unnamed.IFrameEvalCallback
import unnamed.IFrameLoadListener
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.RuntimeLog
import unnamed.ThemeUtilsKt
import unnamed.UiUtils
import unnamed.WebViewLayoutListener
import unnamed.openUrlInChooser

@Keep
class IFrameWebView : WebView {
    /**
     * All three constructors apply the same settings, clients and download handling; only the two
     * that take an AttributeSet also read embedCode from XML.
     */
    constructor(context: Context) : super(context){
        with(settings) {
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportMultipleWindows(true)
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            setSupportZoom(true)
        }
        isScrollContainer = true
        webViewClient = IFrameWebViewClient(this, 0)
        webChromeClient = ChromeClient(this, 2)
        // Downloads are not fetched here; the URL is instead offered to an outside app after the
        // user confirms.
        setDownloadListener { url, _, _, _, _ ->
            if(url != null) {
                showOpenUrlDialog(this, url)
            }
        }
    }

    /**
     * Invalid URLs are dropped silently. The message is built from a formatted HTML string, and
     * the dialog is shown before styleDialogButtons is applied to it.
     */
    private fun showOpenUrlDialog(view: IFrameWebView, url: String?) {
        if(url == null || !UiUtils.isValidUrl(url)) {
            return
        }

        AlertDialog.Builder(view.context).apply {
            setMessage(UiUtils.toSpannedHtml(view.context.getString(R.string.open_url_in_browser, url)))
            setPositiveButton(R.string.yes) { di, _  ->
                di.dismiss()
                openUrlInChooser(view.context, url)
            }
            setNegativeButton(R.string.no) { di, which -> dismissDialog(di, which) }
        }.create().also { it.show() }.let { ThemeUtilsKt.styleDialogButtons(it) }
    }

    private fun dismissDialog(di: DialogInterface, which: Int) {
        di.dismiss()
    }

    /**
     * Assigning embedCode here runs its setter, so a snippet declared in XML starts loading as
     * soon as layout gives the view a width. The typed array is recycled in finally even if
     * reading fails.
     */
    private fun initFromAttrs(set: AttributeSet?) {
        if(set == null) return
        val a = context.theme.obtainStyledAttributes(set, R.styleable.IFrameWebView, 0, 0)
        try {
            embedCode = a.getString(0)
        } finally {
            a.recycle()
        }
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set){
        with(settings) {
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportMultipleWindows(true)
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            setSupportZoom(true)
        }
        isScrollContainer = true
        webViewClient = IFrameWebViewClient(this, 0)
        webChromeClient = ChromeClient(this, 2)
        setDownloadListener { url, _, _, _, _ ->
            if(url != null){
                showOpenUrlDialog(this, url)
            }
        }
        initFromAttrs(set)
    }

    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr){
        with(settings) {
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportMultipleWindows(true)
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            setSupportZoom(true)
        }
        isScrollContainer = true
        webViewClient = IFrameWebViewClient(this, 0)
        webChromeClient = ChromeClient(this, 2)
        setDownloadListener { url, _, _, _, _ ->
            if(url != null){
                showOpenUrlDialog(this, url)
            }
        }
        initFromAttrs(set)
    }

    /**
     * Each assignment clears isLoaded so loadIFrame will run again, and sets prevHeight back to -1
     * so resize starts its ratio check fresh. Null blanks the page. A view that has not been laid
     * out yet (width 0) waits for its first layout change, and that one-shot listener removes
     * itself before loading.
     */
    var embedCode: String? = null
        set(value) {
            field = value
            isLoaded = false
            prevHeight = -1f
            when {
                value == null -> {
                    resetIFrame()
                }
                width > 0 -> {
                    loadIFrame()
                }
                else -> {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            v.removeOnLayoutChangeListener(this)
                            loadIFrame()
                        }
                    })
                }
            }
        }

    /**
     * The full URL is decoded and added to a string set in preferences, then the page is reloaded.
     * isLoaded has already been cleared by resize, so loadIFrame's guard lets the reload through.
     * A decode failure yields null and skips both steps.
     */
    private fun whitelistUrlAndReload(view: IFrameWebView) {
        val previous = emptySet<String>()
        val url = view.url
        if(url != null) {
            val urlHost = url.decoded
            urlHost?.let {
                Analytics.logEvent("EMBED WIDGET URL WHITE LISTED", properties = mapOf("url" to it))
                // The stored set is copied with toMutableSet because a set returned by
                // SharedPreferences must not be modified in place.
                val new = AppContextHolder.get().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                        .getStringSet("embed_widget_resize_white_listed_urls", previous)!!.toMutableSet()
                new.add(it)
                AppContextHolder.get().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                        .putStringSet("embed_widget_resize_white_listed_urls", new).apply()
                view.loadIFrame()
            }
        }
    }

    /**
     * The template asset is read only once, the first time a snippet is injected.
     */
    private val htmlSource: String by lazy { readIFrameTemplate(this) }

    private var networkSubscription: Disposable? = null

    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private var xDistance: Float = 0f
    private var yDistance: Float = 0f

    private var isLoaded = false

    private var resizeTimerStarted = false
    private var prevHeight = -1f

    var loader: ProgressBar? = null

    @JvmField
    var runOnNetworkUp: Runnable? = null

    private fun readIFrameTemplate(context: IFrameWebView): String {
        return UiUtils.readStreamToString(context.context.assets.open("iframe_embed.html"))
    }

    /**
     * Width falls back from mobile-width to width to Int.MAX_VALUE. Height falls back from
     * mobile-height to height to 100dp in pixels. A mobile-* value also overwrites the plain
     * attribute in the HTML, and the mobile-* attributes are then removed. Example:
     * mobile-height="50%" parses to 540, so height="540" replaces the old height.
     */
    private fun initFromEmbedCode(code: String?): EmbedConfig? {
        if (code == null) return null
        val mobileHeightPattern = Regex(" mobile-height=\"([^\"]+)\"")
        val mobileWidthPattern = Regex(" mobile-width=\"([^\"]+)\"")
        val heightPattern = Regex(" height=\"([^\"]+)\"")
        val widthPattern = Regex(" width=\"([^\"]+)\"")
        val srcPattern = Regex("src=\"([^\"]+)\"")

        val srcMobileHeight = mobileHeightPattern.find(code)
        val srcMobileWidth = mobileWidthPattern.find(code)
        val srcHeight = heightPattern.find(code)
        val srcWidth = widthPattern.find(code)
        val src = srcPattern.find(code)

        var updated = code

        if(parseValue(srcMobileHeight) != null) {
            val replaceValue = " height=\"" + srcMobileHeight!!.groupValues[1] + "\""
            // This uses the untouched code because it is the first rewrite, and the width step
            // then continues from its result.
            updated = heightPattern.replace(code, replaceValue)
        }
        if(parseValue(srcMobileWidth) != null) {
            val replaceValue = " width=\"" + srcMobileWidth!!.groupValues[1] + "\""
            updated = widthPattern.replace(updated, replaceValue)
        }

        updated = mobileWidthPattern.replace(updated, " ")
        updated = mobileHeightPattern.replace(updated, " ")

        val (width, height, url) = Triple(
                parseValue(srcMobileWidth) ?: parseValue(srcWidth) ?: Int.MAX_VALUE,
                parseValue(srcMobileHeight) ?: parseValue(srcHeight)
                        ?: TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, AppContextHolder.get().resources.displayMetrics).toInt(),
                src?.groupValues?.get(1)?.trim()?.let { UiUtils.toSpannedHtml(it) }?.toString()
        )
        if(url == null) {
            logMissingSrc(updated)
        }

        // Every {{affl}} placeholder in the snippet becomes the literal text null.
        val aff = updated.replace("{{affl}}", "null")
        return EmbedConfig(
                width = width,
                height = height,
                backgroundColor = Color.argb(1, 255, 255, 255),
                src = url ?: "",
                html = aff
        )
    }

    private fun logMissingSrc(code: String) {
        RuntimeLog.captureException(Exception("iframe code doesn't have src attribute"), mapOf("code" to code))
    }

    // Reads a size attribute value; percentages are scaled against 1080.
    private fun parseValue(mr: MatchResult?): Int? {
        val value = mr?.groupValues?.get(1)?.trim()?.lowercase()
        // A value such as "25%" becomes 27 after scaling, and "abc%" counts as 100%, giving 1080.
        // A trailing px is stripped afterwards, so "300px" gives 300. Anything that is still not
        // an integer returns null.
        val scaledValue = if(value?.endsWith("%") == true){
            ((value.removeSuffix("%").toIntOrNull() ?: 100) * 10.8f).roundToInt().toString()
        } else {
            value
        }
        return scaledValue?.removeSuffix("px")?.trim()?.toIntOrNull()
    }

    private fun loadIFrame(staticHeight: Boolean = false) {
        // The guard stops a second load until embedCode or a resize-triggered reload clears
        // isLoaded.
        if(isLoaded) return
        isLoaded = true
        runOnNetworkUp = null
        // The page's ratio string is handed to IFrameEvalCallback together with staticHeight.
        evaluateJavascript("window.devicePixelRatio", IFrameEvalCallback(this, staticHeight))
    }

    fun applyDevicePixelRatio(staticHeight: Boolean, view: IFrameWebView, s: String?) {
        // This throws if the result is null or not a number.
        val devicePixelRatio = s!!.toFloat()
        if(staticHeight) return
        val config = view.initFromEmbedCode(view.embedCode) ?: return

        val configHeight = config.height
        val configWidth = config.width
        val url = config.src
        val code = config.html

        val bgColor = config.backgroundColor
        view.calculateHeightMatchingAspectRatio = view.hasStaticHeight
        // Width is capped at the view's current width. Example: width 600, ratio 3, view width
        // 1080 gives min(1800, 1080) = 1080. A snippet with no width (Int.MAX_VALUE) always ends
        // up at the view width.
        val scaledWidth = min(configWidth * devicePixelRatio, view.width.toFloat())
        var scaledHeight = configHeight * devicePixelRatio
        if(view.calculateHeightMatchingAspectRatio  && configWidth != Int.MAX_VALUE) {
            // Keeping the aspect ratio, the example above gives 1080 / 600 × 400 = 720 instead of
            // 400 × 3 = 1200.
            scaledHeight = (scaledWidth / configWidth * configHeight)
        }
        view.updateLayoutParams {
            width = (scaledWidth ).toInt()
            height = (scaledHeight ).toInt()
        }

        view.requestLayout()

        if (staticHeight)
            view.addOnLayoutChangeListener(WebViewLayoutListener(view, bgColor, url))
        else{
            // The template's %IFRAME% marker is replaced by the rewritten snippet.
            val scaledHtml = view.htmlSource.replace(I_FRAME_TEXT, code)
            // The query is removed and the URL path is cut out of the result, which leaves scheme
            // and authority as the base URL. A path of "/" is kept as it is.
            val rootUri = Uri.parse(url).buildUpon().clearQuery().build().toString()
            val baseUrl = Uri.parse(url).path?.takeIf { it != "/" }?.let { rootUri.replace(it, "") } ?: rootUri

            view.addOnLayoutChangeListener(IFrameLoadListener(view, bgColor, baseUrl, scaledHtml))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A subscription left over from an earlier attach is disposed before a new one is made.
        // The context must resolve to a BaseEventActivity, or the cast throws.
        networkSubscription?.dispose()
        val activity = UiUtils.findActivity(context) as BaseEventActivity
        networkSubscription = activity.networkStateObservable()
                .filter { it }
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
    }

    private var heightChangeObservable: Disposable? = null

    /**
     * Detaching stops the height observable and the network wait, and clears resizeTimerStarted.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        heightChangeObservable?.dispose()
        resizeTimerStarted = false
        networkSubscription?.dispose()
    }

    /**
     * Distances add up from ACTION_DOWN across every move. A drag that is mostly vertical, while
     * the content is taller than the view, stops the parent from taking the gesture. Every other
     * event lets the parent intercept again. Views with a static height skip all of this.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && !hasStaticHeight) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    yDistance = 0f
                    xDistance = 0f
                    lastX = event.x
                    lastY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    performClick()
                }
                MotionEvent.ACTION_MOVE -> {
                    val x = event.x
                    val y = event.y
                    xDistance += abs(x - lastX)
                    yDistance += abs(y - lastY)
                    lastX = x
                    lastY = y
                    // Keep vertical drags inside the web view while it can still scroll
                    if (yDistance > xDistance && computeVerticalScrollRange() > measuredHeight) {
                        requestDisallowInterceptTouchEvent(true)
                        return super.onTouchEvent(event)
                    }
                }
            }
            requestDisallowInterceptTouchEvent(false)
            return super.onTouchEvent(event)
        }
        return super.onTouchEvent(event)
    }

    var hasStaticHeight: Boolean = false
    /**
     * This is read at construction, while hasStaticHeight is still false, and refreshed from it in
     * applyDevicePixelRatio.
     */
    private var calculateHeightMatchingAspectRatio = hasStaticHeight

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // With a static height the observable is left running; otherwise any visibility change
        // stops it.
        if (resizeTimerStarted) {
            if (hasStaticHeight) {
                return
            }
            heightChangeObservable?.dispose()
        }
    }

    /**
     * Pending network work and height tracking are cleared before the page is blanked.
     */
    private fun resetIFrame() {
        runOnNetworkUp = null
        heightChangeObservable?.dispose()
        resizeTimerStarted = false
        loadUrl("about:blank")
    }

    @JvmField
    var loadFinished: Boolean = false

    @JavascriptInterface
    @Keep
    fun resize(height: Float) {
        if (!loadFinished) {
            return
        }

        // A height jump to about two or three times the previous one whitelists the page and reloads it
        if(height != 0f && prevHeight != 0f) {
            // roundToInt puts ratios from 1.5 up to 2.5 at 2, and from 2.5 up to 3.5 at 3.
            // Example: 200 then 410 gives 2.05, which rounds to 2, so the page reloads. The first
            // call after a reset, with prevHeight at -1, gives a negative ratio.
            val heightRatio = (height / prevHeight).roundToInt()
            if (heightRatio == 2 && prevHeight != -1f || heightRatio == 3) {
                heightChangeObservable?.dispose()
                this@IFrameWebView.isLoaded = false
                // JavaScript bridge calls run off the main thread, so view work is posted to it.
                post {
                    whitelistUrlAndReload(this)
                }
                return
            }
        }
        prevHeight = height

        post {
            // The page reports CSS pixels, which are turned into device pixels: 250 at density 3
            // becomes 750. A zero result or an unchanged height skips the relayout.
            val targetHeight = (height * resources.displayMetrics.density).toInt()
            if(targetHeight != 0 && layoutParams.height != targetHeight) {
                updateLayoutParams {
                    this.height = targetHeight
                }
            }
        }
    }

    companion object {
        /**
         * The marker in iframe_embed.html that the snippet replaces.
         */
        private const val I_FRAME_TEXT = "%IFRAME%"
        private const val RESIZE_TIMER_INTERVAL = 1000L
    }

}

/**
 * The URL is decoded as UTF-8. A failure is logged and gives null rather than throwing.
 */
private val String.decoded: String? get() = try{
    URLDecoder.decode(this, StandardCharsets.UTF_8.name())
} catch (e: Exception){
    RuntimeLog.captureException(e, null)
    null
}
