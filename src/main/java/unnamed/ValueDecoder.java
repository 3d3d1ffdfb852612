/*
 * Single-method interface that turns a ScopeHolder2 into a decoded value.
 */
package unnamed;

public interface ValueDecoder {
    Object decode(ScopeHolder2 value);
}
