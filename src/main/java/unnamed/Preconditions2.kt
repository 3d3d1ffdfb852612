/*
 * Throws standard exceptions for failed checks, reports whether a layout node's tail modifier node
 * is attached, and formats messages leniently. lenientFormat first turns each argument into a
 * string, tolerating nulls and throwing toString calls. It then substitutes the strings into %s
 * placeholders in order and appends any left over in brackets, so a bad template or argument count
 * still produces text.
 */
package unnamed

import java.util.logging.Level
import java.util.logging.Logger

object Preconditions2 {

    @JvmField
    val DEFAULT_INSTANCE: DefaultHandler = DefaultHandler(12)

    @JvmStatic
    fun isAttached(node: NodeMeasurable): Boolean =
        (NodeUtils.requireLayoutNode(node).nodes.tail as TailModifierNode).attached

    @JvmStatic
    fun requireArgument(message: String?) {
        // Throws on every call, so the caller must test the condition first.
        throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun requireState(message: String?) {
        throw IllegalStateException(message)
    }

    @JvmStatic
    fun failWithState(message: String?) {
        throw IllegalStateException(message)
    }

    @JvmStatic
    fun lenientFormat(template: String, vararg args: Any?): String {
        // The arguments are replaced in place by their string forms
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        for (i in values.indices) {
            val arg = values[i]
            val text: String
            if (arg == null) {
                text = "null"
            } else {
                text = try {
                    arg.toString()
                } catch (e: Exception) {
                    // When toString throws, the argument becomes its class name and hex identity
                    // hash. This is logged at WARNING and shown in angle brackets together with
                    // the exception class.
                    val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings")
                        .logp(
                            Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for $objectToString", e
                        )
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
            values[i] = text
        }
        // Capacity assumes about 16 characters per argument; the builder grows if that is too
        // small.
        val builder = StringBuilder(template.length + 16 * values.size)
        var templateStart = 0
        var i = 0
        while (i < values.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            // Substitution stops early when the placeholders run out before the arguments.
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(values[i++])
            templateStart = placeholderStart + 2
        }
        // The template after the last used placeholder is copied as is, so extra %s stay literal.
        builder.append(template, templateStart, template.length)
        // Leftover arguments are appended, e.g. template "a %s b" with 1, 2, 3 gives "a 1 b [2,
        // 3]".
        if (i < values.size) {
            builder.append(" [")
            builder.append(values[i++])
            while (i < values.size) {
                builder.append(", ")
                builder.append(values[i++])
            }
            builder.append(']')
        }
        return builder.toString()
    }
}
