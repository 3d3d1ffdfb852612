/*
 * Value type for a failed peer connection that carries only a numeric code. Its message and cause
 * appear as fixed text in toString.
 */
package unnamed;

public final class PeerConnectionFailure extends BaseController {
    public final Integer code;

    public PeerConnectionFailure(Integer code){
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj){
        if (this != obj){
            if (obj instanceof PeerConnectionFailure){
                PeerConnectionFailure conFail = (PeerConnectionFailure)obj;
                // Equality compares code alone; a null code throws here, as it also does in
                // hashCode.
                return code.equals(conFail.code);
            }
            return false;
        }
        return true;

    }

    // The message and cause are fixed, so their hash codes enter as constants
    @Override
    public final int hashCode(){
        return (code.hashCode() * 31 - 300878578) * 31 + 423058658;
    }

    @Override
    public final String toString(){
        return "PeerConnectionFailure(code=" + code
                + ", message=DTLS connection of the peer connection failed., cause=PeerConnectionState failed.)";
    }
}
