package unnamed;

/**
 * What kind of link a path is: not a digest link (/public/digest/<id>__<hash>), a digest link to a
 * feature that needs sign-in, or another digest link.
 */
public enum DigestType {
    NOT_DIGEST,
    SIGN_IN_DIGEST,
    OTHER_DIGEST
}
