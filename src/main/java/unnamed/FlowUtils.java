/*
 * Shared flow cells and factory helpers for Compose destination results. The static block builds a
 * default VH pair and three flows through FlowFactory.create; two of them are seeded with values
 * packed from (1, 1). Each of the four factory methods wraps a BA1 in a ComposeDestinationResult
 * or ComposeDestinationResult2. The BA1 holds either a FlowBuilder made from an alignment, a
 * source and a callback, or a FlowBuffer over a source.
 */
package unnamed;

import androidx.compose.ui.unit.IntOffsetKt;
import kotlin.jvm.functions.Function1;

public abstract class FlowUtils {
    public static final Pair2 defaultPair;
    public static final MutableFlowCell eventFlow;
    public static final MutableFlowCell countFlow;
    public static final MutableFlowCell valueFlow;

    static {
        VH first = VH.S;
        VH second = VH.T;
        Pair2 pair2 = FlowDefaults.defaultValue;
        defaultPair = new Pair2(first, second);
        eventFlow = FlowFactory.create(5, null);
        Object constant = FlowConstants.value;
        // countFlow starts from an IntOffset packed from (1, 1), and valueFlow from
        // IntMath.pack(1, 1).
        long countValue = IntOffsetKt.IntOffset(1, 1);
        countFlow = FlowFactory.create(1, new CountFlow(countValue));
        long packedValue = IntMath.pack(1, 1);
        valueFlow = FlowFactory.create(1, new ValueFlow(packedValue));
    }

    public static final ComposeDestinationResult createDestinationResult(Alignment4 alignment4, MutableFlowSource mutableFlowSource, Function1 function1) {
        // The FlowBuilder fills the second BA1 slot and the others are null, unlike the FlowBuffer
        // variants below, which fill only the first slot.
        return new ComposeDestinationResult(new BA1(null, new FlowBuilder(alignment4, mutableFlowSource, function1), null, null, 59));
    }

    public static ComposeDestinationResult createDefaultDestinationResult(oB1 spec, int i) {
        // Bit 0 of i selects the default. With i = 1 the spec argument is ignored and a fresh
        // FlowFactory.create(5, null) flow is buffered. With i = 0 spec itself is buffered.
        MutableFlowSource source = (i & 1) != 0 ? FlowFactory.create(5, null) : spec;
        return new ComposeDestinationResult(new BA1(new FlowBuffer(source), null, null, null, 62));
    }

    public static ComposeDestinationResult2 createDefaultDestinationResult2(oB1 spec, int i) {
        // The same bit-0 default rule as createDefaultDestinationResult; only the wrapper type
        // differs.
        MutableFlowSource source = (i & 1) != 0 ? FlowFactory.create(5, null) : spec;
        return new ComposeDestinationResult2(new BA1(new FlowBuffer(source), null, null, null, 62));
    }

    public static final ComposeDestinationResult2 createDestinationResult2(Alignment4 alignment4, MutableFlowSource mutableFlowSource, Function1 function1) {
        return new ComposeDestinationResult2(new BA1(null, new FlowBuilder(alignment4, mutableFlowSource, function1), null, null, 59));
    }
}
