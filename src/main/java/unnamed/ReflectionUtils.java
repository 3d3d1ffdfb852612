package unnamed;

import java.lang.reflect.Field;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReflectionUtils {
    /**
     * Searches only fields declared on cls itself, not inherited ones. Returns the first name
     * match, or null when none matches or reflection throws.
     */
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
        return null;
    }

    public static Mf1 b(Function2 block) {
        Mf1 mf1 = new Mf1();
        mf1.Q = Sy0.a(mf1, mf1, block);
        return mf1;
    }
}
