package unnamed;

import android.content.Context;

import io.reactivex.Single;

/**
 * The signed-in user's session as the screens ask for it: whether a user is signed in (sign-in
 * keeps the session id in the "UserDetails" preferences), and the session token that authorized
 * requests send in the X-ZE-SITE-SESSIONID header.
 */
public final class FeatureFlags {

    private FeatureFlags() {
    }

    /**
     * Whether a user is signed in.
     */
    public static boolean isEnabled() {
        return !AppPreferenceStore.getSessionId().isEmpty();
    }

    /**
     * The session token, read when the Single is subscribed to, so a sign-in or sign-out in
     * between counts. With no user signed in it fails. The callers pass null, null and 30 (the
     * defaults) after the context; they do not change the token.
     */
    public static Single<String> fetch(Context context, Object option1, Object option2, int defaults) {
        return Single.fromCallable(() -> {
            String sessionId = AppPreferenceStore.getSessionId();
            if (sessionId.isEmpty()) {
                throw new IllegalStateException("no user is signed in");
            }
            return sessionId;
        });
    }
}
