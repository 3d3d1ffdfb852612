/*
 * Immutable triple pairing a source class and a target class with the TypeConverter stored for
 * that pair.
 */
package unnamed;

public final class ConverterEntry {
    public final Class<?> sourceType;
    public final Class<?> targetType;
    public final TypeConverter converter;

    public ConverterEntry(Class<?> sourceType, Class<?> targetType, TypeConverter converter) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.converter = converter;
    }
}
