/*
 * Parses and writes a message with three fields. Parsing reads tags until 0 and sets a bitField0
 * bit for each known field it reads. It keeps every other field's bytes as unknown fields.
 * toByteArray writes only fields whose bits are set, in tag order, then the unknown bytes. The
 * default instance has kind INV, the default payload, count 0 and no bits.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A message of a kind (tag 1), a payload (tag 2) and a count (tag 3), built by ProtoBuilder.
 * bitField0 tells which fields are set (1, 2, 4).
 */
public final class ProtoValue extends GeneratedMessage {
    public static final ProtoValue defaultInstance = new ProtoValue(ProtoBuilder.create());
    public static final Parser parser = new Parser();
    private static final FieldDescriptor KIND = new FieldDescriptor("kind", 1);
    private static final FieldDescriptor PAYLOAD = new FieldDescriptor("payload", 2);
    private static final FieldDescriptor COUNT = new FieldDescriptor("count", 3);

    static {
        // The builder constructor sets only unknownFields, so the default's field values are
        // filled in here.
        defaultInstance.kind = Kind.INV;
        defaultInstance.payload = PayloadMessage.defaultInstance;
    }

    public Kind kind;
    public PayloadMessage payload;
    public int count;
    public int bitField0;

    public ProtoValue(ProtoBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Parses the encoded fields; an unknown field, or a kind number that Kind lacks, is kept as
     * unknown.
     */
    public ProtoValue(CodedInput input, ExtensionRegistry registry) throws InvalidMessageException {
        // Defaults hold for any field the input lacks.
        kind = Kind.INV;
        payload = PayloadMessage.defaultInstance;
        try {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                // Tag 8 is field 1 with varint wire type 0.
                if (tag == (1 << 3)) {
                    // The start is saved so an unknown kind number can be rewound and its whole
                    // field kept as unknown bytes.
                    int start = input.position;
                    Kind value = Kind.forNumber(input.readInt32());
                    if (value == null) {
                        input.position = start;
                        unknownFields = unknownFields.concat(new UnknownFields(input.skipField(tag)));
                    } else {
                        kind = value;
                        bitField0 |= 1;
                    }
                } else if (tag == (2 << 3 | 2)) {
                    PayloadMessage parsed = PayloadMessage.parseFrom(input.readBytes());
                    // A second payload field merges into the first instead of replacing it.
                    payload = (bitField0 & 2) != 0 ? PayloadMessage.newBuilder(payload).mergeFrom(parsed).buildPartial() : parsed;
                    bitField0 |= 2;
                } else if (tag == (3 << 3)) {
                    count = input.readInt32();
                    bitField0 |= 4;
                } else {
                    // Other tags, including a known field number with an unexpected wire type, are
                    // skipped but kept.
                    unknownFields = unknownFields.concat(new UnknownFields(input.skipField(tag)));
                }
            }
        } catch (InvalidMessageException e) {
            // The partly parsed message travels on the exception for callers that want it.
            e.unfinishedMessage = this;
            throw e;
        }
    }

    @Override
    public boolean isInitialized() {
        // No field is required, so any parsed message counts as initialized.
        return true;
    }

    @Override
    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProtoEncoderContext context = new ProtoEncoderContext(out);
        try {
            if ((bitField0 & 1) != 0) context.add(KIND, kind);
            // The payload is encoded first, and add writes those bytes length-delimited under tag
            // 2.
            if ((bitField0 & 2) != 0) context.add(PAYLOAD, payload.toByteArray());
            if ((bitField0 & 4) != 0) context.add(COUNT, count);
            // Unknown fields follow the known ones, so they survive a parse and write round trip.
            out.write(unknownFields.bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    public static final class Parser {
        public ProtoValue parseFrom(byte[] bytes) throws InvalidMessageException {
            // Parses with an empty extension registry.
            return new ProtoValue(new CodedInput(bytes), ExtensionRegistry.EMPTY);
        }
    }
}
