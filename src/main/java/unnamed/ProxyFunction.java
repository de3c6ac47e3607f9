/*
 * Packs many unrelated operations into one Function1: the id given at construction picks which
 * branch of invoke runs, and the branch works on its argument plus static state such as
 * WindowRegistry.windows, RecordingConfig and NamedEntries. Id 14 takes a ViewGroup; every other
 * branch takes an Object[] and reads its elements by position. Branches 0 to 11 build and read
 * SealedData and EncryptionKey values. Branches 12 to 19 call into WindowRegistry, Linkify, a
 * bottom sheet view, MimeResolver, TimeZone, CalendarShareUtils, RecordingConfig and NamedEntries.
 * The remaining ids read or change AudioPlaylist and AudioPlayer state, and checked exceptions
 * leave through sneakyThrow.
 */
package unnamed;

import ai.belnovo.platform.MeetBottomSheetView;

import android.text.SpannableString;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Base64;
import android.view.ViewGroup;

import androidx.media3.exoplayer.ExoPlayer;

import expo.modules.audio.AudioPlayer;
import expo.modules.audio.AudioPlaylist;
import expo.modules.audio.BaseAudioPlayer;
import expo.modules.crypto.aes.enums.KeyEncoding;
import expo.modules.crypto.aes.enums.KeySize;
import expo.modules.crypto.aes.objects.EncryptionKey;
import expo.modules.crypto.aes.objects.SealedData;
import expo.modules.crypto.aes.records.SealedDataConfig;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.types.Either;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProxyFunction implements Function1 {
    public final int id;

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                Object[] objArr = (Object[]) obj;
                // getClass() is only a null check, here and in the later branches: a null argument
                // array throws NullPointerException before any element is read.
                objArr.getClass();
                // Direct construction of SealedData is refused with an IllegalUsageException,
                // thrown unchecked through sneakyThrow.
                throw sneakyThrow(new IllegalUsageException("SealedData constructor cannot be used directly", null));
            case 1:
                Object[] objArr2 = (Object[]) obj;
                objArr2.getClass();
                // This branch and the next two read the SealedData in the first slot: here the
                // length of its Y array, then the IV length and the tag length reported by X.
                return Integer.valueOf(((SealedData) objArr2[0]).Y.length);
            case 2:
                Object[] objArr3 = (Object[]) obj;
                objArr3.getClass();
                return Integer.valueOf(((SealedData) objArr3[0]).X.getIvLength());
            case 3:
                Object[] objArr4 = (Object[]) obj;
                objArr4.getClass();
                return Integer.valueOf(((SealedData) objArr4[0]).X.getTagLength());
            case 4:
                Object[] objArr5 = (Object[]) obj;
                objArr5.getClass();
                Object obj2 = objArr5[0];
                Object obj3 = objArr5[1];
                Either either = (Either) objArr5[2];
                Either either2 = (Either) obj3;
                // The first two elements go through CryptoInputs.toBytes, so each may be a byte
                // array or a String; the third element is optional.
                byte[] iv = CryptoInputs.toBytes((Either<byte[], String>) obj2);
                byte[] ciphertext = CryptoInputs.toBytes(either2);
                // When either.b(1) holds, the int from either.a(1) becomes SealedData's first
                // argument and both arrays are used unchanged.
                if (either != null) {
                    ClassResolver resolver = ReflectUtil.factory;
                    resolver.kotlinClass(Integer.TYPE);
                    if (either.b(1)) {
                        resolver.kotlinClass(Integer.TYPE);
                        int intValue = ((Number) either.a(1)).intValue();
                        return new SealedData(intValue, iv, ciphertext);
                    }
                }
                if (either != null) {
                    ClassResolver resolver2 = ReflectUtil.factory;
                    resolver2.kotlinClass(byte[].class);
                    if (either.b(0)) {
                        resolver2.kotlinClass(byte[].class);
                        byte[] bArr2 = (byte[]) either.a(0);
                        // Otherwise, when either.b(0) holds, those bytes are appended after the
                        // second input and their length is passed instead. For example, a 32-byte
                        // input with 16 extra bytes gives a 48-byte array and the value 16.
                        byte[] bArr3 = ByteArrays.concat(ciphertext, bArr2);
                        int length = bArr2.length;
                        return new SealedData(length, iv, bArr3);
                    }
                }
                // A null third element, or one passing neither check, falls back to 16.
                return new SealedData(16, iv, ciphertext);
            case 5:
                Object[] objArr6 = (Object[]) obj;
                objArr6.getClass();
                Object obj12 = objArr6[0];
                SealedDataConfig sealedDataConfig = (SealedDataConfig) objArr6[1];
                Either either4 = (Either) obj12;
                // A null config is replaced by new SealedDataConfig(0, 0, 3, null) before the
                // content is converted.
                SealedDataConfig config = sealedDataConfig == null ? new SealedDataConfig(0, 0, 3, null) : sealedDataConfig;
                byte[] content = CryptoInputs.toBytes(either4);
                return new SealedData(config, content);
            case 6:
                Object[] objArr7 = (Object[]) obj;
                objArr7.getClass();
                // getClass() on the result throws NullPointerException if getEncoded() returned
                // null, so null is never passed back.
                byte[] encoded = ((EncryptionKey) objArr7[0]).Y.getEncoded();
                encoded.getClass();
                return encoded;
            case 7:
                Object[] objArr8 = (Object[]) obj;
                objArr8.getClass();
                Object obj13 = objArr8[0];
                KeyEncoding keyEncoding = (KeyEncoding) objArr8[1];
                byte[] encoded2 = ((EncryptionKey) obj13).Y.getEncoded();
                encoded2.getClass();
                Object formatted = null;
                // Switching on a null keyEncoding throws NullPointerException.
                switch (keyEncoding) {
                    case HEX:
                        // HEX joins the bytes with an empty separator, each rendered through
                        // TransformFunction(9); BASE64 goes through android.util.Base64 with flag
                        // 2.
                        formatted = ByteArrays.join(encoded2, "", new TransformFunction(9), 30);
                        break;
                    case BASE64:
                        formatted = Base64.encodeToString(encoded2, 2);
                        break;
                    default:
                        // If Errors.noBranchMatched returns, formatted is still null and null is
                        // returned.
                        Errors.noBranchMatched();
                        break;
                }
                return formatted;
            case 8:
                Object[] objArr9 = (Object[]) obj;
                objArr9.getClass();
                // Same refusal as case 0, this time for EncryptionKey.
                throw sneakyThrow(new IllegalUsageException("EncryptionKey constructor cannot be used directly", null));
            case 9:
                Object[] objArr10 = (Object[]) obj;
                objArr10.getClass();
                return ((EncryptionKey) objArr10[0]).X;
            case 10:
                Object[] objArr11 = (Object[]) obj;
                objArr11.getClass();
                KeySize keySize = (KeySize) objArr11[0];
                // A null size defaults to KeySize.AES256.
                if (keySize == null) {
                    keySize = KeySize.AES256;
                }
                return new EncryptionKey(keySize);
            case 11: {
                Object[] objArr12 = (Object[]) obj;
                objArr12.getClass();
                Object obj11 = objArr12[0];
                KeyEncoding encoding = (KeyEncoding) objArr12[1];
                Either either3 = (Either) obj11;
                ClassResolver resolver = ReflectUtil.factory;
                resolver.kotlinClass(byte[].class);
                either3.getClass();
                byte[] keyBytes;
                // A byte array becomes the key unchanged; only String input is decoded, and
                // decoding it requires an encoding.
                if (either3.b(0)) {
                    resolver.kotlinClass(byte[].class);
                    keyBytes = (byte[]) either3.a(0);
                } else {
                    resolver.kotlinClass(String.class);
                    String text = (String) either3.a(1);
                    if (encoding == null) {
                        throw sneakyThrow(new ArgumentException("'encoding' argument must be provided for string input"));
                    }
                    switch (encoding) {
                        case BASE64:
                            // Malformed Base64 text makes Base64.decode throw
                            // IllegalArgumentException.
                            keyBytes = Base64.decode(text, 2);
                            break;
                        case HEX: {
                            // Locale.ROOT keeps lower-casing independent of the device locale, so
                            // "AB01" becomes "ab01" before StringsExt.removePrefix is applied with
                            // "0x".
                            String lower = text.toLowerCase(Locale.ROOT);
                            String hex = StringsExt.removePrefix(lower, "0x");
                            HexStyle format = HexStyle.standard;
                            int[] digitTable = HexDigits.digitTable;
                            int length = hex.length();
                            Bounds.checkRange(0, length, hex.length());
                            // Text that is empty at this point gives an empty key array, not an
                            // error.
                            if (length == 0) {
                                keyBytes = new byte[0];
                            } else {
                                ByteHexStyle bytesFormat = format.bytes;
                                decode: {
                                    // Fast paths for input without line or group separators
                                    if (bytesFormat.noSeparators) {
                                        if (bytesFormat.noByteSeparators) {
                                            // An even length decodes two characters per byte:
                                            // "ab01" gives count 2 and reads offsets 0 and 2. An
                                            // odd length leaves keyBytes null and drops to the
                                            // general path.
                                            if ((length & 1) == 0) {
                                                int count = length >> 1;
                                                keyBytes = new byte[count];
                                                int index = 0;
                                                for (int i = 0; i < count; i++) {
                                                    keyBytes[i] = HexDigits.decodeByte(index, hex);
                                                    index += 2;
                                                }
                                            } else {
                                                keyBytes = null;
                                            }
                                        } else {
                                            // Same pairwise decoding, but the length is checked as
                                            // a long and the last byte is written after the loop.
                                            long total = length;
                                            int count = (int) (total / 2L);
                                            if (count * 2L == total) {
                                                keyBytes = new byte[count];
                                                int last = count - 1;
                                                int index = 0;
                                                for (int i = 0; i < last; i++) {
                                                    keyBytes[i] = HexDigits.decodeByte(index, hex);
                                                    index += 2;
                                                }
                                                keyBytes[last] = HexDigits.decodeByte(index, hex);
                                            } else {
                                                keyBytes = null;
                                            }
                                        }
                                        // Only a finished fast-path result leaves the block; a
                                        // null result lets the general path below decide,
                                        // including the error for an odd length.
                                        if (keyBytes != null) {
                                            break decode;
                                        }
                                    }
                                    // General path that accepts line breaks and group separators
                                    boolean ignoreCase = bytesFormat.ignoreCase;
                                    // length is already positive here, because a zero length
                                    // produced an empty array above.
                                    if (length <= 0) {
                                        Checks.fail("Failed requirement.");
                                        return null;
                                    }
                                    long total = length;
                                    // The output array is sized from length with
                                    // HexDigits.quotient and is trimmed after the loop if fewer
                                    // bytes were written.
                                    long lineCount = HexDigits.quotient(total, 4294967294L, 1);
                                    long rest = total - 4294967295L * lineCount;
                                    long groupCount = HexDigits.quotient(rest, 4294967294L, 2);
                                    long remaining = rest - 4294967296L * groupCount;
                                    long byteCount = HexDigits.quotient(remaining, 2L, 0);
                                    int capacity = (int) (groupCount * 2147483647L + lineCount * 2147483647L + byteCount
                                            + (remaining - 2L * byteCount > 0L ? 1 : 0));
                                    keyBytes = new byte[capacity];
                                    int pos = 0;
                                    int written = 0;
                                    int inLine = 0;
                                    int inGroup = 0;
                                    // Each pass first consumes a line break once inLine reaches
                                    // Integer.MAX_VALUE, or a two-space group separator once
                                    // inGroup does. It then reads exactly two hex characters as
                                    // one byte.
                                    while (pos < length) {
                                        if (inLine == Integer.MAX_VALUE) {
                                            // "\r\n" and a lone "\r" each count as one line break;
                                            // any character other than "\n" at this point throws
                                            // NumberFormatException.
                                            if (hex.charAt(pos) == '\r') {
                                                int next = pos + 1;
                                                if (next < length && hex.charAt(next) == '\n') {
                                                    pos += 2;
                                                } else {
                                                    pos = next;
                                                }
                                            } else {
                                                if (hex.charAt(pos) != '\n') {
                                                    String message = StringBuilders.startWith("Expected a new line at index ", pos,
                                                            ", but was ").append(hex.charAt(pos)).toString();
                                                    throw new NumberFormatException(message);
                                                }
                                                pos++;
                                            }
                                            // A line break also restarts the group count.
                                            inLine = 0;
                                            inGroup = 0;
                                        } else if (inGroup == Integer.MAX_VALUE) {
                                            for (int k = 0; k < 2; k++) {
                                                // The separator is matched through
                                                // CharMatching.same, using the format's ignoreCase
                                                // setting.
                                                if (!CharMatching.same("  ".charAt(k), hex.charAt(pos + k), ignoreCase)) {
                                                    int end = 2 + pos;
                                                    String message = Messages.join("Expected group separator \"  \" at index ",
                                                            ", but was ",
                                                            hex.substring(pos, end <= length ? end : length), pos);
                                                    throw new NumberFormatException(message);
                                                }
                                            }
                                            pos += 2;
                                            inGroup = 0;
                                        }
                                        inLine++;
                                        inGroup++;
                                        // Fewer than two characters left is an error. For "abc",
                                        // the second pass starts at pos 2 with only "c" remaining
                                        // and throws, reporting length 1.
                                        if (length - 2 < pos) {
                                            String message = "Expected exactly 2 hexadecimal digits at index " + pos
                                                    + ", but was \"" + hex.substring(pos, length) + "\" of length "
                                                    + (length - pos);
                                            throw new NumberFormatException(message);
                                        }
                                        keyBytes[written] = HexDigits.decodeByte(pos, hex);
                                        pos += 2;
                                        written++;
                                    }
                                    if (written != capacity) {
                                        // Trims the unused tail when written stayed below
                                        // capacity.
                                        keyBytes = Arrays.copyOf(keyBytes, written);
                                    }
                                }
                            }
                            break;
                        }
                        default:
                            Errors.noBranchMatched();
                            return null;
                    }
                }
                // A null keyBytes throws NullPointerException here rather than reaching the
                // EncryptionKey constructor.
                return new EncryptionKey(Objects.requireNonNull(keyBytes));
            }
            case 12:
                Object[] objArr13 = (Object[]) obj;
                objArr13.getClass();
                Set<HostActivity> keySet = WindowRegistry.windows.keySet();
                keySet.getClass();
                // Iterates over a list copy of the keys, so WindowRegistry.release can change
                // the map during the loop.
                for (HostActivity hostActivity : (List<HostActivity>) ListOps.toList((Iterable) keySet)) {
                    WeakHashMap registry = WindowRegistry.windows;
                    WindowRegistry.release(hostActivity);
                }
                return Unit.INSTANCE;
            case 13:
                Object[] objArr14 = (Object[]) obj;
                objArr14.getClass();
                String str = (String) objArr14[0];
                SpannableString spannableString = new SpannableString(str);
                // Linkify attaches URLSpans to the SpannableString in place, using mask 5 to
                // choose the kinds of link it looks for.
                Linkify.addLinks(spannableString, 5);
                Object[] spans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
                spans.getClass();
                ArrayList arrayList = new ArrayList(spans.length);
                for (Object obj4 : spans) {
                    URLSpan uRLSpan = (URLSpan) obj4;
                    Pair[] pairArr = new Pair[3];
                    // Each URLSpan becomes a map of start, length and url. A link covering offsets
                    // 4 to 15 gives start 4 and length 11.
                    pairArr[0] = new Pair("start", spannableString.getSpanStart(uRLSpan));
                    pairArr[1] = new Pair("length", spannableString.getSpanEnd(uRLSpan) - spannableString.getSpanStart(uRLSpan));
                    pairArr[2] = new Pair("url", uRLSpan.getURL());
                    arrayList.add(MapUtil.mapOf(pairArr));
                }
                // The maps are ordered by OrderingFunction(6) rather than left in getSpans order.
                return ListOps.sortedWith(arrayList, new OrderingFunction(6));
            case 14:
                ViewGroup viewGroup = (ViewGroup) obj;
                viewGroup.getClass();
                // Here the argument is the view itself, not an array. Anything other than a
                // MeetBottomSheetView fails the cast with ClassCastException; otherwise the child
                // count of its sheet is returned.
                return ((MeetBottomSheetView) viewGroup).getMaterial$belnovo_app_platform_release().getSheet().getChildCount();
            case 15:
                Object[] objArr15 = (Object[]) obj;
                objArr15.getClass();
                Object obj5 = objArr15[0];
                String str2 = (String) objArr15[1];
                String str3 = (String) obj5;
                try {
                    // Element 0 and element 1 go to MimeResolver.mimeTypeOf in that order. A type
                    // starting with "image/" gives "image", and any other type gives "document".
                    return StringMatcher.startsWith(MimeResolver.mimeTypeOf(str3, str2), "image/", false) ? "image" : "document";
                } catch (IllegalArgumentException e) {
                    String message = e.getMessage();
                    // An IllegalArgumentException from MimeResolver surfaces as a CodedException
                    // with code ERR_ORDINARY_PREFLIGHT. It keeps the original message, or uses a
                    // default text when that message is null.
                    String reason = message == null ? "This file type is not supported." : message;
                    throw sneakyThrow(new CodedException("ERR_ORDINARY_PREFLIGHT", reason, e));
                }
            case 16:
                Object[] objArr16 = (Object[]) obj;
                objArr16.getClass();
                // Returns the standard-time (not daylight) name of the default zone, always in US
                // English, so the result does not follow the device language.
                String displayName = TimeZone.getDefault().getDisplayName(false, 1, Locale.US);
                displayName.getClass();
                return displayName;
            case 17:
                Object[] objArr17 = (Object[]) obj;
                objArr17.getClass();
                CalendarShareUtils.deleteSharedFiles((List) objArr17[0]);
                return Unit.INSTANCE;
            case 18:
                ((Object[]) obj).getClass();
                boolean unsupported = RecordingConfig.oggUnavailable;
                // oggEncoderName.getValue() is reached only when oggUnavailable is false. The
                // result is "opus" when that value is non-null, and "pcm" otherwise.
                return (!RecordingConfig.oggUnavailable ? (String) RecordingConfig.oggEncoderName.getValue() : null) != null ? "opus" : "pcm";
            case 19:
                ((Object[]) obj).getClass();
                Enumeration keys = NamedEntries.entries.keys();
                keys.getClass();
                // Collections.list copies the enumeration into a new ArrayList, so later changes
                // to NamedEntries.entries do not alter the returned list.
                ArrayList list = Collections.list(keys);
                list.getClass();
                return list;
            case 20:
                Object[] objArr18 = (Object[]) obj;
                objArr18.getClass();
                Object obj6 = objArr18[0];
                double doubleValue = ((Number) objArr18[1]).doubleValue();
                AudioPlaylist audioPlaylist = (AudioPlaylist) obj6;
                ((androidx.media3.common.BasePlayer) (ExoPlayer) audioPlaylist.X).seekTo((long) (doubleValue * 1000.0d));
                return Unit.INSTANCE;
            case 21:
                Object[] objArr19 = (Object[]) obj;
                objArr19.getClass();
                return ((AudioPlaylist) objArr19[0]).L0().getValue();
            case 22:
                Object[] objArr20 = (Object[]) obj;
                objArr20.getClass();
                return ((AudioPlaylist) objArr20[0]).r0;
            case 23:
                Object[] objArr21 = (Object[]) obj;
                objArr21.getClass();
                // E0 is converted with ListOps.toList before it is returned.
                return ListOps.toList(((AudioPlaylist) objArr21[0]).E0);
            case 24:
                Object[] objArr22 = (Object[]) obj;
                objArr22.getClass();
                return ((AudioPlaylist) objArr22[0]).t0;
            case 25:
                Object[] objArr23 = (Object[]) obj;
                objArr23.getClass();
                Object obj7 = objArr23[0];
                Boolean bool2 = (Boolean) objArr23[1];
                BaseAudioPlayer baseAudioPlayer = (AudioPlaylist) obj7;
                // A null flag counts as false. The flag is stored in t0; PlayerVolume.apply then
                // receives 0 when the flag is true, or u0 when it is false, and u0 itself is left
                // unchanged.
                boolean booleanValue = bool2 != null ? bool2.booleanValue() : false;
                baseAudioPlayer.t0 = booleanValue;
                float f = booleanValue ? 0.0f : baseAudioPlayer.u0;
                PlayerVolume.apply(baseAudioPlayer, f);
                return Unit.INSTANCE;
            case 26:
                Object[] objArr24 = (Object[]) obj;
                objArr24.getClass();
                Object obj14 = objArr24[0];
                Float volume = (Float) objArr24[1];
                // The Float goes to PlayerVolume.apply without t0 or u0 being touched.
                PlayerVolume.apply((AudioPlaylist) obj14, volume);
                return Unit.INSTANCE;
            case 27:
                Object[] objArr25 = (Object[]) obj;
                objArr25.getClass();
                Object obj8 = objArr25[0];
                Object obj9 = objArr25[1];
                Object obj10 = objArr25[2];
                Double d = (Double) objArr25[3];
                Double d2 = (Double) obj10;
                double doubleValue2 = ((Number) obj9).doubleValue();
                AudioPlayer audioPlayer = (AudioPlayer) obj8;
                ((androidx.media3.common.BasePlayer) (ExoPlayer) audioPlayer.X).seekTo((long) (doubleValue2 * 1000.0d));
                return Unit.INSTANCE;
            case 28:
                Object[] objArr26 = (Object[]) obj;
                objArr26.getClass();
                return ((AudioPlayer) objArr26[0]).E0;
            default:
                Object[] objArr27 = (Object[]) obj;
                objArr27.getClass();
                // Any id not matched above lands here, whether 29 and beyond or negative.
                return ((AudioPlayer) objArr27[0]).r0;
        }
    }

    /**
     * id fixes which invoke branch runs for the whole life of the object.
     */
    public ProxyFunction(int i) {
        this.id = i;
    }

    public ProxyFunction(CryptoInputs inputs, int i) {
        this.id = i;
    }

    // Rethrows checked exceptions from a method that cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
