/*
 * Enum of three sheet positions, with ordinals 0, 1 and 2 in the order declared.
 */
package unnamed;

public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
