/*
 * Checks OggOpusWriter's pages against fields read straight from the bytes. createPage builds one
 * page from given packets. flush turns queued packets into pages whose granule is the running
 * sample count taken from each packet's Opus TOC byte. flush refuses to run before the header is
 * written and after the end-of-stream page.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

import org.junit.Test;

import unnamed.OggOpusWriter;

/** The Ogg pages that the voice recorder writes: segment table, lacing, CRC and granule position. */
public final class OggPageTest {
    /** Ogg's CRC-32 bit by bit, with the checksum field zeroed. */
    static long crc(byte[] page) {
        // The checksum is defined over the page with its own four bytes, offsets 22 to 25, set to
        // zero, so a copy is zeroed rather than the page under test.
        byte[] copy = page.clone();
        copy[22] = copy[23] = copy[24] = copy[25] = 0;
        int crc = 0;
        for (byte b : copy) {
            crc ^= (b & 255) << 24;
            for (int bit = 0; bit < 8; bit++) {
                // A negative int has its top bit set, so that bit shifts out and the polynomial
                // 0x04C11DB7 is folded in; the register starts at 0 and gets no final XOR.
                crc = crc < 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        return crc & 0xffffffffL;
    }

    static long field(byte[] page, int offset, int size) {
        ByteBuffer buffer = ByteBuffer.wrap(page, offset, size).order(ByteOrder.LITTLE_ENDIAN);
        // Eight bytes read the 64-bit granule; four read an unsigned 32-bit field, masked so
        // values above 0x7fffffff stay positive.
        return size == 8 ? buffer.getLong() : buffer.getInt() & 0xffffffffL;
    }

    @Test
    public void aPageLacesEachPacketAndCarriesItsCrc() throws Exception {
        OggOpusWriter writer = new OggOpusWriter(0x1234);
        byte[] page = writer.createPage(2, 7L, List.of(new byte[255], new byte[3]));

        assertEquals("OggS", new String(page, 0, 4, "US-ASCII"));
        assertEquals(2, page[5]);
        assertEquals(7L, field(page, 6, 8));
        assertEquals(0x1234L, field(page, 14, 4));
        assertEquals(0L, field(page, 18, 4));
        // A 255-byte packet takes a 255 segment and a 0 that ends it.
        assertEquals(3, page[26]);
        assertArrayEquals(new byte[] {(byte) 255, 0, 3}, java.util.Arrays.copyOfRange(page, 27, 30));
        // 27 header bytes plus 3 lacing values make 30, then 255 + 3 payload bytes follow.
        assertEquals(30 + 258, page.length);
        assertEquals(crc(page), field(page, 22, 4));
        // A second page from the same writer carries sequence number 1, so pages are counted from
        // 0.
        assertEquals(1L, field(writer.createPage(0, 0L, List.of(new byte[1])), 18, 4));
    }

    @Test
    public void granulesCountTheSamplesOfEachPacketsToc() throws Exception {
        OggOpusWriter writer = new OggOpusWriter(1);
        assertThrows(IllegalStateException.class, () -> writer.flush(false, null));
        writer.headerWritten = true;
        // 20 ms SILK (960 samples), two 10 ms CELT frames (code 1: 2 x 480), code 3 with 3 frames of 2.5 ms.
        writer.packets.add(new byte[] {0x08, 1});
        writer.packets.add(new byte[] {(byte) (18 << 3 | 1), 1});
        writer.packets.add(new byte[] {(byte) (16 << 3 | 3), 3});
        byte[] page = writer.flush(false, null);
        // Granules accumulate: 960 for the 20 ms packet, 2 x 480 = 960 for the code 1 packet, and
        // 3 x 120 = 360 for the code 3 packet, whose second byte gives the frame count.
        assertEquals(960 + 960 + 360, field(page, 6, 8));
        assertEquals(0, page[5]);

        // The last page is marked end of stream and its granule is cut to the samples recorded.
        writer.packets.add(new byte[] {0x08});
        byte[] last = writer.flush(true, 2500L);
        assertEquals(4, last[5]);
        assertEquals(2500L, field(last, 6, 8));
        assertEquals(crc(last), field(last, 22, 4));
        assertThrows(IllegalStateException.class, () -> writer.flush(true, null));
    }

    @Test
    public void packetsBeyond255SegmentsGoOnTheNextPage() throws Exception {
        OggOpusWriter writer = new OggOpusWriter(1);
        writer.headerWritten = true;
        for (int i = 0; i < 300; i++) {
            writer.packets.add(new byte[] {0x08});
        }
        byte[] pages = writer.flush(false, null);
        // Each one-byte packet takes one lacing value, so the first page holds 255 of them: 27 +
        // 255 lacing + 255 payload bytes put the second page at offset 537.
        int second = 27 + 255 + 255;
        assertEquals(255, pages[26] & 255);
        assertEquals(255L * 960, field(pages, 6, 8));
        // The other 45 packets go on the second page, whose granule of 300 x 960 counts every
        // packet flushed so far, not only its own.
        assertEquals(45, pages[second + 26]);
        assertEquals(300L * 960, field(pages, second + 6, 8));
        assertEquals(second + 27 + 45 + 45, pages.length);
    }
}
