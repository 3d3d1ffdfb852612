package unnamed;

public interface NG1 {
    boolean a();

    long c(z9 startValue, z9 endValue, z9 startVelocity);

    z9 h(long playTime, z9 startValue, z9 endValue, z9 startVelocity);

    z9 l(long playTime, z9 startValue, z9 endValue, z9 startVelocity);

    /**
     * o evaluates h at the play time that c gives for the same three values.
     */
    default z9 o(z9 startValue, z9 endValue, z9 startVelocity) {
        return h(c(startValue, endValue, startVelocity), startValue, endValue, startVelocity);
    }
}
