package unnamed;

/**
 * The network a log event was sent over.
 */
public final class NetworkInfo2 implements EncodingContext {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkInfo2(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
