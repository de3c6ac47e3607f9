/*
 * Reads protobuf wire-format fields from a slice of a byte array, moving one shared position
 * forward. readTag and readVarint decode keys and varints. readBytes and readString take
 * length-prefixed data. skipField steps past a field and returns its bytes with the key encoded
 * again in front.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads protobuf's wire format from bytes.
 */
public final class CodedInput {
    public final byte[] buffer;
    public int position;
    /**
     * Exclusive end, offset plus length; reads check against it.
     */
    public final int limit;

    public CodedInput(byte[] buffer) {
        this(buffer, 0, buffer.length);
    }

    public CodedInput(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    /**
     * The next field's key (tag and wire type), or 0 at the end.
     */
    public int readTag() throws InvalidMessageException {
        // A clean end is reported as tag 0, which no valid key can be.
        if (position >= limit) return 0;
        int tag = (int) readVarint();
        // A key below 8 has field number 0, which is rejected.
        if ((tag >>> 3) == 0) throw new InvalidMessageException("Protocol message contained an invalid tag (zero).");
        return tag;
    }

    public long readVarint() throws InvalidMessageException {
        long result = 0;
        // Each byte gives seven payload bits, low group first, and a clear high bit ends the
        // value. For example, 0x96 0x01 gives 0x16 | 1<<7 = 150. A value longer than ten bytes is
        // malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            if (position >= limit) throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly.");
            byte b = buffer[position++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) return result;
        }
        throw new InvalidMessageException("CodedInputStream encountered a malformed varint.");
    }

    public int readInt32() throws InvalidMessageException {
        return (int) readVarint();
    }

    public byte[] readBytes() throws InvalidMessageException {
        int length = readInt32();
        // A negative length, from a varint too large for int, or one past the limit means
        // truncated input.
        if (length < 0 || length > limit - position) {
            throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly.");
        }
        byte[] bytes = java.util.Arrays.copyOfRange(buffer, position, position + length);
        position += length;
        return bytes;
    }

    public String readString() throws InvalidMessageException {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Skips the field whose key was just read and gives its encoding, key included.
     */
    public byte[] skipField(int tag) throws InvalidMessageException {
        int start = position;
        switch (tag & 7) {
            case 0: readVarint(); break;
            // The fixed 8-byte and 4-byte wire types only move the position, so an overrun is
            // caught by the check after the switch.
            case 1: position += 8; break;
            case 2: readBytes(); break;
            case 5: position += 4; break;
            default: throw new InvalidMessageException("Protocol message tag had invalid wire type.");
        }
        if (position > limit) throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writes the key again as an unsigned varint. Key 8 gives the byte 8; key 200 gives 0xC8
        // 0x01.
        for (long key = tag & 0xffffffffL; ; key >>>= 7) {
            if ((key & ~0x7fL) == 0) {
                out.write((int) key);
                break;
            }
            out.write((int) ((key & 0x7f) | 0x80));
        }
        // Appends the body bytes consumed since start, so the result is the key followed by the
        // body.
        out.write(buffer, start, position - start);
        return out.toByteArray();
    }
}
