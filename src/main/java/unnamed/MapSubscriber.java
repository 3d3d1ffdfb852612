/*
 * Applies a mapper to each item passed downstream, through onNext in push mode and through poll in
 * fused pull mode.
 */
package unnamed;

public final class MapSubscriber extends FuseableSubscriber {

    public final MapperFunction mapper;

    public MapSubscriber(FlowCollector3 actual, MapperFunction mapper) {
        super(actual);
        this.mapper = mapper;
    }

    @Override
    public final void onNext(Object t) {
        // Items arriving after termination are dropped.
        if (done) {
            return;
        }

        int m = sourceMode;

        // A non-zero sourceMode means the upstream is fused and items are pulled through poll, so
        // onNext only signals downstream with null.
        if (m != 0) {
            downstream.onNext(null);
            return;
        }

        Object v;

        // A throwing mapper or a null result ends the stream through onError instead of being
        // passed on.
        try {
            v = mapper.apply_2(t);
            ObjectHelper.requireNonNull(v, "The mapper function returned a null value.");
        } catch (Throwable ex) {
            onError(ex);
            return;
        }

        downstream.onNext(v);
    }

    @Override
    public final Object poll() {
        // Unlike onNext, mapper errors and the null check here throw to the caller of poll.
        Object t = qs.poll();
        if (t != null) {
            Object v = mapper.apply_2(t);
            ObjectHelper.requireNonNull(v, "The mapper function returned a null value.");
            return v;
        }
        return null;
    }
}
