/*
 * A FlowSource2 that can produce another FlowSource2 from a context, a capacity and options.
 */
package unnamed;

public interface Wrapper extends FlowSource2 {

	FlowSource2 wrap(OG context, int capacity, WrapOptions options);
}
