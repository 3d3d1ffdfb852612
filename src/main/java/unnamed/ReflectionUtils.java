/*
 * Reflection and sequence helpers. findDeclaredField scans only a class's own declared fields for
 * an exact name match, and iterator adapts a Kotlin sequence builder block.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public abstract class ReflectionUtils {
    public static final Field findDeclaredField(Class cls, String fieldName) {
        try {
            Field[] declaredFields = cls.getDeclaredFields();
            Intrinsics.checkNotNullExpressionValue(declaredFields, "getDeclaredFields(...)");
            for (Field field : declaredFields) {
                if (Intrinsics.areEqual(field.getName(), fieldName)) {
                    return field;
                }
            }
        } catch (Exception unused) {
        }
        // Null is returned when no declared field matches, since inherited fields are not
        // searched. It is also returned when getDeclaredFields throws, for example on a null
        // class.
        return null;
    }

    public static Iterator iterator(Function2 block) {
        return SequencesKt.iterator(block);
    }
}
