/*
 * parseFrom reads tags until a zero tag. It stores field 1 as text, sets bit 0, and appends any
 * other field to the unknown fields as raw bytes. toByteArray writes text only when bit 0 is set,
 * then writes the unknown bytes. Because of this, fields the message does not model survive a
 * parse-and-serialize round trip.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The payload a ProtoValue carries: one optional text field (tag 1).
 */
public final class PayloadMessage extends GeneratedMessage {
    /**
     * PayloadBuilder.mergeFrom compares against this instance by identity.
     */
    public static final PayloadMessage defaultInstance = new PayloadMessage();
    private static final FieldDescriptor TEXT = new FieldDescriptor("text", 1);

    public int bitField0;
    public String text = "";

    public static PayloadBuilder newBuilder(PayloadMessage prototype) {
        PayloadBuilder builder = new PayloadBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    public static PayloadMessage parseFrom(byte[] bytes) throws InvalidMessageException {
        PayloadBuilder builder = new PayloadBuilder();
        CodedInput input = new CodedInput(bytes);
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            // Tag 10 is field number 1 shifted left by 3, ORed with wire type 2, the
            // length-delimited type that strings use.
            if (tag == (1 << 3 | 2)) {
                builder.text = input.readString();
                builder.bitField0 |= 1;
            } else {
                builder.unknownFields = builder.unknownFields.concat(new UnknownFields(input.skipField(tag)));
            }
        }
        return builder.buildPartial();
    }

    @Override
    public boolean isInitialized() {
        // The message has no required fields, so it is always initialized.
        return true;
    }

    @Override
    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if ((bitField0 & 1) != 0) {
                new ProtoEncoderContext(out).add(TEXT, text);
            }
            out.write(unknownFields.bytes);
        } catch (IOException e) {
            // The method declares no checked exception, so the IOException is rethrown unchecked.
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
