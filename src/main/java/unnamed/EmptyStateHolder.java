/*
 * Final subclass of PreferenceBase that adds no members of its own.
 */
package unnamed;

public final class EmptyStateHolder extends PreferenceBase {}
