/*
 * A decoder of both values and structures that also exposes its element source.
 */
package unnamed;

public interface Provider2 extends ValueDecoder, StructureDecoder {
    ElementSource getSource();
}
