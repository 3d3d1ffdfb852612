package unnamed;

/**
 * Has no equals or hashCode of its own, so two pairs compare by identity.
 */
public final class Pair2 {

    public final c90 first;
    public final c90 second;

    public Pair2 (c90 first, c90 second) {
        super();
        this.first = first;
        this.second = second;
    }
}
