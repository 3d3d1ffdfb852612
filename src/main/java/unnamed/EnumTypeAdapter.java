/*
 * Converts the constants of one enum class to and from JSON strings. The constructor scans the
 * class's declared fields by reflection, keeps the enum constants and fills three maps. One maps
 * JSON name to constant, using the @SerializedName value and its alternates or else name(); one
 * maps toString() to constant; one maps constant to the name it is written as. read tries the
 * first map, then the second; write emits the third map's name.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import com.google.gson.annotations.SerializedName;

public final class EnumTypeAdapter extends TypeAdapter {
    public final HashMap nameToConstant;
    public final HashMap toStringToConstant;
    public final HashMap constantToName;
    public static final EnumAdapterFactory FACTORY;
    static {
        FACTORY = new EnumAdapterFactory();
    }
    public EnumTypeAdapter(Class c) {
        super();
        this.nameToConstant = new HashMap();
        this.toStringToConstant = new HashMap();
        this.constantToName = new HashMap();
        int i = 0;
        try {
            Field[] fields = c.getDeclaredFields();
            // The array is sized for every declared field and then trimmed by copyOf to the
            // constants found: 3 constants among 5 fields give a length-3 array.
            Field[] enums = new Field[fields.length];
            int i2;
            for(i2 = 0; i2 < fields.length; ++i2) {
                Field field = fields[i2];
                if(field.isEnumConstant()) {
                    enums[i] = field;
                    ++i;
                }
            }
            enums = Arrays.copyOf(enums, i);
            // Opening access lets get(null) read the constants even when the enum type itself is
            // not public.
            AccessibleObject.setAccessible(enums, true);
            for(Field field2 : enums) {
                Enum anEnum = (Enum)field2.get(null);
                String value = anEnum.name();
                String string3 = anEnum.toString();
                SerializedName serializedName = (SerializedName)field2.getAnnotation(SerializedName.class);
                // Alternate names are added for reading only; constantToName always receives the
                // primary value.
                if(serializedName != null) {
                    value = serializedName.value();
                    String[] names = serializedName.alternate();
                    for(String alternate : names) {
                        this.nameToConstant.put(alternate, anEnum);
                    }
                }
                // This is put after the alternates, so a key shared by two constants resolves to
                // whichever is put last.
                this.nameToConstant.put(value, anEnum);
                this.toStringToConstant.put(string3, anEnum);
                this.constantToName.put(anEnum, value);
            }
        }
        catch(IllegalAccessException ex) {
            // After setAccessible an access failure is not expected, so it is wrapped as an
            // AssertionError.
            throw new AssertionError(ex);
        }
    }
    @Override
    public final Object read(JsonInput input) {
        // A JSON null is consumed with nextNull and gives null without reading a string.
        if(input.peek() == 9) {
            input.nextNull();
            return null;
        }
        String nextString = input.nextString();
        Enum anEnum = (Enum)this.nameToConstant.get(nextString);
        // Falls back to toString(): a constant RED annotated "red" whose toString() is "Red" reads
        // from "red" or "Red", while "RED" gives null.
        if(anEnum == null) {
            anEnum = (Enum)this.toStringToConstant.get(nextString);
        }
        return anEnum;
    }
    @Override
    public final void write(JsonWriter output, Object value) {
        Enum enum0 = (Enum) value;
        String string;
        if(enum0 == null) {
            string = null;
        }
        else {
            // The primary name is written, so a value read through an alternate is written back
            // under the primary name.
            string = (String)this.constantToName.get(enum0);
        }
        output.value(string);
    }
}
