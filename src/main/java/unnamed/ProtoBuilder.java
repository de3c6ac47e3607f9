/*
 * Mutable builder for ProtoValue messages with three fields, kind, payload and count, whose
 * presence is tracked in bitField0 as bits 1, 2 and 4. buildPartial snapshots the fields into a
 * new message, and build does the same but rejects an uninitialized result. The mergeFrom
 * overloads fold in parsed input or another message field by field.
 */
package unnamed;

public final class ProtoBuilder extends MessageBuilderBase implements MessageBuilder {

    public Kind kind;
    public PayloadMessage payload;
    public int count;
    public int bitField0;

    /**
     * Starts with kind INV and the default payload, with no presence bits set.
     */
    public static ProtoBuilder create() {
        ProtoBuilder builder = new ProtoBuilder();
        builder.kind = Kind.INV;
        builder.payload = PayloadMessage.defaultInstance;
        return builder;
    }

    @Override
    public final MessageBase build() {
        ProtoValue buildPartialExt = buildPartial();
        if (buildPartialExt.isInitialized()) {
            return buildPartialExt;
        }
        // Thrown when the snapshot reports that it is not initialized.
        throw new UninitializedMessageError(21);
    }

    @Override
    public final Object clone() {
        ProtoBuilder builder = create();
        // A copy is made by snapshotting this builder and merging the snapshot into a fresh one.
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws InvalidMessageException {
        ProtoValue ext = null;
        try {
            try {
                ProtoValue.parser.getClass();
                ProtoValue parsed = new ProtoValue(input, registry);
                mergeFrom(parsed);
            } catch (InvalidMessageException e) {
                // Fields parsed before the failure are merged below before the exception
                // propagates, so the builder keeps the partial input.
                ext = (ProtoValue) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            if (ext != null) {
                mergeFrom(ext);
            }
            throw th;
        }
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(GeneratedMessage message) {
        mergeFrom((ProtoValue) message);
        return this;
    }

    public final ProtoValue buildPartial() {
        ProtoValue ext = new ProtoValue(this);
        int bits = this.bitField0;
        // Every field value is copied, but only the presence bits set here carry over; bitField0 5
        // gives builtBits 5, which leaves payload unmarked.
        int builtBits = 1;
        if ((bits & 1) != 1) {
            builtBits = 0;
        }
        ext.kind = this.kind;
        if ((bits & 2) == 2) {
            builtBits |= 2;
        }
        ext.payload = this.payload;
        if ((bits & 4) == 4) {
            builtBits |= 4;
        }
        ext.count = this.count;
        ext.bitField0 = builtBits;
        return ext;
    }

    public final void mergeFrom(ProtoValue ext) {
        // The shared default instance carries nothing, so merging it is skipped.
        if (ext == ProtoValue.defaultInstance) {
            return;
        }
        if ((ext.bitField0 & 1) == 1) {
            Kind otherKind = ext.kind;
            // Throws NullPointerException if the other message marks kind as present but holds
            // null.
            otherKind.getClass();
            this.bitField0 = 1 | this.bitField0;
            this.kind = otherKind;
        }
        if ((ext.bitField0 & 2) == 2) {
            PayloadMessage otherPayload = ext.payload;
            // The payload is replaced when none is set here or it is the default; otherwise the
            // two are merged through a payload builder.
            if ((this.bitField0 & 2) != 2 || this.payload == PayloadMessage.defaultInstance) {
                this.payload = otherPayload;
            } else {
                PayloadBuilder newBuilder = PayloadMessage.newBuilder(this.payload);
                newBuilder.mergeFrom(otherPayload);
                this.payload = newBuilder.buildPartial();
            }
            this.bitField0 |= 2;
        }
        if ((ext.bitField0 & 4) == 4) {
            int otherCount = ext.count;
            this.bitField0 = 4 | this.bitField0;
            this.count = otherCount;
        }
        // Unknown fields from both sides are kept, with this builder's first.
        this.unknownFields = this.unknownFields.concat(ext.unknownFields);
    }
}
