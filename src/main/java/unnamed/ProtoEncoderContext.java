/*
 * Appends fields to a stream as protobuf bytes. add picks a wire type from the value's Java class,
 * then writes the key and the value through key, varint and fixed. Each call appends, so fields
 * appear in the order they are added.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes each field in protobuf's wire format under its descriptor's tag: whole numbers, booleans
 * and enums (by ordinal) as varints, floats and doubles fixed-size, strings and bytes with their
 * length. A null value writes nothing.
 */
public final class ProtoEncoderContext implements EncoderContext, PayloadEncoderContext, CallbackArgs, vs7 {
    public final OutputStream out;

    public ProtoEncoderContext(OutputStream out) {
        this.out = out;
    }

    @Override
    public ProtoEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        if (value == null) return this;
        // ProtoValue's parser treats tag 0 as end of input, so a field needs a positive tag.
        if (field.tag <= 0) {
            throw new IllegalArgumentException("Field has no protobuf tag: " + field.name);
        }
        // A negative int is sign-extended to long, so its varint takes ten bytes.
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            key(field.tag, 0);
            varint(((Number) value).intValue());
        } else if (value instanceof Long) {
            key(field.tag, 0);
            varint((Long) value);
        } else if (value instanceof Boolean) {
            key(field.tag, 0);
            varint((Boolean) value ? 1 : 0);
        } else if (value instanceof Enum) {
            key(field.tag, 0);
            varint(((Enum) value).ordinal());
        } else if (value instanceof Float) {
            key(field.tag, 5);
            fixed(Float.floatToIntBits((Float) value), 4);
        } else if (value instanceof Double) {
            key(field.tag, 1);
            fixed(Double.doubleToLongBits((Double) value), 8);
        } else {
            // Anything else is length-delimited: byte arrays go as they are, and other objects as
            // the UTF-8 bytes of toString.
            byte[] bytes = value instanceof byte[] ? (byte[]) value : value.toString().getBytes(StandardCharsets.UTF_8);
            key(field.tag, 2);
            varint(bytes.length);
            out.write(bytes);
        }
        return this;
    }

    private void key(int tag, int wireType) throws IOException {
        // The key packs the tag above three wire-type bits; tag 2 with type 2 gives 18 (0x12).
        varint((tag << 3) | wireType);
    }

    private void varint(long value) throws IOException {
        // Writes seven bits per byte, lowest group first, with the high bit set while more follow;
        // 300 writes 0xAC then 0x02. The unsigned shift lets negative values end after ten bytes.
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void fixed(long value, int bytes) throws IOException {
        for (int i = 0; i < bytes; i++) {
            // Little-endian: the lowest byte goes first.
            out.write((int) (value >>> (8 * i)) & 0xff);
        }
    }
}
