/*
 * Writes one named value into a ValueWriter: index 0 adds it as a param, any other index as a
 * field, and the enabled flag is passed through.
 */
package unnamed;

public final class NamedOption extends Option {
    public final int index;
    public final String name;
    public final StringConverter priority;
    public final boolean enabled;

    public NamedOption(String name, int index, boolean enabled) {
        this.index = index;
        StringConverter converter = StringConverter.INSTANCE;
        Preconditions4.checkNotNull(name, "name == null");
        this.name = name;
        this.priority = converter;
        this.enabled = enabled;
    }

    @Override
    public final void writeTo(ValueWriter l, Object obj) {
        switch (this.index) {
            case 0:
                // Null values are skipped; others are written as their toString text, and priority
                // is only null-checked, not used to convert.
                if (obj != null) {
                    this.priority.getClass();
                    String s = obj.toString();
                    if (s != null) {
                        l.addParam(this.name, s, this.enabled);
                    }
                }
                return;
            // Same null and text rules as case 0.
            default:
                if (obj != null) {
                    this.priority.getClass();
                    String s = obj.toString();
                    if (s != null) {
                        l.addField(this.name, s, this.enabled);
                    }
                }
                return;
        }
    }
}
