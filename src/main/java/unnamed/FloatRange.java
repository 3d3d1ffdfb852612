/*
 * Float range exposing its start and end, also per Direction.
 */
package unnamed;

public interface FloatRange {
    float getStart();

    float getStartFor(Direction dir);

    float getEndFor(Direction dir);

    float getEnd();
}
