/*
 * Binder that pairs a class with an ExceptionHandler2 and returns a TypeBinder, so calls can be
 * chained.
 */
package unnamed;

public interface TypeBinder {
    TypeBinder bind(Class recordClass, ExceptionHandler2 mandatoryRecordFunction);
}
