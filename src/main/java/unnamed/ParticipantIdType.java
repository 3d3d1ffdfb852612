/*
 * An enumeration with exactly two constants, in this declaration order.
 */
package unnamed;

public enum ParticipantIdType {
    WITH_ID,
    ANON
}
