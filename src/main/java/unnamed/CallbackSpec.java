package unnamed;

/**
 * Base of the profile image callback spec; it declares no members of its own.
 */
public interface CallbackSpec {
}
