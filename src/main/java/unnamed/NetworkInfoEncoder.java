/*
 * Encoder that writes a network info's type and mobile subtype as two named fields.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements Encoder {
    public static final NetworkInfoEncoder INSTANCE;
    public static final FieldDescriptor NETWORK_TYPE;
    public static final FieldDescriptor MOBILE_SUBTYPE;
    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a NetworkInfo2 and the context an ObjectEncoderContext, or the casts
        // throw ClassCastException; fields are added type first, then subtype.
        EncodingContext networkInfo = (EncodingContext) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        NetworkType networkType = ((NetworkInfo2) networkInfo).networkType;
        encoderContext.add(NETWORK_TYPE, networkType);
        MobileSubtype mobileSubtype = ((NetworkInfo2) networkInfo).mobileSubtype;
        encoderContext.add(MOBILE_SUBTYPE, mobileSubtype);
    }
    static {
        INSTANCE = new NetworkInfoEncoder();
        NETWORK_TYPE = FieldDescriptor.of("networkType");
        MOBILE_SUBTYPE = FieldDescriptor.of("mobileSubtype");
    }
}
