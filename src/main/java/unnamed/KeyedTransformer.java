/*
 * Describes how to build a TimedSelector: create runs the stored transformer on the given pair and
 * wraps the result with the stored flags and timeout. Two instances are equal when all three
 * fields are equal, and hashCode mixes the same three fields, so equal instances hash alike.
 */
package unnamed;

public final class KeyedTransformer implements TransformerSpec {
    public final ValueTransformer transformer;
    public final int flags;
    public final long timeoutMillis;

    public KeyedTransformer(ValueTransformer transformer, int flags, long timeoutMillis) {
        this.transformer = transformer;
        this.flags = flags;
        this.timeoutMillis = timeoutMillis;
    }

    @Override // unnamed.TransformerSpec
    public final Selector create(FlowPair pair) {
        return new TimedSelector(this.transformer.apply(pair), this.flags, this.timeoutMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyedTransformer)) {
            return false;
        }
        KeyedTransformer other = (KeyedTransformer)obj;
        return other.transformer.equals(transformer) && other.flags == flags && other.timeoutMillis == timeoutMillis;
    }

    @Override
    public final int hashCode() {
        // Each earlier term is multiplied by 31 before the next one is added.
        return Long.hashCode(this.timeoutMillis) + ((HashCombiner.hash(this.flags) + (this.transformer.hashCode() * 31)) * 31);
    }
}
