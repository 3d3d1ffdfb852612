/*
 * Marks a FlowCollector3 type and adds no members of its own.
 */
package unnamed;

public interface StreamSink extends FlowCollector3 {
}
