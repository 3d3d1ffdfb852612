/*
 * Packs several unrelated small jobs into one callable: the constructor captures two untyped
 * values and an integer selector, and invoke casts both values to whatever types the chosen branch
 * expects. The branches build or reuse an enum descriptor, claim a session record, deliver HTTP/2
 * stream and settings callbacks, validate suggested JSON names, finish an OTP screen, swap a
 * view's edge effect by reflection, close two held resources, and measure display height. Branch 3
 * schedules a new instance with kind 4 on the connection's task queue, so the listener hears about
 * new settings later, outside the locks. A kind paired with the wrong value types fails with
 * ClassCastException only when invoke runs.
 */
package unnamed

import kotlin.jvm.internal.Ref

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.widget.EdgeEffectCompat
import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity
import com.zoho.backstage.view.ZRecyclerView
import java.io.Closeable
import java.io.IOException
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Runs one of several small callbacks, picked by [kind], on the two captured objects.
 */
class DispatchingCallable(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : () -> Any? {

    /**
     * Any kind other than 0 through 8 reaches the else branch, so an unknown selector is handled
     * as the display-height case.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val holder = first as EnumDescriptorHolder
            val name = second as String
            val cached = holder.descriptor
            // A descriptor already held by the holder is returned as is; otherwise a fresh one is
            // sized to the number of values and each value's name is added in order.
            if (cached != null) cached else {
                val values = holder.values
                val result = EnumDescriptorImpl(name, values.size)
                for (entry in values) {
                    result.addElement(entry.name, false)
                }
                result
            }
        }

        1 -> {
            val registry = first as SessionRegistry
            val snapshot = second as SessionRecord
            // Locking the record makes the check and the claim a single step, so when two callers
            // race on the same record only one gets true; a finished or done record yields false
            // and stays unclaimed.
            synchronized(snapshot) {
                if (snapshot.finished || snapshot.isDone()) {
                    false
                } else {
                    snapshot.claimed = true
                    true
                }
            }
        }

        2 -> {
            val connection = first as Http2Connection
            val stream = second as Http2Stream
            try {
                connection.listener.onStream(stream)
            } catch (throwable: IOException) {
                Platform.instance.log(
                    4,
                    "Http2Connection.Listener failure for ${connection.connectionName}",
                    throwable
                )
                try {
                    stream.close(ErrorCode.PROTOCOL_ERROR, throwable)
                } catch (ignored: IOException) {
                }
            }
            Unit
        }

        3 -> {
            val reader = first as ReaderTask
            val settings = second as Settings
            // The Ref carries the merged settings into the scheduled kind-4 callable, which reads
            // them after this method has stored them.
            val result = Ref.ObjectRef<Any?>()
            val dispatchDelta: Long
            val dispatches: Array<Http2Stream>?
            val connection = reader.owner as Http2Connection
            // The writer lock wraps the connection lock, so nothing is written between replacing
            // peerSettings and applying them to the writer.
            synchronized(connection.writer) {
                synchronized(connection) {
                    val previous = connection.peerSettings
                    val merged = Settings()
                    // The previous settings are merged first and the incoming ones second, so the
                    // incoming values win for whatever merge copies.
                    merged.merge(previous)
                    merged.merge(settings)
                    result.element = merged
                    // Example: a previous window of 65535 and a merged window of 100000 give a
                    // delta of 34465, which is added to every stream's write limit below; a
                    // smaller window gives a negative delta.
                    val delta = merged.windowSize().toLong() - previous.windowSize()
                    dispatchDelta = delta
                    // When the window is unchanged or there are no streams, no array is copied and
                    // the adjustment loop below is skipped.
                    dispatches = if (delta == 0L || connection.streams.isEmpty()) {
                        null
                    } else {
                        connection.streams.values.toTypedArray()
                    }
                    connection.peerSettings = result.element as Settings
                    // The listener notification is queued with zero delay and runs later on the
                    // connection's task queue.
                    TaskQueues.schedule(
                        connection.taskQueue,
                        "${connection.connectionName} onSettings",
                        0L,
                        DispatchingCallable(connection, 4, result),
                        6
                    )
                }
                try {
                    connection.writer.applySettings(result.element as Settings)
                } catch (failure: IOException) {
                    // A failure to write to the writer closes the whole connection, with
                    // PROTOCOL_ERROR passed for both codes.
                    connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, failure)
                }
            }
            val streams = dispatches
            if (streams != null) {
                for (stream in streams) {
                    // Write limits are changed outside the connection locks, each under its own
                    // stream's lock; waiting threads are woken only when the limit grew.
                    synchronized(stream) {
                        stream.writeLimit += dispatchDelta
                        if (dispatchDelta > 0L) {
                            (stream as Object).notifyAll()
                        }
                    }
                }
            }
            Unit
        }

        4 -> {
            val connection = first as Http2Connection
            val result = second as Ref.ObjectRef<Any?>
            // Runs on the task queue after kind 3 has stored the merged settings in the Ref.
            connection.listener.onSettings(connection, result.element as Settings)
            Unit
        }

        5 -> {
            val descriptor = first as SchemaDescriptor
            val format = second as JsonFormat
            // Maps each suggested name to the index of the element that declared it; LinkedHashMap
            // keeps declaration order.
            val result = LinkedHashMap<String, Int>()
            JsonNamingUtils.checkNaming(format, descriptor)
            val keys = descriptor.elementCount()
            for (index in 0 until keys) {
                val annotations = descriptor.elementAnnotations(index)
                val matches = ArrayList<Any>()
                for (annotation in annotations) {
                    if (annotation is SuggestedNameAnnotation) {
                        matches.add(annotation)
                    }
                }
                // Only the first SuggestedNameAnnotation on an element is used.
                val match = matches.firstOrNull() as SuggestedNameAnnotation?
                if (match != null) {
                    for (name in (match as SuggestedNames).names) {
                        val subject = if (descriptor.kind() == DefaultInstanceHolder.ENUM) {
                            "enum value"
                        } else {
                            "property"
                        }
                        // A name already claimed by an earlier element, or repeated within the
                        // same annotation, throws with both element names in the message.
                        if (result.containsKey(name)) {
                            throw InvalidJsonNamesException(
                                "The suggested name '$name' for $subject ${
                                    descriptor.elementName(index)
                                } is already one of the names for $subject ${
                                    descriptor.elementName(result.getValue(name))
                                } in $descriptor"
                            )
                        }
                        result[name] = index
                    }
                }
            }
            // When no element suggests any name, the shared empty map is returned instead of the
            // LinkedHashMap.
            if (result.isEmpty()) emptyMap<String, Int>() else result
        }

        6 -> {
            val binding = first as BindingBase
            val fragment = second as OtpValidatorFragment
            val root = binding.otp
            // The soft keyboard is hidden from the otp view's window before the toast appears and
            // the activity closes.
            val inputMethodManager = root.context.getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(root.windowToken, 0)
            val context = fragment.requireContext()
            val template = RoleUtils.getMessage("msg.tkt.otp.reassign.success")
            var replacement: String? = null
            // If the message lookup returns null, the toast text stays null; a missing user email
            // replaces the placeholder with an empty string.
            if (template != null) {
                replacement = UiUtils.replacePlaceholders(
                    template,
                    "emailId",
                    UserDetailsEntity.instance?.email ?: ""
                )
            }
            // Duration 0 is Toast.LENGTH_SHORT; finish is skipped when the fragment has no
            // activity.
            Toast.makeText(context, replacement, 0).show()
            fragment.activity?.finish()
            Unit
        }

        7 -> {
            val field = first as Field
            val view = second as View
            val context = view.context
            // Stores a fresh EdgeEffectCompat in the field on this view, then reads the field back
            // so the caller receives the stored object.
            field.set(view, EdgeEffectCompat(context))
            field.get(view)
        }

        8 -> {
            val holder = first as Ref.ObjectRef<Any?>
            val data = second as Ref.ObjectRef<Any?>
            // The first element is passed even when null; the second is closed only when it is
            // non-null.
            CloseUtils.closeQuietly(holder.element as Closeable?)
            val responseBody = data.element as ResponseSource?
            if (responseBody != null) {
                CloseUtils.closeQuietly(responseBody)
            }
            Unit
        }

        else -> {
            val view = first as ZRecyclerView
            val context = second as Context
            if (view.isInEditMode) {
                // Fixed height reported in the layout editor
                1794
            } else {
                // The point starts at 0,0, so the result is 0 when no activity, window manager or
                // display is found.
                val point = Point()
                val activity: Activity? = UiUtils.findActivity(context)
                if (activity != null) {
                    val windowManager: WindowManager? = activity.windowManager
                    if (windowManager != null) {
                        val defaultDisplay: Display? = windowManager.defaultDisplay
                        defaultDisplay?.getSize(point)
                    }
                }
                point.y
            }
        }
    }
}
