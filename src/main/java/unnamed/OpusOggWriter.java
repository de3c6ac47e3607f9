package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class OpusOggWriter implements AudioSink {

    public final File file;
    public final FileOutputStream output;
    public final MediaCodec codec;
    public final OggOpusWriter oggStream;
    public final MediaCodec.BufferInfo bufferInfo;
    public final ByteArrayOutputStream pendingOutput;
    public final ByteQueue pcmBuffer;
    public MediaFormat outputFormat;
    public byte[] codecConfig;
    public long sampleCount;
    public boolean started;
    public boolean closed;

    public OpusOggWriter(File file, String encoderName) throws IOException {
        this.file = file;
        MediaCodec encoder = MediaCodec.createByCodecName(encoderName);
        encoder.getClass();
        this.codec = encoder;
        try {
            boolean encoderFlag = EncoderFlags.enabled;
            MediaFormat format = MediaFormat.createAudioFormat("audio/opus", 16000, 1);
            format.getClass();
            format.setInteger("bitrate", 24000);
            this.codec.configure(format, null, null, 1);
            this.codec.start();
            this.started = true;
            this.output = new FileOutputStream(file, false);
        } catch (Throwable ee) {
            this.release();
            throw ee;
        }
        this.oggStream = new OggOpusWriter(new SecureRandom().nextInt());
        this.bufferInfo = new MediaCodec.BufferInfo();
        this.pendingOutput = new ByteArrayOutputStream();
        ByteQueue buffer = new ByteQueue(0);
        buffer.data = new byte[8192];
        this.pcmBuffer = buffer;
    }

    @Override
    public final boolean hasAudio() {
        return this.oggStream.headerWritten && this.oggStream.granuleOffset > 0L;
    }

    @Override
    public final String getFormatName() {
        return "opus";
    }

    @Override
    public final void close() {
        try {
            if (this.closed) {
                return;
            }
            this.closed = true;
            try {
                this.output.close();
            } finally {
                this.release();
            }
        } catch (Throwable ok) {
            throw sneakyThrow(ok);
        }
    }

    @Override
    public final File getFile() {
        return this.file;
    }

    @Override
    public final byte[] encode(byte[] pcm, int length) throws IOException {
        ByteQueue pcmBuffer = this.pcmBuffer;
        pcmBuffer.getClass();
        int bufferLength = pcmBuffer.size;
        int requiredLength = bufferLength + length;
        // Refuse to buffer more than 320000 bytes of pending PCM
        if (requiredLength <= 320000) {
            int bufferEnd = pcmBuffer.offset + pcmBuffer.size;
            byte[] pcmBytes = pcmBuffer.data;
            if (bufferEnd + length > pcmBytes.length) {
                if (requiredLength > pcmBytes.length) {
                    pcmBuffer.data = Arrays.copyOf(
                            ByteArrays.copyOfRange(pcmBytes, pcmBuffer.offset, pcmBuffer.offset + pcmBuffer.size),
                            Math.max(pcmBuffer.data.length * 2, pcmBuffer.size + length));
                } else {
                    System.arraycopy(pcmBytes, pcmBuffer.offset, pcmBytes, 0, pcmBuffer.size);
                }
                pcmBuffer.offset = 0;
            }

            System.arraycopy(pcm, 0, pcmBuffer.data, pcmBuffer.offset + pcmBuffer.size, length);
            pcmBuffer.size += length;
            this.feedInput(0L);
            return this.poll();
        } else {
            WarningLog.warn(
                    "Audio encoder stalled");
            return null;
        }
    }

    @Override
    public final byte[] finish() throws IOException {
        long deadline = SystemClock.elapsedRealtime() + 1000L;

        boolean inputDone;
        byte[] ogg;
        for(inputDone = false; this.pcmBuffer.size > 1 && SystemClock.elapsedRealtime() < deadline; this.drainOutput(0L)) {
            this.feedInput(10000L);
        }

        while(!inputDone && SystemClock.elapsedRealtime() < deadline) {
            MediaCodec codec = this.codec;
            int inputBufferIndex = codec.dequeueInputBuffer(10000L);
            if (inputBufferIndex >= 0) {
                long ppcm = this.sampleCount * 1000000L / 16000L;
                // Empty input buffer flagged as end of stream
                codec.queueInputBuffer(inputBufferIndex, 0, 0, ppcm, 4);
                inputDone = true;
            } else {
                this.drainOutput(0L);
            }
        }

        boolean outputDone = !inputDone;

        while(!outputDone && SystemClock.elapsedRealtime() < deadline) {
            outputDone = this.drainOutput(10000L);
        }

        this.writeHeaders();
        OggOpusWriter oggWriter = this.oggStream;
        // Final granule position counts 48 kHz samples (3 per 16 kHz sample) plus the pre-skip
        ogg = oggWriter.flush(true, oggWriter.preSkip + (long) '\u0003' * this.sampleCount);
        if (ogg.length != 0) {
            this.output.write(ogg);
            this.pendingOutput.write(ogg);
        }

        try {
            this.output.getFD().sync();
        } catch (IOException ok) {
            ;
        }

        this.close();
        if (this.pendingOutput.size() == 0) {
            return null;
        } else {
            byte[] remaining = this.pendingOutput.toByteArray();
            this.pendingOutput.reset();
            return remaining;
        }
    }

    @Override
    public final byte[] poll() throws IOException {
        this.drainOutput(0L);
        this.feedInput(0L);
        if (this.pendingOutput.size() == 0) {
            return null;
        } else {
            byte[] chunk = this.pendingOutput.toByteArray();
            this.pendingOutput.reset();
            return chunk;
        }
    }

    public final boolean drainOutput(long timeoutUs) throws IOException {
        MediaCodec codec = this.codec;
        MediaCodec.BufferInfo info = this.bufferInfo;
        while(true) {
            int outputBufferIndex = codec.dequeueOutputBuffer(info, timeoutUs);
            if (outputBufferIndex >= 0) {
                byte[] encoded = null;
                if (info.size > 0) {
                    ByteBuffer output = codec.getOutputBuffer(outputBufferIndex);
                    if (output == null) {
                        WarningLog.warn("Audio encoder output is unavailable");
                        return false;
                    }

                    ByteBuffer packet = output.duplicate();
                    ((Buffer) packet).clear();
                    ((Buffer) packet).limit(info.offset + info.size);
                    ((Buffer) packet).position(info.offset);
                    byte[] bytes = new byte[info.size];
                    packet.get(bytes);
                    encoded = bytes;
                }

                int flags = info.flags;
                codec.releaseOutputBuffer(outputBufferIndex, false);
                if (encoded != null) {
                    // Flag 2 marks codec configuration data
                    if ((flags & 2) != 0) {
                        this.codecConfig = encoded;
                    } else {
                        this.writeHeaders();
                        OggOpusWriter oggStream = this.oggStream;
                        oggStream.getClass();
                        ArrayList packets = oggStream.packets;
                        if (oggStream.headerWritten && !oggStream.endOfStream) {
                            if (encoded.length != 0 && encoded.length < 65025) {
                                packets.add(encoded);
                                oggStream.granuleOffset += 1L;
                                if (packets.size() >= 25) {
                                    byte[] pages = oggStream.flush(false, null);
                                    if (pages.length != 0) {
                                        this.output.write(pages);
                                        this.pendingOutput.write(pages);
                                    }
                                }
                            } else {
                                ErrorLog.error("Invalid Opus packet size");
                                return false;
                            }
                        } else {
                            WarningLog.warn("Ogg Opus stream is not writable");
                            return false;
                        }
                    }
                }

                // Flag 4 marks the end of the stream
                if ((flags & 4) != 0) {
                    return true;
                }
                continue;
            }

            if (outputBufferIndex == -2) {
                this.outputFormat = codec.getOutputFormat();
                continue;
            }

            if (outputBufferIndex == -1) {
                return false;
            }
        }
    }

    public final void feedInput(long timeoutUs) {
        ByteQueue pcmBuffer;
        do {
            pcmBuffer = this.pcmBuffer;
            if (pcmBuffer.size < 2) {
                return;
            }

            MediaCodec codec = this.codec;
            int inputBufferIndex = codec.dequeueInputBuffer(timeoutUs);
            if (inputBufferIndex < 0) {
                return;
            }

            ByteBuffer input = codec.getInputBuffer(inputBufferIndex);
            if (input == null) {
                WarningLog.warn("Audio encoder input is unavailable");
                return;
            }

            ByteBuffer buffer = input;
            ((Buffer) buffer).clear();
            // Only whole 16-bit samples are queued
            int writable = Math.min(buffer.remaining(), pcmBuffer.size) & -2;
            if (writable <= 0) {
                WarningLog.warn("Audio encoder input is too small");
                return;
            }

            buffer.put(pcmBuffer.data, pcmBuffer.offset, writable);
            pcmBuffer.offset += writable;
            pcmBuffer.size -= writable;
            if (pcmBuffer.size == 0) {
                pcmBuffer.offset = 0;
            }

            long pts = this.sampleCount * 1000000L / 16000L;
            this.sampleCount += writable / 2;
            codec.queueInputBuffer(inputBufferIndex, 0, writable, pts, 0);
        } while (true);
    }

    public final void writeHeaders() throws IOException {
        OggOpusWriter oggStream = this.oggStream;
        if (!oggStream.headerWritten) {
            MediaFormat outputFormat = this.outputFormat;
            byte[] codecConfig = this.codecConfig;
            byte[] csd1Bytes = null;
            byte[] csd0Bytes = null;
            ByteBuffer csd0;
            byte[] bytes;
            if (outputFormat != null && outputFormat.containsKey("csd-0")) {
                csd0 = outputFormat.getByteBuffer("csd-0");
                if (csd0 != null) {
                    csd0 = csd0.duplicate();
                    if (csd0 != null) {
                        bytes = new byte[csd0.remaining()];
                        csd0.get(bytes);
                        csd0Bytes = bytes;
                    } else {
                        csd0Bytes = null;
                    }
                }
            }

            if (outputFormat != null && outputFormat.containsKey("csd-1")) {
                csd0 = outputFormat.getByteBuffer("csd-1");
                if (csd0 != null) {
                    csd0 = csd0.duplicate();
                    if (csd0 != null) {
                        bytes = new byte[csd0.remaining()];
                        csd0.get(bytes);
                        csd1Bytes = bytes;
                    }
                }
            }

            int[] table = OggUtil.crcTable;
            Integer preSkip = null;
            Iterator headerIterator = ByteArrays.filterNotNull(new byte[][]{codecConfig, csd0Bytes}).iterator();
            byte[] header;
            int tagOffset;
            while(headerIterator.hasNext()) {
                header = (byte[])headerIterator.next();
                tagOffset = OpusHeaderUtils.indexOf(header, OggUtil.asciiBytes("OpusHead"));
                // OpusHead: version at +8, little-endian pre-skip at +10
                if (tagOffset >= 0 && tagOffset + 12 <= header.length && (header[tagOffset + 8] & 240) == 0) {
                    int headPreSkip = header[tagOffset + 10] & 255 | (header[tagOffset + 11] & 255) << 8;
                    preSkip = headPreSkip;
                    break;
                }
            }

            if (preSkip == null) {
                Iterator delayIterator = ByteArrays.filterNotNull(new byte[][]{codecConfig, csd0Bytes}).iterator();
                while (delayIterator.hasNext()) {
                    header = (byte[])delayIterator.next();
                    tagOffset = OpusHeaderUtils.indexOf(header, OggUtil.asciiBytes("AOPUSDLY"));
                    if (tagOffset >= 0 && tagOffset + 24 <= header.length) {
                        Number delay = OpusHeaderUtils.delayToSamples(OpusHeaderUtils.readInt64(header, tagOffset + 16));
                        if (delay != null) {
                            preSkip = delay.intValue();
                            break;
                        }
                    }
                }
            }

            if (preSkip == null && csd1Bytes != null && csd1Bytes.length == 8) {
                Number delay = OpusHeaderUtils.delayToSamples(OpusHeaderUtils.readInt64(csd1Bytes, 0));
                if (delay != null) {
                    preSkip = delay.intValue();
                }
            }

            if (preSkip == null) {
                preSkip = 312;
            }

            oggStream = this.oggStream;
            if (oggStream.headerWritten) {
                WarningLog.warn("Ogg Opus headers were already written");
                return;
            }

            if (preSkip < 0 || preSkip >= 65536) {
                ErrorLog.error("Invalid Opus pre-skip");
                return;
            }

            oggStream.preSkip = preSkip;
            oggStream.headerWritten = true;
            ByteArrayOutputStream headerData = new ByteArrayOutputStream(19);
            headerData.write(OggUtil.asciiBytes("OpusHead"));
            headerData.write(1);
            headerData.write(1);
            OggUtil.writeLittleEndian(headerData, preSkip, 2);
            OggUtil.writeLittleEndian(headerData, 16000L, 4);
            OggUtil.writeLittleEndian(headerData, 0L, 2);
            headerData.write(0);
            byte[] opusHead = headerData.toByteArray();
            byte[] vendor = OggUtil.asciiBytes("belnovo");
            ByteArrayOutputStream tagsData = new ByteArrayOutputStream(22);
            tagsData.write(OggUtil.asciiBytes("OpusTags"));
            OggUtil.writeLittleEndian(tagsData, vendor.length, 4);
            tagsData.write(vendor);
            OggUtil.writeLittleEndian(tagsData, 0L, 4);
            byte[] opusTags = tagsData.toByteArray();
            byte[] pages = ByteArrays.concat(oggStream.createPage(2, 0L, PacketLists.listOf(opusHead)), oggStream.createPage(0, 0L, PacketLists.listOf(opusTags)));
            if (pages.length != 0) {
                this.output.write(pages);
                this.pendingOutput.write(pages);
            }
        }
    }

    public final void release() {
        try {
            if (this.started) {
                this.codec.stop();
            }
        } catch (Throwable ignored) {
        }

        this.started = false;
        this.codec.release();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
