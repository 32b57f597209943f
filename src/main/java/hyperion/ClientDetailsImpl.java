package hyperion;

/** A ClientDetails: the client's type and its Android client info. */
public final class ClientDetailsImpl extends ClientDetails {
    public final Object clientType;
    public final Object androidClientInfo;

    public ClientDetailsImpl(Object clientType, Object androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }
}
