package unnamed;

/**
 * Adds no members beyond those of CallbackSpec.
 */
public interface ProfileImageCallbackSpec extends CallbackSpec {
}
