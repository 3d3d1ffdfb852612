/*
 * Single-method contract turning a CallChain into a CallResult.
 */
package unnamed;

public interface Transformer {
    CallResult transform(CallChain arg0);
}
