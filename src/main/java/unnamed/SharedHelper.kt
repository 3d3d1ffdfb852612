package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.provider.Browser
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.View
import androidx.compose.ui.unit.LayoutDirection
import android.view.inputmethod.InputConnection
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.emoji2.text.EmojiSpan
import androidx.profileinstaller.ProfileInstaller
import io.noties.markwon.LinkResolver
import io.reactivex.functions.Predicate

/**
 * Within this class, kind changes only toString; every other method behaves the same for all
 * kinds.
 */
open class SharedHelper : LinkResolver, Predicate<Any?>,
    ProfileInstaller.DiagnosticsCallback,
    Arrangement.Horizontal {
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The source is ignored; kind is always 20.
     */
    /* Not in the build yet: HelperSource.
    constructor(source: HelperSource) {
        kind = 20
    }
    */

    /* Not in the build yet: the clock interface this serves is not named yet.
    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }
    */

    /**
     * Any argument that is not a Throwable fails with ClassCastException.
     */
    /* Not in the build yet: printIfDebug (in the left-out MiscUtilsKt).
    override fun accept(t: Any?) {
        val throwable = t as Throwable
        printIfDebug(throwable, true)
    }
    */

    override fun resolve(view: View, link: String) {
        val uri = Uri.parse(link)
        val context = view.context
        val intent = Intent("android.intent.action.VIEW", uri)
        // Tagging the intent with this package lets a browser reuse one window for links from this
        // app.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
        try {
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            // A link with no handling activity is only logged, never thrown.
            Log.w("LinkResolverDef", "Actvity was not found for intent, $intent")
        }
    }

    /**
     * Accepts every value.
     */
    override fun test(t: Any): Boolean {
        return true
    }

    /* Not in the build yet: PortalIdHolder (the model loader's logger).
    override fun onFailure(exception: Exception) {
        val logger = PortalIdHolder.logger
        // Level 6 is Log.ERROR; the message is formatted only when that level is loggable for the
        // tag.
        if (Log.isLoggable(logger.tag, 6)) {
            Log.e("MobileVisionBase", logger.format("Error preloading model resource"), exception)
        }
    }
    */

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        val s = when (code) {
            ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_EXISTS -> "DIAGNOSTIC_CURRENT_PROFILE_EXISTS"
            ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST -> "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST"
            ProfileInstaller.DIAGNOSTIC_REF_PROFILE_EXISTS -> "DIAGNOSTIC_REF_PROFILE_EXISTS"
            ProfileInstaller.DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST -> "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST"
            ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED -> "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
            else -> ""
        }
        Log.d("ProfileInstaller", s)
    }

    /**
     * Codes 9 and unknown codes log an empty string.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        var s = ""
        when (code) {
            1 -> s = "RESULT_INSTALL_SUCCESS"
            2 -> s = "RESULT_ALREADY_INSTALLED"
            3 -> s = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> s = "RESULT_NOT_WRITABLE"
            5 -> s = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> s = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> s = "RESULT_IO_EXCEPTION"
            8 -> s = "RESULT_PARSE_EXCEPTION"
            10 -> s = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> s = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        // Codes 6, 7 and 8 are the failures and log at error level with data as the cause, so data
        // must then be a Throwable or null.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", s)
        } else {
            Log.e("ProfileInstaller", s, data as Throwable?)
        }
    }

    /**
     * Always 1 whatever the inputs; subclasses may override.
     */
    open fun scaleFactor(start: Float, end: Float): Float {
        return 1.0f
    }

    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray
    ) {
        // Density, total size and layout direction are ignored, so RTL layouts get the same
        // placement.
        with(Arrangement.Absolute.Left) { arrange(totalSize, sizes, layoutDirection, outPositions) }
    }

    /* Not in the build yet: ExecutionScope and ScaleRange.
    override fun valueAt(scope: ExecutionScope, index: Int): Long {
        return (scope.delegate as ScaleRange).valueAt(index)
    }
    */

    /* Not in the build yet: EmptyApiResponse.
    override fun convert(value: Any?): Any? {
        return (value as EmptyApiResponse).byteValue()
    }
    */

    override fun toString(): String {
        // Kinds without a fixed name fall back to the default identity string.
        when (kind) {
            11 -> return "AbsoluteArrangement#Left"
            14 -> return "Empty"
            27 -> return "SharingStarted.Lazily"
            else -> return super.toString()
        }
    }

    companion object {
        @JvmField
        val KIND_2: SharedHelper = SharedHelper(2)
        @JvmField
        val KIND_3: SharedHelper = SharedHelper(3)
        @JvmField
        val KIND_4: SharedHelper = SharedHelper(4)
        @JvmField
        val KIND_5: SharedHelper = SharedHelper(5)
        @JvmField
        val KIND_6: SharedHelper = SharedHelper(6)
        @JvmField
        val KIND_7: SharedHelper = SharedHelper(7)
        @JvmField
        val KIND_8: SharedHelper = SharedHelper(8)
        @JvmField
        val KIND_9: SharedHelper = SharedHelper(9)

        /* Not in the build yet: MessageData.header (its role is mediaEvent, an EventRef, which has no eventType()); its callers PluginActionHandler, StreamLifecycleLambda and StreamingPluginHandler are out of the build.
        @JvmStatic
        @Throws(Throwable::class)
        fun parseResponse(roomResponse: String?, identifier: String, channelType: EventType): MessageData =
            if (null == roomResponse) {
                throw Throwable("$identifier :: MediaEvent.$channelType :: roomResponse parsing failed.")
            } else {
                val res = JsonCodec.json.decodeFromString(MessageData.serializer(), roomResponse)
                val info = res.header
                val error = res.error
                // A missing header gives a null type, which never matches the non-null channelType
                // and fails here.
                val responseType = info?.eventType()
                if (responseType != channelType) {
                    throw Throwable("$identifier :: MediaEvent.$channelType expected.")
                }
                if (null != error) {
                    throw Throwable("$identifier :: [$error]")
                }
                if (null == res.transactionId) {
                    throw Throwable("$identifier :: [MediaEvent.$channelType :: transactionId is null]")
                }
                res
            }
        */

        @JvmStatic
        fun deleteSurroundingText(
            inputConnection: InputConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            if (editable == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // A selection range or a missing cursor is refused.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            var start: Int
            var end: Int
            if (inCodePoints) {
                // Steps back over beforeLength code points; an unpaired surrogate yields -1
                start = -1
                var index = Math.max(beforeLength, 0)
                var leftIndex = selectionStart
                val textLength = editable.length
                if (leftIndex >= 0 && textLength >= leftIndex && index >= 0) {
                    var waitingHighSurrogate = false
                    while (true) {
                        if (index == 0) {
                            start = leftIndex
                            break
                        }
                        leftIndex--
                        if (leftIndex < 0) {
                            // Hitting the start mid-pair means a lone low surrogate, so start
                            // stays -1.
                            if (!waitingHighSurrogate) {
                                start = 0
                            }
                            break
                        }
                        val c = editable[leftIndex]
                        if (waitingHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                break
                            }
                            index--
                            waitingHighSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            index--
                        } else if (Character.isHighSurrogate(c)) {
                            // A high surrogate with no low surrogate after it is unpaired.
                            break
                        } else {
                            waitingHighSurrogate = true
                        }
                    }
                }
                // Steps forward over afterLength code points; an unpaired surrogate yields -1
                end = -1
                var remaining = Math.max(afterLength, 0)
                var rightIndex = selectionEnd
                val length = editable.length
                if (rightIndex >= 0 && length >= rightIndex && remaining >= 0) {
                    var waitingLowSurrogate = false
                    while (true) {
                        if (remaining == 0) {
                            end = rightIndex
                            break
                        }
                        if (rightIndex >= length) {
                            if (!waitingLowSurrogate) {
                                end = length
                            }
                            break
                        }
                        val c = editable[rightIndex]
                        if (waitingLowSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                break
                            }
                            remaining--
                            rightIndex++
                            waitingLowSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            remaining--
                            rightIndex++
                        } else if (Character.isLowSurrogate(c)) {
                            // A low surrogate with no high surrogate before it is unpaired.
                            break
                        } else {
                            rightIndex++
                            waitingLowSurrogate = true
                        }
                    }
                }
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // Char mode clamps to the text bounds and may split a surrogate pair.
                start = Math.max(selectionStart - beforeLength, 0)
                end = Math.min(selectionEnd + afterLength, editable.length)
            }
            val oldSpans = editable.getSpans(start, end, EmojiSpan::class.java)
            if (null != oldSpans && oldSpans.isNotEmpty()) {
                for (span in oldSpans) {
                    val tmpStart = editable.getSpanStart(span)
                    val tmpEnd = editable.getSpanEnd(span)
                    start = Math.min(tmpStart, start)
                    end = Math.max(tmpEnd, end)
                }
                // Span bounds may lie outside the text, so the range is clamped again.
                val deleteStart = Math.max(start, 0)
                val deleteEnd = Math.min(end, editable.length)
                // The batch wrapper makes the editor see one change.
                inputConnection.beginBatchEdit()
                editable.delete(deleteStart, deleteEnd)
                inputConnection.endBatchEdit()
                return true
            }
            return false
        }
    }
}
