/*
 * Two small helpers: one appends a comma-separated list of question marks, the other computes a
 * cubic ease-in-out value.
 */
package unnamed;

public abstract class EasingUtils {

    public static final void appendPlaceholders(StringBuilder $this$appendPlaceholders, int count) {
        StringBuilder builder = $this$appendPlaceholders;
        int count2 = count;
        // A count of 3 appends ?,?,? and a count of zero or less appends nothing. The comma is
        // left off after the last mark.
        for (int i = 0; i < count2; i++) {
            builder.append("?");
            if (i < count2 - 1) builder.append(",");
        }
    }

    /**
     * b is the total change and d the duration, with the start fixed at 0. For example, t = d/2
     * scales to 1, takes the second branch, and returns (-1 + 2) * b/2 = b/2.
     */
    public static float easeInOutCubic(float t, float b, float d) {
        t /= (d / 2.0F);
        float half = b / 2.0F;
        if (t < 1.0F) {
            return half * t * t * t + 0.0F;
        }
        t -= 2.0F;
        return (t * t * t + 2.0F) * half + 0.0F;
    }

}
