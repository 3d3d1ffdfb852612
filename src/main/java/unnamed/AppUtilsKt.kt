/*
 * Offers app-wide helpers for the clipboard, shared-intent URIs, connectivity, JSON building,
 * server error parsing, toasts and opening links. openUrl is the main flow. It fixes up the URL
 * scheme, builds a VIEW intent carrying custom-tab extras (toolbar color, language header,
 * referrer, optional keep-alive) and starts it if something resolves it. Otherwise it hands off to
 * openUrlInChooser, which lists the other apps that can view the link in a chooser. Several
 * helpers fall back to AppContextHolder.get() when no context is passed.
 */
@file:JvmName("AppUtilsKt")

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.widget.Toast
import androidx.core.os.LocaleListCompat
import com.zoho.backstage.util.customtab.CustomTabRedirectHackActivity
import org.json.JSONObject
import java.text.Collator
import java.util.Locale
import java.util.Objects

/**
 * One Collator for the default locale, created on first access and shared by every caller
 * afterwards.
 */
@JvmField
val lazyInstance = lazy { Collator.getInstance() }

/**
 * The text is used both as the clip's label and as its content.
 */
fun copyToClipboard(context: Context, text: String) {
    (context.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
        ClipData.newPlainText(
            text,
            text
        )
    )
}

/**
 * Returns every ClipData item's URI, or else the single intent data URI, or null when the intent
 * carries neither.
 */
fun getUriList(intent: Intent): List<Uri>? {
    var clipData = intent.getClipData()
    if (clipData != null) {
        // A ClipData with zero items counts as absent, so the method falls back to intent.data
        // instead of returning an empty list.
        if (!(clipData.getItemCount() != 0)) {
            clipData = null
        }
        if (clipData != null) {
            return (0 until clipData.getItemCount()).map { clipData.getItemAt(it).getUri() }
        }
    }
    val data = intent.data
    if (data != null) {
        return listOf(data)
    }
    return null
}

/**
 * A null context falls back to AppContextHolder.get(). With no active network both checks read
 * null, so the result is false.
 */
fun isNetworkConnected(context: Context?): Boolean {
    val connectivityManager =
        (context ?: AppContextHolder.get()).getSystemService("connectivity") as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isAvailable == true &&
        connectivityManager.activeNetworkInfo?.isConnected == true
}

/**
 * Pairs are put in order, so a repeated key keeps its last value; with org.json, putting a null
 * value removes the key.
 */
fun buildJsonObject(vararg pairs: Pair<String, Any?>): JSONObject =
    JSONObject().apply { for ((key, value) in pairs) put(key, value) }

@JvmOverloads
fun openUrl(context: Context, urlString: String, keepAlive: Boolean = false): Boolean {
    var url = urlString
    if (!(url.startsWith("mailto:", true)
                || url.startsWith("tel:", true)
                || url.startsWith("sms:", true)
                || url.startsWith("geo:", true)
                || url.startsWith("market:", true)
                || url.startsWith("http", true))
    ) {
        url = "http://$url"
    }
    val packageNames = AppContextHolder.get()
        .packageManager
        .queryIntentActivities(
            Intent(
                "android.intent.action.VIEW",
                Uri.parse(url)
            ),
            PackageManager.MATCH_DEFAULT_ONLY
        )
    // True when this app itself is among the handlers of the link. In that case the intent is
    // later pinned to a fixed browser package so the link does not resolve back here.
    val isLinkedToBrowserApp = packageNames?.any { app ->
        app.activityInfo.packageName == AppContextHolder.get().packageName
    } ?: false
    val getResourceId = Intent("android.intent.action.VIEW").apply {
        // ORing with -16777216 sets the top eight bits, forcing the alpha byte of the theme color
        // to fully opaque.
        val toolbarColor = ThemeUtilsKt.getThemeColor(null, "primaryColor") or -16777216
        putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true)
        putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
        // Under the custom-tabs protocol, the presence of the session extra marks the intent as a
        // custom tab, so a null binder is added when none exists.
        if (!hasExtra("android.support.customtabs.extra.SESSION")) {
            val extras = Bundle().apply {
                putBinder("android.support.customtabs.extra.SESSION", null)
            }
            putExtras(extras)
        }
        putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        val extras = Bundle().apply {
            putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
        }
        putExtras(extras)
        putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        // Takes the first locale of the adjusted default list as a language tag, or null when the
        // list is empty.
        val acceptLanguage = LocaleListCompat.getAdjustedDefault().let { if (it.size() > 0) it.get(0)?.toLanguageTag() else null }
        if (!TextUtils.isEmpty(acceptLanguage)) {
            val headers =
                (if (hasExtra("com.android.browser.headers")) {
                    getBundleExtra("com.android.browser.headers")!!
                } else {
                    Bundle()
                }).apply {
                    // An Accept-Language header already in the bundle is kept, and the bundle is
                    // only written back when this code adds the header.
                    if (!containsKey("Accept-Language")) {
                        putString("Accept-Language", acceptLanguage)
                        putExtra("com.android.browser.headers", this)
                    }
                }
        }
        putExtra(
            "android.intent.extra.REFERRER",
            Uri.parse("android-app://${context.packageName}")
        )
        // With keepAlive, the browser receives an intent naming CustomTabRedirectHackActivity in
        // this package.
        if (keepAlive) {
            val keepAliveIntent = Intent().setClassName(
                context.packageName,
                CustomTabRedirectHackActivity::class.java.canonicalName!!
            )
            putExtra("android.support.customtabs.extra.KEEP_ALIVE", keepAliveIntent)
        }
        if (isLinkedToBrowserApp) {
            setPackage("com.android.chrome")
        }
        data = Uri.parse(url)
    }
    // If nothing resolves the intent, for example when the pinned browser package is missing, the
    // chooser path is used instead.
    return if (getResourceId.resolveActivity(context.packageManager) != null) {
        context.startActivity(getResourceId, null)
        true
    } else {
        openUrlInChooser(context, url)
    }
}

