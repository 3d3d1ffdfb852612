package unnamed;

public interface FloatMapper {
    /**
     * Produces a result for a given float value.
     *
     * @param f The input float value
     * @return The result
     */
    float map(float f);
}
