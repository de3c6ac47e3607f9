/*
 * ASN.1 primitive that holds the raw bytes of a UTF8String. Its hashCode and sameContent both
 * depend only on byte content, so the two agree. It encodes under universal tag 12, and toString
 * decodes the bytes to a Java String, reporting malformed input through Errors.fail.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class Utf8ByteArray
extends AsnPrimitive {
    public final byte[] bytes;

    public Utf8ByteArray(byte[] byArray) {
        this.bytes = byArray;
    }

    @Override
    public final int hashCode() {
        return ByteArrays.hashOf(this.bytes);
    }

    @Override
    public final boolean sameContent(AsnPrimitive other) {
        if (!(other instanceof Utf8ByteArray)) {
            return false;
        }
        Utf8ByteArray utf8ByteArray = (Utf8ByteArray)other;
        return Arrays.equals(this.bytes, utf8ByteArray.bytes);
    }

    @Override
    public final void encodeTo(AsnOutputStream out, boolean withTag) throws IOException {
        out.writeTagged(12, withTag, this.bytes);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // The length is the content byte count plus the header that lengthWithHeader adds for the
        // given tag choice.
        return AsnOutputStream.lengthWithHeader(this.bytes.length, withTag);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final String toString() {
        int init = Utf8Codec.INIT;
        byte[] bytes = this.bytes;
        int length = bytes.length;
        // Sized to the byte count, because UTF-8 never yields more UTF-16 units than it has bytes:
        // a 4-byte sequence becomes 2 chars.
        char[] chars = new char[length];
        short[] leadTable = Utf8Tables.LEAD_BYTES;
        int byteCount = bytes.length;
        int index = 0;
        int out = 0;
        // table-driven UTF-8 decoding; out becomes -1 on malformed input
        decode: while (index < byteCount) {
            int next = index + 1;
            byte lead = bytes[index];
            if (lead < 0) {
                // A lead byte with the high bit set indexes LEAD_BYTES by its low seven bits. The
                // entry's upper bits seed the code point, and its low byte is the starting state.
                short entry = Utf8Tables.LEAD_BYTES[lead & 0x7f];
                int codePoint = entry >>> 8;
                byte state = (byte) entry;
                while (true) {
                    // A negative state ends the sequence: -2 rejects it, and any other negative
                    // value emits the code point collected so far.
                    if (state < 0) {
                        if (state == -2) {
                            break;
                        }
                        if (codePoint <= 65535) {
                            if (out >= length) {
                                break;
                            }
                            chars[out] = (char) codePoint;
                            out++;
                        } else {
                            if (out >= length - 1) {
                                break;
                            }
                            int low = out + 1;
                            // Code points above 0xFFFF become a surrogate pair. Example: U+1F600
                            // gives a high unit of 0x7D + 0xD7C0 = 0xD83D and a low unit of 0x200
                            // | 0xDC00 = 0xDE00.
                            chars[out] = (char) ((codePoint >>> 10) + 55232);
                            out += 2;
                            chars[low] = (char) (codePoint & 0x3ff | 0xdc00);
                        }
                        index = next;
                        continue decode;
                    }
                    if (next >= byteCount) {
                        break;
                    }
                    byte continuation = bytes[next];
                    codePoint = codePoint << 6 | continuation & 0x3f;
                    // Each continuation byte adds six bits to the code point; the next state is
                    // found from the current state plus the byte's high nibble.
                    state = Utf8Tables.TRANSITIONS[state + ((continuation & 0xff) >>> 4)];
                    next++;
                }
            } else if (out < length) {
                chars[out] = (char) lead;
                index = next;
                out++;
                continue;
            }
            // Reached on a rejected sequence, input that ends in the middle of a sequence, or a
            // full output buffer; any of these marks the whole decode as failed.
            out = -1;
            break;
        }
        if (out >= 0) {
            return new String(chars, 0, out);
        }
        Errors.fail("Invalid UTF-8 input");
        return null;
    }
}
