/*
 * Helpers for media handling: reading and building the two-byte AAC AudioSpecificConfig bit
 * header, and vetting, hashing and JPEG-converting image files with an on-disk cache.
 * parseAudioSpecificConfig pulls fields from a BitReader and calls readSamplingFrequency, which
 * indexes the frequency table; the channel table turns the channel configuration into a count.
 * readImageInfo checks size, signature and decoded bounds before any conversion. getCachedJpeg
 * hashes the source with sha256Of and reuses image.jpg only when receipt.json matches; otherwise
 * it calls convertToJpeg and then writeReceipt. Both of those write a temp file, sync it and
 * atomically move it into place.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings(value = { "all" })
public abstract class MediaUtil {
    // Indexed by the 4-bit sampling frequency index; only indices 0 to 12 have entries, and
    // readSamplingFrequency treats 15 as an escape to an explicit 24-bit value.
    public static final int[] samplingFrequencies = new int[]{96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    // Maps the 4-bit channel configuration to a channel count; -1 marks configurations that
    // parseAudioSpecificConfig rejects as malformed, and 0 maps to a count of zero.
    public static final int[] channelCountTable = new int[]{0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    // Packs the 5-bit object type, then the 4-bit frequency index split across the byte boundary,
    // then the 4-bit channel configuration; the last three bits stay zero. Example: type 2, index
    // 4, config 2 gives 0x12 and 0x10. Wider inputs are masked to their fields, not checked.
    @NotNull
    public static byte[] buildAudioSpecificConfig(int audioObjectType, int sampleRateIndex, int channelConfig) {
        byte[] asc = new byte[2];
        asc[0] = (byte) (audioObjectType << 3 & 248 | sampleRateIndex >> 1 & 7);
        asc[1] = (byte) (sampleRateIndex << 7 & 128 | channelConfig << 3 & 120);
        return asc;
    }

    // Reads a 4-bit index: 0 to 12 look up the table, 15 reads the frequency itself from the next
    // 24 bits if that many remain, and 13 or 14 throw as malformed.
    public static int readSamplingFrequency(BitReader reader) throws ParserException {
        int index = reader.readBits(4);
        if (index == 15) {
            if (reader.bitsLeft() >= 24) {
                return reader.readBits(24);
            }

            throw ParserException.malformed(null, "AAC header insufficient data");
        } else if (index < 13) {
            return samplingFrequencies[index];
        } else {
            throw ParserException.malformed(null, "AAC header wrong Sampling Frequency Index");
        }
    }

    // Returns sample rate, channel count and codec string. Without forceReadToEnd only the leading
    // fields are read; with it the rest of the config is also walked, so the reader ends past it.
    // Unsupported types or epConfig values throw, and a zero channel config returns null. Checked
    // ParserExceptions leave undeclared through sneakyThrow.
    @Nullable
    public static AacConfig parseAudioSpecificConfig(@NotNull BitReader reader, boolean forceReadToEnd) {
        try {
            int audioObjectType = reader.readBits(5);
            // 31 is an escape: the type becomes 32 plus the next 6 bits, e.g. 31 followed by 3
            // gives type 35.
            if (audioObjectType == 31) {
                audioObjectType = reader.readBits(6) + 32;
            }

            int sampleRate = readSamplingFrequency(reader);
            int channelConfig = reader.readBits(4);
            // Built from the first object type read, before the override below, so type 5 yields
            // mp4a.40.5 even when the type that follows is 2.
            String codecs = "mp4a.40." + audioObjectType;
            // SBR / PS: the real object type and sample rate follow
            if (audioObjectType == 5 || audioObjectType == 29) {
                sampleRate = readSamplingFrequency(reader);
                int tempAudioObjectType = reader.readBits(5);
                audioObjectType = tempAudioObjectType == 31 ? reader.readBits(6) + 32 : tempAudioObjectType;
                // Only type 22 carries a second channel configuration here, which replaces the
                // first.
                if (audioObjectType == 22) {
                    channelConfig = reader.readBits(4);
                }
            }

            if (forceReadToEnd) {
                // Only these object types have their remaining fields walked below; any other type
                // throws as unsupported.
                switch (audioObjectType) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 6:
                    case 7:
                    case 17:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        break;
                    default:
                        throw ParserException.unsupported("Unsupported audio object type: " + audioObjectType);
                }

                // A set flag is only logged; parsing goes on with the same bit layout.
                if (reader.readBoolean()) {
                    Logger.warn("AacUtil", "Unexpected frameLengthFlag = 1");
                }

                boolean dependsOnCoreCoder = reader.readBoolean();
                if (dependsOnCoreCoder) {
                    // A set flag is followed by 14 bits that are skipped.
                    reader.skipBits(14);
                }

                boolean extensionFlag = reader.readBoolean();
                // Checked after extensionFlag is read but before the remaining skips; a zero
                // configuration emits a warning and returns null instead of a config.
                if (channelConfig == 0) {
                    Warnings.emit();
                    return null;
                }

                // Types 6 and 20 carry 3 extra bits here.
                if (audioObjectType == 6 || audioObjectType == 20) {
                    reader.skipBits(3);
                }

                // The skips under a set extension flag depend on the type: 16 bits for 22, 3 bits
                // for 17, 19, 20 and 23, then 1 bit for every type.
                if (extensionFlag) {
                    if (audioObjectType == 22) {
                        reader.skipBits(16);
                    }

                    if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                        reader.skipBits(3);
                    }

                    reader.skipBits(1);
                }

                // Types 17 and 19 to 23 end with a 2-bit epConfig; 0 and 1 pass, while 2 and 3
                // throw.
                switch (audioObjectType) {
                    case 17:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        int epConfig = reader.readBits(2);
                        if (epConfig == 2 || epConfig == 3) {
                            throw ParserException.unsupported("Unsupported epConfig: " + epConfig);
                        }
                        break;
                    default:
                        break;
                }
            }

            // The index is a 4-bit value, so it stays within the 16 entries; configurations 8, 9,
            // 10, 13 and 15 map to -1 and throw.
            int channelCount = channelCountTable[channelConfig];
            if (channelCount == -1) {
                throw ParserException.malformed(null, null);
            }
            return new AacConfig(sampleRate, channelCount, codecs);
        } catch (Throwable thrown) {
            // sneakyThrow throws itself; its return type only lets this be written as a throw
            // statement, so exceptions leave unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Streams the file through SHA-256 in 64 KiB chunks and joins the digest bytes with an empty
    // separator, each byte rendered by the IndexedLambda argument.
    @NotNull
    public static final String sha256Of(@NotNull File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        FileInputStream input = new FileInputStream(file);

        try {
            int readCount;
            byte[] buffer = new byte[65536];
            // read returns -1 only at end of file; a zero-byte read updates nothing and the loop
            // goes on.
            while ((readCount = input.read(buffer)) >= 0) {
                digest.update(buffer, 0, readCount);
            }
        } catch (Throwable e) {
            // On failure the stream is closed with the original error kept, and that error is
            // rethrown; on success the stream is closed after the loop.
            Closeables.closeSuppressed(input, e);
            throw e;
        }
        input.close();

        byte[] hash = digest.digest();
        return ByteArrays.joinToString(hash, "", new IndexedLambda(17), 30);
    }

    // Reports MIME type, upright width and height, and whether conversion is needed. Checks run in
    // this order: a non-empty file of at most 16 MiB, the signature in the first 32 bytes,
    // decodable bounds, then EXIF-adjusted edge and pixel limits. Each failure throws
    // MessageException with a short key.
    @NotNull
    public static final ImageInfo readImageInfo(@NotNull File file) throws IOException, MessageException {
        if (!file.isFile() || file.length() <= 0L) {
            throw new MessageException("image_unreadable");
        }
        if (file.length() > 16777216L) {
            throw new MessageException("image_file_too_large");
        }

        byte[] header = new byte[32];
        FileInputStream input = new FileInputStream(file);

        int read;
        try {
            // One read may fill fewer than 32 bytes, so every signature test below first checks
            // read.
            read = input.read(header);
        } catch (Throwable e) {
            Closeables.closeSuppressed(input, e);
            throw e;
        }
        input.close();

        // Detect the type from the file signature; the flag marks types that need conversion
        Pair<String, Boolean> type = null;
        // Signatures are compared as signed Java bytes, so values above 127 appear negative.
        if (read >= 3 && header[0] == -1 && header[1] == -40 && header[2] == -1) {
            type = new Pair<>("image/jpeg", false);
        } else if (read >= 8 && pngSignatureMatches(header)) {
            type = new Pair<>("image/png", false);
        } else if (read >= 6 && ArrayUtils.asList(new String[]{"GIF87a", "GIF89a"}).contains(new String(header, 0, 6, TextCharsets.US_ASCII))) {
            type = new Pair<>("image/gif", false);
        } else if (read >= 12 && new String(header, 0, 4, TextCharsets.US_ASCII).equals("RIFF")
                && new String(header, 8, 4, TextCharsets.US_ASCII).equals("WEBP")) {
            type = new Pair<>("image/webp", false);
        } else if (read >= 12 && new String(header, 4, 4, TextCharsets.US_ASCII).equals("ftyp")) {
            // ISO-8859-1 maps each byte to one character, so any bytes become searchable text
            // without decoding errors.
            String brand = new String(header, 8, read - 8, TextCharsets.ISO_8859_1);
            // AVIF brands are rejected even when a HEIF brand is present too
            boolean isAvif = false;
            for (Object avifBrand : ArrayUtils.asList(new String[]{"avif", "avis"})) {
                if (StringUtil.contains(brand, (CharSequence) avifBrand, false)) {
                    isAvif = true;
                    break;
                }
            }

            if (!isAvif) {
                for (Object heifBrand : ArrayUtils.asList(new String[]{"heic", "heix", "hevc", "hevx", "mif1", "msf1"})) {
                    if (StringUtil.contains(brand, (CharSequence) heifBrand, false)) {
                        // HEIF is the only type flagged as needing conversion.
                        type = new Pair<>("image/heic", true);
                        break;
                    }
                }
            }
        }

        // Reached by unmatched signatures, by AVIF, and by ftyp files with no HEIF brand.
        if (type == null) {
            throw new MessageException("image_unsupported_type");
        }

        // A bounds-only decode reads width and height without allocating pixels; if the platform
        // cannot decode the file, the sizes stay non-positive and the file is rejected.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new MessageException("image_unreadable");
        }

        // Any EXIF read failure falls back to orientation 1, which leaves width and height as
        // decoded.
        Object orientationResult;
        try {
            orientationResult = new ExifInterface(file.getPath()).getAttributeInt("Orientation", 1);
        } catch (Throwable e) {
            orientationResult = new Failure(e);
        }

        int orientation = ((Number) (orientationResult instanceof Failure ? Integer.valueOf(1) : orientationResult)).intValue();
        // Orientations 5 to 8 turn the image by 90 or 270 degrees, matching convertToJpeg, so the
        // dimensions swap; e.g. a 4000x3000 bitmap with orientation 6 is reported as 3000x4000.
        boolean shouldSwapDimensions = ArrayUtils.asList(new Integer[]{5, 6, 7, 8}).contains(orientation);
        int finalWidth = shouldSwapDimensions ? options.outHeight : options.outWidth;
        int finalHeight = shouldSwapDimensions ? options.outWidth : options.outHeight;
        if (finalWidth > 16384 || finalHeight > 16384) {
            throw new MessageException("image_edge_too_long");
        }
        // The pixel count is taken in long; e.g. 10000x8000 passes the edge check, but 80,000,000
        // pixels exceeds the cap.
        if ((long) finalWidth * finalHeight > 64000000L) {
            throw new MessageException("image_pixel_count_too_large");
        }
        return new ImageInfo((String) type.component1(), finalWidth, finalHeight, (Boolean) type.component2());
    }

    // Takes header bytes range.first through range.last and compares them with the fixed 8-byte
    // PNG signature; the header array is always 32 bytes, so the copy stays in bounds.
    private static boolean pngSignatureMatches(byte[] header) {
        IndexRange range = IndexRanges.until(0, 8);
        byte[] prefix = range.isEmpty() ? new byte[0] : ByteArrays.copyOfRange(header, range.first, range.last + 1);
        return Arrays.equals(prefix, new byte[]{-119, 80, 78, 71, 13, 10, 26, 10});
    }

    // The source is hashed on every call; a cached JPEG is hashed only after its cheaper checks
    // pass.
    @NotNull
    public static final File getCachedJpeg(@NotNull File file, @NotNull File cacheDir) throws IOException, NoSuchAlgorithmException, JSONException, MessageException {
        String sourceSha256 = sha256Of(file);
        File cachedJpeg = new File(cacheDir, "image.jpg");
        Object receiptResult;
        try {
            // A missing, unreadable or malformed receipt becomes null rather than an error, which
            // forces a fresh conversion.
            receiptResult = new JSONObject(FileTextUtil.readText(new File(cacheDir, "receipt.json"), TextCharsets.UTF_8));
        } catch (Throwable e) {
            receiptResult = new Failure(e);
        }

        JSONObject cachedReceipt = (JSONObject) (receiptResult instanceof Failure ? null : receiptResult);
        File cached = null;
        // The && chain short-circuits, so the file checks, size limit, source hash and recorded
        // size all run before the cached JPEG is hashed, and a mismatch skips that hash.
        if (cachedReceipt != null && cachedJpeg.isFile() && cachedJpeg.length() > 0L && cachedJpeg.length() <= 16777216L
                && Objects2.equal(cachedReceipt.optString("sourceSha256"), sourceSha256)
                && cachedReceipt.optLong("payloadSize", -1L) == cachedJpeg.length()) {
            // The payload hash catches a cached file that was changed but kept the same length.
            cached = Objects2.equal(cachedReceipt.optString("payloadSha256"), sha256Of(cachedJpeg)) ? cachedJpeg : null;
        }

        if (cached != null) {
            return cached;
        }

        // Only OutOfMemoryError becomes a message; other failures propagate. The receipt is
        // written after image.jpg is in place and is hashed from that final file.
        try {
            File jpeg = convertToJpeg(file, cacheDir);
            writeReceipt(cacheDir, jpeg, sourceSha256);
            return jpeg;
        } catch (OutOfMemoryError e) {
            throw new MessageException("image_conversion_failed");
        }
    }

    // Decodes the whole source, bakes the EXIF orientation into the pixels and writes a quality-95
    // JPEG as targetDir/image.jpg, held to the same 16 MiB limit as inputs. The finally block
    // recycles both bitmaps once decoding has succeeded.
    @NotNull
    public static final File convertToJpeg(@NotNull File file, @NotNull File targetDir) throws IOException, MessageException {
        File outputFile = new File(targetDir, "image.jpg");
        // A null decode of unsupported or corrupt data is reported as a conversion failure.
        Bitmap decoded = BitmapFactory.decodeFile(file.getPath());
        if (decoded == null) {
            throw new MessageException("image_conversion_failed");
        }

        Bitmap normalized = decoded;
        try {
            Object orientationResult;
            try {
                orientationResult = new ExifInterface(file.getPath()).getAttributeInt("Orientation", 1);
            } catch (Throwable e) {
                orientationResult = new Failure(e);
            }

            int orientation = ((Number) (orientationResult instanceof Failure ? Integer.valueOf(1) : orientationResult)).intValue();
            Matrix matrix = new Matrix();
            // Orientations 2 and 4 mirror, 3 rotates 180, 6 and 8 rotate 90 and 270, and 5 and 7
            // rotate and then mirror horizontally; 1 and unknown values keep the identity matrix.
            switch (orientation) {
                case 2:
                    matrix.setScale(-1.0F, 1.0F);
                    break;
                case 3:
                    matrix.setRotate(180.0F);
                    break;
                case 4:
                    matrix.setScale(1.0F, -1.0F);
                    break;
                case 5:
                    matrix.setRotate(90.0F);
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case 6:
                    matrix.setRotate(90.0F);
                    break;
                case 7:
                    matrix.setRotate(270.0F);
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case 8:
                    matrix.setRotate(270.0F);
                    break;
                default:
                    break;
            }

            // With an identity matrix the platform may hand back the same bitmap, which is why the
            // finally block compares the two before recycling.
            normalized = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);

            // The target directory must exist or be creatable; otherwise this throws
            // IllegalStateException.
            if (!targetDir.isDirectory() && !targetDir.mkdirs()) {
                throw new IllegalStateException("Check failed.");
            }

            // Write to a temp file first, then move it into place atomically
            File tempFile = new File(targetDir, "image.writing");
            try {
                FileOutputStream output = new FileOutputStream(tempFile);
                try {
                    if (!normalized.compress(Bitmap.CompressFormat.JPEG, 95, output)) {
                        throw new MessageException("image_conversion_failed");
                    }

                    // sync puts the bytes on disk before the rename makes the file visible under
                    // its final name.
                    output.getFD().sync();
                } catch (Throwable e) {
                    Closeables.closeSuppressed(output, e);
                    throw e;
                }

                output.close();
                // The JPEG size is known only after compressing; an oversized result never
                // replaces image.jpg.
                if (tempFile.length() > 16777216L) {
                    throw new MessageException("image_file_too_large");
                }
                // REPLACE_EXISTING swaps any earlier image.jpg in one step, and ATOMIC_MOVE throws
                // if the filesystem cannot move the file atomically.
                Files.move(tempFile.toPath(), outputFile.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } finally {
                // Runs on both success and failure; after a successful move the temp path is gone,
                // so this only removes leftovers.
                tempFile.delete();
            }

            return outputFile;
        } finally {
            if (normalized != decoded) {
                normalized.recycle();
            }
            decoded.recycle();
        }
    }

    // Uses the same temp-file, sync and atomic-move steps as convertToJpeg, so receipt.json is
    // either the old or the new version and never half-written.
    public static final void writeReceipt(@NotNull File cacheDir, @NotNull File outputFile, @NotNull String sourceSha256) throws IOException, NoSuchAlgorithmException, JSONException {
        // A missing directory that cannot be created goes to Checks.reportFailure; if that
        // returns, no receipt is written.
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            Checks.reportFailure("Check failed.");
            return;
        }

        // payloadSize is the payload length at this moment; getCachedJpeg later compares it with
        // the cached file's length.
        JSONObject receipt = new JSONObject().put("sourceSha256", sourceSha256).put("payloadSha256", sha256Of(outputFile))
                .put("payloadSize", outputFile.length());
        File tempFile = new File(cacheDir, "receipt.writing");

        try {
            FileOutputStream outputStream = new FileOutputStream(tempFile);
            try {
                byte[] bytes = receipt.toString().getBytes(TextCharsets.UTF_8);
                outputStream.write(bytes);
                outputStream.getFD().sync();
            } catch (Throwable e) {
                Closeables.closeSuppressed(outputStream, e);
                throw e;
            }

            outputStream.close();
            Files.move(tempFile.toPath(), new File(cacheDir, "receipt.json").toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } finally {
            tempFile.delete();
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it
        // is.
        throw (T) thrown;
    }
}
