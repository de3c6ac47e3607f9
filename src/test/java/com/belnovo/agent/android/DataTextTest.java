/*
 * Unit tests for three text codecs: a JSON adapter for a single character, an insertion-ordered
 * JSON object that refuses null values, and a UTF-8 byte wrapper that checks its bytes when
 * decoding and encodes itself with an optional tag. read() wraps the string in a fresh JsonInput
 * and adapter, so each case parses one complete JSON value with no state shared between cases.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import unnamed.AsnOutputStream;
import unnamed.CharacterTypeAdapter;
import unnamed.FlagStateHolder;
import unnamed.JsonInput;
import unnamed.JsonOutput;
import unnamed.JsonParseError;
import unnamed.Utf8ByteArray;

public final class DataTextTest {
    private static Object read(String json) {
        return new CharacterTypeAdapter().read(new JsonInput(new StringReader(json)));
    }

    @Test
    public void aCharacterIsOneCharacterStringOrNull() throws Exception {
        // A one-character JSON string comes back as a boxed Character, so it equals 'x'.
        assertEquals('x', read("\"x\""));
        assertNull(read("null"));
        // A string of two or more characters is refused; the message shows the text read and the
        // path, where $ is the document root.
        JsonParseError error = assertThrows(JsonParseError.class, () -> read("\"xy\""));
        assertEquals("Expecting character, got: xy; at path $", error.getMessage());
        StringWriter out = new StringWriter();
        // Writing the quote character escapes it, so the output is a quote, a backslash, the quote
        // itself and a closing quote.
        new CharacterTypeAdapter().write(new JsonOutput(out), '"');
        assertEquals("\"\\\"\"", out.toString());
    }

    @Test
    public void aJsonObjectPrintsItsMembersInOrderAndEqualsOneWithTheSame() {
        FlagStateHolder object = new FlagStateHolder();
        assertEquals("{}", object.toString());
        // b goes in before a, and toString keeps that insertion order instead of sorting the keys.
        object.flagState.put("b", 1);
        object.flagState.put("a", "x");
        assertEquals("{\"b\":1,\"a\":\"x\"}", object.toString());
        FlagStateHolder other = new FlagStateHolder();
        // Equality depends on the members: an empty object differs from a filled one, and two
        // objects with the same members equal each other and hash alike.
        assertNotEquals(object, other);
        other.flagState.put("b", 1);
        other.flagState.put("a", "x");
        assertEquals(object, other);
        assertEquals(object.hashCode(), other.hashCode());
        // A null member value is refused with NullPointerException.
        assertThrows(NullPointerException.class, () -> other.flagState.put("c", null));
    }

    @Test
    public void utf8BytesDecodeToTheirTextAndMalformedOnesAreRefused() throws Exception {
        // The text covers UTF-8 sequences of one, two, three and four bytes: the ASCII letters,
        // the accented e, the euro sign and a surrogate pair.
        String text = "h\u00e9llo \u20ac \ud83d\ude00";
        Utf8ByteArray value = new Utf8ByteArray(text.getBytes(StandardCharsets.UTF_8));
        assertEquals(text, value.toString());
        // Two wrappers over equal bytes are equal and have the same hash, even though they hold
        // separate arrays.
        assertEquals(new Utf8ByteArray(text.getBytes(StandardCharsets.UTF_8)), value);
        assertEquals(new Utf8ByteArray(text.getBytes(StandardCharsets.UTF_8)).hashCode(), value.hashCode());
        for (byte[] bad : new byte[][] {
            {(byte) 0xc0, (byte) 0x80}, // overlong
            {(byte) 0xed, (byte) 0xa0, (byte) 0x80}, // surrogate
            {(byte) 0xf4, (byte) 0x90, (byte) 0x80, (byte) 0x80}, // past U+10FFFF
            {(byte) 0xe2, (byte) 0x82}, // cut short
            {(byte) 0x80}, // lone continuation
        }) {
            // Every malformed sequence ends in IllegalArgumentException, and none of them decodes
            // to replacement characters.
            assertThrows(IllegalArgumentException.class, () -> new Utf8ByteArray(bad).toString());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // true asks for the tag to be written before the length and content.
        new Utf8ByteArray("ab".getBytes(StandardCharsets.UTF_8)).encodeTo(new AsnOutputStream(out), true);
        assertArrayEquals(new byte[] {12, 2, 'a', 'b'}, out.toByteArray());
        // With the tag, "ab" needs 4 bytes, the same count written just above.
        assertEquals(4, new Utf8ByteArray("ab".getBytes(StandardCharsets.UTF_8)).encodedLength(true));
        // Without the tag, 200 content bytes need 202, two more bytes than the content itself.
        assertEquals(202, new Utf8ByteArray(new byte[200]).encodedLength(false));
    }
}