/**
 * Returns true when a chooser of other apps was shown; otherwise it starts the plain text/html
 * VIEW intent and returns false.
 */
fun openUrlInChooser(
    context: Context,
    url: String
): Boolean {
    val uri = Uri.parse(url)
    val intent =
        Intent("android.intent.action.VIEW").apply {
            setDataAndType(uri, "text/html")
        }
    val packageNames =
        context.packageManager
            .queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            ?.takeUnless { it.isEmpty() }
    // One VIEW intent per handling package, excluding this app. The list is null when no activity
    // matched.
    val intents =
        packageNames
            ?.map { it.activityInfo.packageName }
            ?.filter { it != context.packageName }
            ?.map {
                Intent("android.intent.action.VIEW", uri).apply { setPackage(it) }
            }
            ?.toMutableList()
    Objects.toString(intents)
    intents?.isEmpty()
    if (!intents.isNullOrEmpty()) {
        // The first intent becomes the chooser's target and the rest are passed as initial
        // intents, so all of them appear as choices.
        val createChooser = Intent.createChooser(intents.removeAt(0), null).apply {
            putExtra("android.intent.extra.INITIAL_INTENTS", intents.toTypedArray<Parcelable>())
        }
        context.startActivity(createChooser)
        return true
    } else {
        context.startActivity(intent)
        return false
    }
}

/**
 * The first value in errors.errKeys is the default. Each name in keys that is present overrides
 * it, so the last present key wins. Replacements apply anywhere in the string, e.g. "label.x"
 * becomes "lbl.x".
 */
fun getErrorMessage(keys: Array<String>, response: String): String? {
    val orNull = UiUtils.parseJsonOrNull(response)
    val key = orNull?.optJSONObject("errors")?.optJSONObject("errKeys")
    if (key == null) return null
    var value: String? = UiUtils.getFirstValue(key)
    for (k in keys) {
        value = key.optString(k, value)
    }
    return if (value == null) {
        null
    } else value.replace("cmty.", "")
        .replace("label.", "lbl.")
        .replace("message.", "msg.")
        .replace(".message.", ".msg.")
}

/**
 * Returns errors.errKeys.replaceMap.blockedTime as a string, or null when errKeys, replaceMap or
 * blockedTime is missing or null.
 */
fun getBlockedTime(response: String): String? {
    val json = UiUtils.parseJsonOrNull(response)
    val errKeys = json?.optJSONObject("errors")?.optJSONObject("errKeys")
    if (errKeys == null || errKeys.isNull("replaceMap")) return null
    val replaceMap = errKeys.getJSONObject("replaceMap")
    if (replaceMap != null && replaceMap.isNull("blockedTime")) return null
    val map = errKeys["replaceMap"]
    return (map as JSONObject).getString("blockedTime")
}

fun showToastResId(res: Int) {
    // 0 is Toast.LENGTH_SHORT.
    Toast.makeText(AppContextHolder.get(), res, 0).show()
}

fun showToast(message: String?) {
    // A null message shows an empty toast.
    Toast.makeText(AppContextHolder.get(), message.orEmpty(), 0).show()
}

fun String.toRootUpperCase(): String = uppercase(Locale.ROOT)
