package unnamed;

/**
 * How a link that needs a signed-in user is handled: by signing in first, or only by redirecting.
 */
public enum SignInState {
    SIGN_IN,
    REDIRECT_ONLY
}
