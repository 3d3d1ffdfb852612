/*
 * Single-method interface that maps one float to another float value.
 */
package unnamed;

public interface FloatToFloatFunction {
    float apply(float f);
}
