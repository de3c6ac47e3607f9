/*
 * Gathers the text field and unknown fields, then hands them to a fresh PayloadMessage in
 * buildPartial.
 */
package unnamed;

/**
 * Builds a PayloadMessage; a merge takes each field the other message has set.
 */
public final class PayloadBuilder {
    public int bitField0;
    public String text = "";
    public UnknownFields unknownFields = UnknownFields.EMPTY;

    public PayloadBuilder mergeFrom(PayloadMessage other) {
        // Merging the shared default instance would add nothing, so it returns at once.
        if (other == PayloadMessage.defaultInstance) return this;
        // Text is copied only when bit 0 marks it as set, so an unset field in other keeps this
        // builder's value.
        if ((other.bitField0 & 1) != 0) {
            text = other.text;
            bitField0 |= 1;
        }
        // Unknown fields are appended to the ones already held, not replaced.
        unknownFields = unknownFields.concat(other.unknownFields);
        return this;
    }

    public PayloadMessage buildPartial() {
        PayloadMessage message = new PayloadMessage();
        message.text = text;
        message.bitField0 = bitField0;
        message.unknownFields = unknownFields;
        return message;
    }
}
