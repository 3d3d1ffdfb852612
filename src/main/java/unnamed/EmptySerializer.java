/*
 * A subclass of SerializerBase that adds no members of its own.
 */
package unnamed;

public final class EmptySerializer extends SerializerBase {}
