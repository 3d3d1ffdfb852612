/*
 * Reads one custom attribute from an XML element's styled attributes into a typed value holder and
 * stores it in a map under its name. parse walks the TypedArray entries and keeps the last name
 * and the last value seen, with a type code chosen by index. It then builds an XmlAttributeValue,
 * whose setValue picks the field to fill from ErrorFactory.resolveTypeError(valueType). The copy
 * constructor takes the source's type and a new value.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class XmlAttributeValue {
    public int integerValue;
    public float floatValue;
    public String stringValue;
    public boolean booleanValue;
    public int colorValue;
    public boolean isMethod;
    public int valueType;

    /**
     * source.getClass() throws NullPointerException on a null source before valueType is read.
     * value must match the source's type, or setValue's cast fails.
     */
    public XmlAttributeValue(XmlAttributeValue source, Object value) {
        isMethod = false;
        source.getClass();
        valueType = source.valueType;
        setValue(value);
    }

    /**
     * Only entries with both a name and a value reach the map, and an existing key is replaced.
     * The TypedArray is recycled after the loop.
     */
    public static void parse(Context context, XmlResourceParser parser, HashMap map) {
        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttrs.CUSTOM_ATTRIBUTE);
        int indexCount = array.getIndexCount();
        String name = null;
        int type = 0;
        boolean method = false;
        Object value = null;
        // Index to type code, as traced below: 1 boolean gives 6, 3 color gives 3, 2 color gives
        // 4, 9 string gives 5, 7 and 4 dimension give 7, 5 float gives 2, 6 integer gives 1, and 8
        // reference gives 8. Index 0 supplies the name, 10 supplies a method name, and any other
        // index is ignored.
        for (int n = 0; n < indexCount; n++) {
            int index = array.getIndex(n);
            int typeCode = 1;
            if (index == 0) {
                name = array.getString(index);
                if (name != null && name.length() > 0) {
                    // setter names are derived from the capitalised attribute name
                    name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                }
            } else if (index == 10) {
                // Index 10 sets the name without capitalising it and flags the entry as a method.
                name = array.getString(index);
                method = true;
            } else if (index == 1) {
                value = array.getBoolean(index, false);
                type = 6;
            } else {
                int altType = 3;
                if (index == 3) {
                    value = array.getColor(index, 0);
                } else {
                    altType = 4;
                    if (index != 2) {
                        if (index == 7) {
                            // Unit 1 is COMPLEX_UNIT_DIP, so the dimension read here is multiplied
                            // by the display density; for example, 10 at density 2.0 yields 20.
                            value = TypedValue.applyDimension(1, array.getDimension(index, 0.0F),
                                    context.getResources().getDisplayMetrics());
                            type = 7;
                            continue;
                        }
                        if (index == 4) {
                            value = array.getDimension(index, 0.0F);
                            type = 7;
                            continue;
                        }
                        altType = 5;
                        if (index == 5) {
                            value = array.getFloat(index, Float.NaN);
                            type = 2;
                            continue;
                        }
                        if (index == 6) {
                            value = array.getInteger(index, -1);
                            type = typeCode;
                            continue;
                        }
                        if (index != 9) {
                            typeCode = 8;
                            if (index != 8) {
                                continue;
                            }
                            // Falls back to the plain int when the value is not a resource
                            // reference, and stays -1 when neither is present.
                            int resourceId = array.getResourceId(index, -1);
                            if (resourceId == -1) {
                                resourceId = array.getInt(index, -1);
                            }
                            value = resourceId;
                            type = typeCode;
                            continue;
                        }
                        value = array.getString(index);
                    } else {
                        value = array.getColor(index, 0);
                    }
                }
                type = altType;
            }
        }
        // Only the last name and value read survive the loop, and if either is missing nothing is
        // stored.
        if (name != null && value != null) {
            XmlAttributeValue attribute = new XmlAttributeValue();
            attribute.valueType = type;
            attribute.isMethod = method;
            attribute.setValue(value);
            map.put(name, attribute);
        }
        array.recycle();
    }

    /**
     * The field is chosen by the code from resolveTypeError, not by valueType itself. A value
     * whose class does not match the case throws ClassCastException, and any other code stores
     * nothing.
     */
    public final void setValue(Object value) {
        switch (ErrorFactory.resolveTypeError(valueType)) {
            case 0:
            case 7:
                integerValue = (Integer) value;
                return;
            case 1:
                floatValue = (Float) value;
                return;
            case 2:
            case 3:
                colorValue = (Integer) value;
                return;
            case 4:
                stringValue = (String) value;
                return;
            case 5:
                booleanValue = (Boolean) value;
                return;
            case 6:
                floatValue = (Float) value;
                return;
            default:
                return;
        }
    }

    /**
     * Used by parse; every field keeps its default until setValue runs.
     */
    public XmlAttributeValue() {}
}
