/*
 * Packs queued Opus packets into Ogg pages. flush is the entry point: it needs headerWritten set
 * and endOfStream clear, splits the packets into pages of at most 255 lacing segments, advances
 * the granule position by each packet's sample count and hands each group to createPage.
 * createPage builds the header, segment table and checksum. Page sequence numbers and the granule
 * position carry over between flushes, and a forced final flush marks the stream as ended so that
 * later flushes fail.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OggOpusWriter {
    public boolean endOfStream;
    public boolean headerWritten;
    public long granuleOffset;
    public long granulePosition;
    public int pageSequence;
    public final ArrayList packets;
    public int preSkip;
    public final int streamSerialNumber;

    public OggOpusWriter(int serial) {
        this.streamSerialNumber = serial;
        this.packets = new ArrayList();
        this.preSkip = 312;
    }

    public final byte[] createPage(int headerType, long granule, List list) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int bodyLength = 0;
        for (byte[] packet : (List<byte[]>) list) {
            // Lacing: a 600-byte packet gives 255, 255, 90, and a 510-byte packet gives 255, 255,
            // 0, because a trailing value below 255 marks the packet's end.
            int fullSegments = packet.length / 255;
            for (int segment = 0; segment < fullSegments; segment++) {
                byteArrayOutputStream.write(255);
            }
            byteArrayOutputStream.write(packet.length % 255);
            bodyLength += packet.length;
        }
        byte[] segmentTable = byteArrayOutputStream.toByteArray();
        // An Ogg page holds at most 255 segment table entries.
        if (segmentTable.length > 255) {
            ErrorReporter.fail("Ogg page has too many segments");
            return null;
        }
        ByteArrayOutputStream pageStream = new ByteArrayOutputStream(segmentTable.length + 27 + bodyLength);
        // Header layout: capture pattern, version 0, header type, 8-byte granule, serial number,
        // sequence number, then a zero checksum placeholder that is filled in after hashing.
        pageStream.write(OggUtil.asciiBytes("OggS"));
        pageStream.write(0);
        pageStream.write(headerType);
        OggUtil.writeLittleEndian(pageStream, granule, 8);
        OggUtil.writeLittleEndian(pageStream, this.streamSerialNumber, 4);
        OggUtil.writeLittleEndian(pageStream, this.pageSequence++, 4);
        OggUtil.writeLittleEndian(pageStream, 0L, 4);
        pageStream.write(segmentTable.length);
        pageStream.write(segmentTable);
        for (byte[] packet : (List<byte[]>) list) {
            pageStream.write(packet);
        }
        byte[] page = pageStream.toByteArray();
        int crc = 0;
        // The checksum is computed over the whole page while its own field is still zero, shifting
        // in each byte from the top.
        for (byte b : page) {
            crc = OggUtil.crcTable[((crc >>> 24) ^ (b & 255)) & 255] ^ (crc << 8);
        }
        // The checksum is stored little-endian at offset 22 of the page header.
        for (int index = 0; index < 4; index++) {
            page[index + 22] = (byte) (crc >>> (index * 8));
        }
        return page;
    }

    public final byte[] flush(boolean forceFinalPage, Long maxGranulePosition) throws IOException {
        if (this.headerWritten && !this.endOfStream) {
            // With nothing queued and no final page requested, the result is an empty array rather
            // than a page.
            if (this.packets.isEmpty() && !forceFinalPage) {
                return new byte[0];
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            long granule = this.granulePosition;
            int packetIndex = 0;
            boolean lastPage;
            // The loop runs at least once, so a forced flush with no packets still writes one
            // empty end-of-stream page.
            do {
                ArrayList pagePackets = new ArrayList();
                int segmentCount = 0;
                while (packetIndex < this.packets.size()) {
                    // Counts the lacing entries createPage will emit for this packet; if they
                    // overflow the page, the packet waits for the next page.
                    segmentCount += ((byte[]) this.packets.get(packetIndex)).length / 255 + 1;
                    if (segmentCount > 255) {
                        break;
                    }
                    byte[] packet = (byte[]) this.packets.get(packetIndex);
                    // Samples in the packet, read from its TOC byte.
                    int samples = 960;
                    if (packet.length != 0) {
                        byte toc = packet[0];
                        // The top five TOC bits pick the frame length in samples; toc 0x78 gives
                        // config 15, which maps to 960.
                        int config = (toc & 0xff) >>> 3;
                        int frameSize = config < 12 ? (new int[]{480, 960, 1920, 2880})[config % 4]
                                : config < 16 ? (new int[]{480, 960})[config % 2] : (new int[]{120, 240, 480, 960})[config % 4];
                        int frameCount = 1;
                        // The low two bits give the frame count: 0 means one frame, 1 or 2 means
                        // two frames, and 3 takes the count from the next byte's low six bits.
                        int frameCode = toc & 3;
                        if (frameCode != 0) {
                            if (frameCode != 1 && frameCode != 2) {
                                if (packet.length >= 2) {
                                    frameCount = packet[1] & 0x3f;
                                }
                            } else {
                                frameCount = 2;
                            }
                        }
                        samples = frameSize * frameCount;
                    }
                    granule += (long) samples;
                    pagePackets.add(this.packets.get(packetIndex));
                    packetIndex++;
                }
                lastPage = packetIndex >= this.packets.size();
                // Header type 4 sets the end-of-stream flag, and only the last page of a forced
                // flush gets it.
                int headerType = (!lastPage || !forceFinalPage) ? 0 : 4;
                // The final granule is capped by maxGranulePosition but never drops below the
                // previous page's; previous 1000, computed 3000 and cap 2500 give 2500.
                long pageGranule = (!lastPage || !forceFinalPage || maxGranulePosition == null) ? granule : Math.max(this.granulePosition, Math.min(granule, maxGranulePosition.longValue()));
                byteArrayOutputStream.write(createPage(headerType, pageGranule, pagePackets));
                this.granulePosition = pageGranule;
            } while (!lastPage);
            // Flushed packets are dropped so they are not written again.
            this.packets.clear();
            if (forceFinalPage) {
                this.endOfStream = true;
            }
            return byteArrayOutputStream.toByteArray();
        }
        ErrorReporter.fail("Ogg Opus stream is not writable");
        return null;
    }
}
