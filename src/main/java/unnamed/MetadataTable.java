/*
 * Adds nothing to MetadataReader; it only gives it a distinct final type.
 */
package unnamed;

public final class MetadataTable extends MetadataReader {}
