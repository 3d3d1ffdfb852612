/*
 * Two unrelated static helpers: a point-in-bounds test with inclusive edges, and a formatter that
 * fills "%s" placeholders without throwing on bad arguments.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StringFormatter {
    public static final boolean isWithinBounds(FloatBounds bounds, float x, float y) {
        float left = bounds.left;
        // True when left ≤ x ≤ right and top ≤ y ≤ bottom, so a point on any edge counts as
        // inside.
        return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y;
    }

    /**
     * Each argument is replaced in the caller's array by its toString(), by "null" for a null
     * argument, or by "<Class@hexhash threw ExceptionClass>" when toString throws; the throw is
     * also logged at WARNING level.
     */
    public static String lenientFormat(String template, Object... args) {
        int index = 0;

        int argCount;
        while (true) {
            argCount = args.length;
            if (index >= argCount) {
                break;
            }

            Object arg;
            argument: {
                arg = args[index];
                if (arg == null) {
                    arg = "null";
                } else {
                    try {
                        arg = arg.toString();
                        break argument;
                    } catch (Exception e) {
                        String className = arg.getClass().getName();
                        String hash = Integer.toHexString(System.identityHashCode(arg));
                        // Sizes the builder for the class name, the '@' and the hex identity hash.
                        int capacity = StringSizes.addLength(className.length() + 1, hash);
                        String objectName = new StringBuilder(capacity).append(className).append('@').append(hash)
                                .toString();
                        Logger logger = Logger.getLogger("com.google.common.base.Strings");
                        Level level = Level.WARNING;
                        String description = String.valueOf(objectName);
                        String message;
                        if (description.length() != 0) {
                            message = "Exception during lenientFormat for ".concat(description);
                        } else {
                            message = new String("Exception during lenientFormat for ");
                        }

                        logger.log(level, message, e);
                        String exceptionName = e.getClass().getName();
                        int nameCapacity = StringSizes.addLength(9, objectName);
                        StringBuilder replacement = new StringBuilder(exceptionName.length() + nameCapacity);
                        replacement.append("<");
                        replacement.append(objectName);
                        replacement.append(" threw ");
                        replacement.append(exceptionName);
                        replacement.append(">");
                        arg = replacement.toString();
                    }
                }
            }

            args[index] = arg;
            ++index;
        }

        // Reserves about 16 characters per argument plus the template length; this only sets the
        // starting capacity.
        StringBuilder builder = new StringBuilder(argCount * 16 + template.length());
        int start = 0;

        int placeholder;
        // Each "%s" takes the next argument in order. Extra placeholders stay literal, so "a %s b
        // %s" with [1] gives "a 1 b %s", while "x %s" with [1, 2, 3] gives "x 1 [2, 3]".
        for (index = 0; index < args.length; start = placeholder + 2) {
            placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }

            builder.append(template, start, placeholder);
            builder.append(args[index]);
            ++index;
        }

        builder.append(template, start, template.length());
        if (index < args.length) {
            // Arguments without a placeholder are appended in brackets.
            builder.append(" [");
            builder.append(args[index]);
            int next = index + 1;

            while (next < args.length) {
                builder.append(", ");
                builder.append(args[next]);
                ++next;
            }

            builder.append(']');
        }

        return builder.toString();
    }
}
