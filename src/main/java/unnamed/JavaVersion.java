/*
 * Computes the running Java major version once, at class initialization, from the java.version
 * system property.
 */
package unnamed;

public abstract class JavaVersion {
    public static final int javaMajorVersion;

    static {
        int parseInt;
        String property = System.getProperty("java.version");
        int i = 0;
        try {
            // Splits on dots or underscores into at most three parts. The legacy form that starts
            // with 1 uses the second part, so 1.8.0_292 gives 8, while 17.0.2 gives 17.
            String[] split = property.split("[._]", 3);
            int leading = Integer.parseInt(split[0]);
            if (leading != 1 || split.length <= 1) {
                parseInt = leading;
            } else {
                parseInt = Integer.parseInt(split[1]);
            }
        } catch (NumberFormatException e) {
            parseInt = -1;
        }
        // When parsing fails, the code falls back to the leading run of digits, so 18-ea gives 18.
        // A property with no leading digit leaves an empty string, whose parse also fails and
        // yields -1.
        if (parseInt == -1) {
            StringBuilder sb = new StringBuilder();
            for (int index = 0; index < property.length(); index++) {
                char charAt = property.charAt(index);
                if (!Character.isDigit(charAt)) {
                    break;
                }
                sb.append(charAt);
            }
            try {
                i = Integer.parseInt(sb.toString());
            } catch (NumberFormatException unused) {
                i = -1;
            }
        } else {
            i = parseInt;
        }
        // Any value still unreadable after both attempts defaults to 6.
        if (i == -1) {
            i = 6;
        }
        javaMajorVersion = i;
    }
}
