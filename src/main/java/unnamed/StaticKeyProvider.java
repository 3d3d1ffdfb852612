/*
 * KeyProvider that always returns ContextKeys.DEFAULT_KEY; equality and hash come from that key,
 * so every instance equals every other and hashes alike.
 */
package unnamed;

public final class StaticKeyProvider implements KeyProvider {

    @Override
    public Key getKey() {
        return ContextKeys.DEFAULT_KEY;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof StaticKeyProvider && other != null) {
            return ContextKeys.DEFAULT_KEY.equals(((KeyProvider) other)
                    .getKey());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ContextKeys.DEFAULT_KEY.hashCode();
    }
}
