/*
 * Option that writes a value as text, via toString, to a ValueWriter under a fixed name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NamedStringValue extends Option {
    public final ToStringConverter converter;
    public final String name;

    public NamedStringValue(String str) {
        super();
        // A null name is rejected here when the option is built, not on first write.
        Intrinsics.checkNotNull(str, "name == null");
        this.name = str;
        this.converter = ToStringConverter.DEFAULT;
    }

    @Override
    public final void bindValue(ValueWriter valueWriter, Object obj) {
        // Null values and null strings are skipped, so nothing is written for them.
        if (obj != null) {
            this.converter.getClass();
            String obj2 = obj.toString();
            if (obj2 != null) {
                valueWriter.write(this.name, obj2);
            }
        }
    }
}
