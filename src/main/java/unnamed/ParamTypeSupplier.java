/*
 * Supplies a type description chosen by an integer kind fixed at construction. invoke switches on
 * kind and returns TypeRefs.simpleType or TypeRefs.wrappedType of one class, or, for any other
 * kind, a type built by GenericTypes.parameterized from AudioSource and List. The thirty public
 * constants give a ready-made instance for each kind from 0 to 29. Several kinds produce the same
 * description from separate instances.
 */
package unnamed;

import android.net.Uri;

import com.facebook.react.bridge.ReadableMap;

import expo.modules.audio.AudioMode;
import expo.modules.audio.AudioPlayer;
import expo.modules.audio.AudioPlaylist;
import expo.modules.audio.AudioRecorder;
import expo.modules.audio.AudioSource;
import expo.modules.audio.AudioStream;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.List;

import kotlin.Unit;

public final class ParamTypeSupplier implements Producer {

    @Override
    public final Object invoke() {
        // Kinds 7 and 13 both name String but differ in call, 7 using wrappedType and 13
        // simpleType; kinds 3 and 12 differ the same way for java.net.URI.
        switch (kind) {
            case 0: return TypeRefs.simpleType(ReadableMap.class);
            case 1: return TypeRefs.simpleType(URL.class);
            case 2: return TypeRefs.simpleType(Uri.class);
            case 3: return TypeRefs.simpleType(URI.class);
            case 4: return TypeRefs.simpleType(File.class);
            case 5: return TypeRefs.simpleType(Object.class);
            case 6: return TypeRefs.simpleType(Unit.class);
            // Kinds 7 and 14 give identical results, as do 15, 16 and 19 for ExpoRecord, 23 and 27
            // for AudioPlaylist, 24 and 26 for AudioSource, and 25 and 28 for double.
            case 7: return TypeRefs.wrappedType(String.class);
            case 8: return TypeRefs.simpleType(BridgeValue.class);
            case 9: return TypeRefs.wrappedType(byte[].class);
            case 10: return TypeRefs.wrappedType(long[].class);
            case 11: return TypeRefs.wrappedType(int[].class);
            case 12: return TypeRefs.wrappedType(URI.class);
            case 13: return TypeRefs.simpleType(String.class);
            case 14: return TypeRefs.wrappedType(String.class);
            case 15: return TypeRefs.wrappedType(ExpoRecord.class);
            case 16: return TypeRefs.wrappedType(ExpoRecord.class);
            case 17: return TypeRefs.wrappedType(AudioMode.class);
            // Primitive classes such as boolean.class and double.class are passed as they are, not
            // as their boxed counterparts.
            case 18: return TypeRefs.wrappedType(boolean.class);
            case 19: return TypeRefs.wrappedType(ExpoRecord.class);
            case 20: return TypeRefs.wrappedType(AudioPlayer.class);
            case 21: return TypeRefs.wrappedType(AudioRecorder.class);
            case 22: return TypeRefs.wrappedType(AudioStream.class);
            case 23: return TypeRefs.wrappedType(AudioPlaylist.class);
            case 24: return TypeRefs.wrappedType(AudioSource.class);
            case 25: return TypeRefs.wrappedType(double.class);
            case 26: return TypeRefs.wrappedType(AudioSource.class);
            case 27: return TypeRefs.wrappedType(AudioPlaylist.class);
            case 28: return TypeRefs.wrappedType(double.class);
            // Reached by kind 29 and by any value outside 0..28, negatives included, so an
            // unexpected kind still yields this type rather than an error.
            default: {
                TypeProjectionFactory factory = TypeProjectionFactory.INSTANCE;
                return GenericTypes.parameterized(AudioSource.class, List.class);
            }
        }
    }

    /**
     * The value is not range-checked, so anything above 28 or below 0 falls to the default branch.
     */
    public ParamTypeSupplier(int i) { kind = i; }

    public static final ParamTypeSupplier READABLE_MAP = new ParamTypeSupplier(0);
    public static final ParamTypeSupplier URL_TYPE = new ParamTypeSupplier(1);
    /**
     * URI_TYPE yields android.net.Uri and JAVA_URI yields java.net.URI, matching kinds 2 and 3.
     */
    public static final ParamTypeSupplier URI_TYPE = new ParamTypeSupplier(2);
    public static final ParamTypeSupplier JAVA_URI = new ParamTypeSupplier(3);
    public static final ParamTypeSupplier FILE = new ParamTypeSupplier(4);
    public static final ParamTypeSupplier OBJECT = new ParamTypeSupplier(5);
    public static final ParamTypeSupplier UNIT = new ParamTypeSupplier(6);
    public static final ParamTypeSupplier WRAPPED_STRING = new ParamTypeSupplier(7);
    public static final ParamTypeSupplier BRIDGE_VALUE = new ParamTypeSupplier(8);
    public static final ParamTypeSupplier BYTE_ARRAY = new ParamTypeSupplier(9);
    public static final ParamTypeSupplier LONG_ARRAY = new ParamTypeSupplier(10);
    public static final ParamTypeSupplier INT_ARRAY = new ParamTypeSupplier(11);
    public static final ParamTypeSupplier WRAPPED_JAVA_URI = new ParamTypeSupplier(12);
    public static final ParamTypeSupplier STRING = new ParamTypeSupplier(13);
    public static final ParamTypeSupplier WRAPPED_STRING_SECOND = new ParamTypeSupplier(14);
    public static final ParamTypeSupplier EXPO_RECORD = new ParamTypeSupplier(15);
    public static final ParamTypeSupplier EXPO_RECORD_SECOND = new ParamTypeSupplier(16);
    public static final ParamTypeSupplier AUDIO_MODE = new ParamTypeSupplier(17);
    public static final ParamTypeSupplier WRAPPED_BOOLEAN = new ParamTypeSupplier(18);
    public static final ParamTypeSupplier EXPO_RECORD_THIRD = new ParamTypeSupplier(19);
    public static final ParamTypeSupplier AUDIO_PLAYER = new ParamTypeSupplier(20);
    public static final ParamTypeSupplier AUDIO_RECORDER = new ParamTypeSupplier(21);
    public static final ParamTypeSupplier AUDIO_STREAM = new ParamTypeSupplier(22);
    public static final ParamTypeSupplier AUDIO_PLAYLIST = new ParamTypeSupplier(23);
    public static final ParamTypeSupplier AUDIO_SOURCE = new ParamTypeSupplier(24);
    public static final ParamTypeSupplier WRAPPED_DOUBLE = new ParamTypeSupplier(25);
    public static final ParamTypeSupplier AUDIO_SOURCE_SECOND = new ParamTypeSupplier(26);
    public static final ParamTypeSupplier AUDIO_PLAYLIST_SECOND = new ParamTypeSupplier(27);
    public static final ParamTypeSupplier WRAPPED_DOUBLE_SECOND = new ParamTypeSupplier(28);
    /**
     * The only constant served by the default branch.
     */
    public static final ParamTypeSupplier AUDIO_SOURCE_LIST = new ParamTypeSupplier(29);


    /**
     * Selects the switch branch in invoke; it is public and final, so it can be read but stays
     * fixed for the instance's life.
     */
    public final int kind;
}
