/*
 * Value type wrapping an AndroidClientInfo2 with the client kind fixed to ANDROID_FIREBASE;
 * equality, hashing and text all combine that kind with the wrapped info.
 */
package unnamed;

public final class FirebaseClientInfo extends ClientInfoBase {
    public final AndroidClientInfo2 androidClientInfo;

    public FirebaseClientInfo(AndroidClientInfo2 androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientInfoBase)) {
            return false;
        }
        ClientInfoBase other = (ClientInfoBase) obj;
        return ClientKind.ANDROID_FIREBASE.equals(ClientKind.ANDROID_FIREBASE) && this.androidClientInfo.equals(((FirebaseClientInfo) other).androidClientInfo);
    }

    @Override
    public final int hashCode() {
        // Mixes the kind's hash with 1000003 and then XORs in the wrapped info's hash, so two
        // instances with equal info hash the same.
        return ((ClientKind.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003) ^ this.androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientKind.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
