/*
 * Exposes one flow, created by FlowFactory.create(6, null), under two fields that refer to the
 * same object.
 */
package unnamed;

public final class StateHolder {
    public final MutableFlow mutableFlow = FlowFactory.create(6, null);
    public final MutableFlow flow = mutableFlow;
}
