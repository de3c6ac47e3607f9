/*
 * Bundles unrelated helpers behind one class whose int variant picks between two behaviours in d,
 * i and p0 (variant 8 versus the rest): value conversion for a React Native and Expo bridge, a
 * protobuf codec for preference maps, HTTP and JVM descriptor string helpers, media metadata
 * decoder selection and a long encoder registration table. The largest part drives a local
 * screenshot inbox. submitScreenshot writes an image and a queued JSON entry; uploadCapture,
 * cancelCapture and reconcileCapture talk to the server through t5d and AuthorizedCaptureRequest;
 * cancelPendingCaptures hands outstanding ids to their services. The inbox, config store and
 * config manager are built lazily and cached in static fields, so every variant instance shares
 * the same three objects. The server-facing methods start by calling getSignedInAccount and
 * comparing its owner with the caller's, and they keep inbox reads and writes that must agree
 * inside synchronized (inbox), with most network calls made outside that lock.
 */
package unnamed;

import ai.belnovo.capture.UploadConfiguration;

import ai.belnovo.capture.CaptureCancelService;
import ai.belnovo.capture.CaptureProgressService;
import ai.belnovo.capture.CaptureUploadService;
import ai.belnovo.capture.CaptureWidgetActionService;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableArray;
import com.google.firebase.components.ComponentRegistrar;

import expo.modules.kotlin.records.Record;
import expo.modules.kotlin.types.folly.FollyDynamicExtensionConverter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocket;

import kotlin.Pair;
import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance exists per variant number. Only d, i and p0 read the variant, and each of them
 * treats 8 as a special case and handles every other value the same way; the remaining interface
 * methods ignore it.
 */
public final class CaptureModule implements ValueParser, s6c, ReturnTypeProvider, SocketAdapterFactory, ComponentRegistrarProcessor, jx1, j25, u04, oo8 {
    /**
     * Prebuilt instances, one per variant number used elsewhere. Creating another instance with
     * the same number gives the same behaviour, because the only state is the variant and the
     * shared statics.
     */
    public static final CaptureModule variantEleven = new CaptureModule(11);
    public static final CaptureModule variantEight = new CaptureModule(8);
    public static final CaptureModule variantFour = new CaptureModule(4);
    public static final CaptureModule variantThree = new CaptureModule(3);
    public static final CaptureModule variantTwelve = new CaptureModule(12);
    public static final CaptureModule variantThirteen = new CaptureModule(13);
    public static final CaptureModule variantTwo = new CaptureModule(2);
    public static final CaptureModule variantFive = new CaptureModule(5);
    public static final CaptureModule variantOne = new CaptureModule(1);
    public static final CaptureModule variantSeven = new CaptureModule(7);
    public static CaptureModule instance;
    /**
     * Lazily filled by getConfigManager on its first call and never reset in this class, so later
     * calls reuse the manager wired to whichever inbox and store existed at that time.
     */
    public static UploadConfigManager configManager;
    /**
     * Lazily filled by getConfigStore from the application context. resetCaptureState clears its
     * contents through a() but keeps the cached object.
     */
    public static UploadConfigStore configStore;
    /**
     * The one ScreenshotStore for the process, created by getInbox on first use. Many methods
     * synchronize on it, so it doubles as the lock for inbox consistency.
     */
    public static ScreenshotStore inbox;
    /**
     * Read by the switch in d, i and p0, where 8 selects the gr3/ky/s78 branch and any other value
     * the lr3/oy/w78 branch.
     */
    public final int variant;

    public CaptureModule(int variant) {
        this.variant = variant;
    }

    /**
     * Copies request fields b (as a string), g, h and f into an ep0 and leaves the two source
     * slots null. toEntryWithSource fills those slots when the request has an o.
     */
    public static ep0 toRequestEntry(final hf5 request) {
        return new ep0(request.b.toString(), request.g, request.h, request.f, null, null);
    }

    /**
     * Uses only the Uri, turned into its string form. The request argument is ignored.
     */
    public static oga toUriTarget(final hf5 request, final Uri uri) {
        return new oga(uri.toString());
    }

    /**
     * When request.o is set, the entry also records o.b() and the fully qualified class name of o.
     * When it is null, both slots stay null, which makes the result equal to what toRequestEntry
     * builds.
     */
    public static ep0 toEntryWithSource(final hf5 request) {
        z01 source;
        String sourceKey;
        final tj8 o;
        if ((o = request.o) != null) {
            source = o.b();
            sourceKey = o.getClass().getName();
        }
        else {
            source = null;
            sourceKey = null;
        }
        return new ep0(request.b.toString(), request.g, request.h, request.f, source, sourceKey);
    }

    /**
     * Joins the prefix and each name with a dot. For example, ("java/lang/String", "length",
     * "isEmpty") gives {"java/lang/String.length", "java/lang/String.isEmpty"}. The LinkedHashSet
     * keeps argument order and drops repeated names, and an empty array gives an empty set.
     */
    public static LinkedHashSet prefixedNames(final String str, final String... array) {
        final LinkedHashSet<String> set = new LinkedHashSet<String>();
        for (final String s : array) {
            set.add(str + "." + s);
        }
        return set;
    }

    /**
     * Prefixes the class with "java/lang/", so javaLangNames("Object", "hashCode") yields
     * {"java/lang/Object.hashCode"}. The varargs are copied before being passed on.
     */
    public static LinkedHashSet javaLangNames(final String s, final String... array) {
        return prefixedNames("java/lang/".concat(s), (String[])Arrays.copyOf(array, array.length));
    }

    /**
     * Same as javaLangNames under "java/util/". For example, ("List", "size") gives
     * {"java/util/List.size"}.
     */
    public static LinkedHashSet javaUtilNames(final String s, final String... array) {
        return prefixedNames("java/util/".concat(s), (String[])Arrays.copyOf(array, array.length));
    }

    /**
     * Returns false for the HTTP/1.1 hop-by-hop header names and true for everything else,
     * ignoring case. For example, "keep-alive" gives false and "Content-Type" gives true. A null
     * name passes every check and gives true.
     */
    public static boolean isEndToEndHeader(final String str) {
        return !"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str) && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str) && !"TE".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str) && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str);
    }

    /**
     * Checks run in a fixed order and the first matching type wins. Map, Record, Pair and the
     * other specific types are tested before the general Collection case, and any type not listed
     * (String, Integer, Boolean and so on) is returned unchanged. Nested values are handed to
     * JSTypeConverterHelperKt together with the same registry.
     */
    public static Object toReactValue(final Object o, final yr1 registry) {
        // Both null and Kotlin's Unit become null, so a function that returns nothing reaches
        // JavaScript as null.
        if (o == null || o instanceof Unit) {
            return null;
        }
        if (o instanceof Bundle) {
            return JSTypeConverterHelperKt.j((Bundle)o, registry);
        }
        if (o instanceof Object[]) {
            return JSTypeConverterHelperKt.i((Object[])o, registry);
        }
        // Primitive arrays are copied element by element into a new WritableArray, and an empty
        // array gives an empty one.
        if (o instanceof int[]) {
            final int[] values = (int[])o;
            final WritableArray result = Arguments.createArray();
            for (int length = values.length, n = 0; n < length; ++n) {
                result.pushInt(values[n]);
            }
            return result;
        }
        if (o instanceof long[]) {
            final long[] values = (long[])o;
            final WritableArray result = Arguments.createArray();
            for (int length = values.length, n = 0; n < length; ++n) {
                result.pushLong(values[n]);
            }
            return result;
        }
        if (o instanceof float[]) {
            final float[] values = (float[])o;
            final WritableArray result = Arguments.createArray();
            // float has no push method of its own, so each element is widened to double; 0.1f
            // arrives as 0.10000000149011612.
            for (int length = values.length, n = 0; n < length; ++n) {
                result.pushDouble((double)values[n]);
            }
            return result;
        }
        if (o instanceof double[]) {
            final double[] values = (double[])o;
            final WritableArray result = Arguments.createArray();
            for (int length = values.length, n = 0; n < length; ++n) {
                result.pushDouble(values[n]);
            }
            return result;
        }
        if (o instanceof boolean[]) {
            final boolean[] values = (boolean[])o;
            final WritableArray result = Arguments.createArray();
            for (int length = values.length, n = 0; n < length; ++n) {
                result.pushBoolean(values[n]);
            }
            return result;
        }
        if (o instanceof byte[]) {
            // Byte arrays skip the WritableArray path and go through
            // FollyDynamicExtensionConverter.a.put, which gets the raw buffer.
            return FollyDynamicExtensionConverter.a.put(o);
        }
        if (o instanceof Map) {
            return JSTypeConverterHelperKt.k((Map)o, registry);
        }
        if (o instanceof Enum) {
            return JSTypeConverterHelperKt.l((Enum<?>)o);
        }
        if (o instanceof Record) {
            return JSTypeConverterHelperKt.m((Record)o, registry);
        }
        if (o instanceof FormattedRecord) {
            // This path has no experimental converter, so a FormattedRecord always fails here.
            // toSerializableValue can handle it when its flag bit is clear.
            throw new IllegalStateException("FormattedRecord should be converted using the experimental converter.");
        }
        if (o instanceof URI) {
            return ((URI)o).toString();
        }
        if (o instanceof URL) {
            return ((URL)o).toString();
        }
        if (o instanceof Uri) {
            return ((Uri)o).toString();
        }
        if (o instanceof File) {
            return ((File)o).getAbsolutePath();
        }
        if (o instanceof Pair) {
            return JSTypeConverterHelperKt.h((Pair)o, registry);
        }
        if (o instanceof Long) {
            // JavaScript numbers are doubles, so Long becomes double. Values beyond 2^53 lose
            // precision: 9007199254740993L arrives as 9007199254740992.0.
            return (double)((Number)o).longValue();
        }
        if (o instanceof me3) {
            return me3.i(((me3)o).x);
        }
        if (o instanceof q29) {
            return ((q29)o).e();
        }
        if (o instanceof Collection) {
            return JSTypeConverterHelperKt.g((Collection<?>)o, registry);
        }
        return o;
    }

    @Override
    public Object y(final JsonReader reader, final float scale) {
        // Scales the number read by ov5.d. For example, a read of 2.5 with scale 2 gives 5.0.
        return ov5.d(reader) * scale;
    }

    /**
     * Parses a PreferenceMap protobuf from the stream and turns each named entry into a typed
     * PreferencesKey entry on a working MutablePreferences. Any throwable, checked ones included,
     * leaves through sneakyThrow without being wrapped.
     */
    public static final MutablePreferences readPreferences(final FileInputStream input) {
        try {
            PreferenceMap proto;
            try {
                proto = PreferenceMap.o(input);
            }
            catch (final InvalidProtocolBufferException e) {
                throw new CorruptionException("Unable to parse preferences proto.", e);
            }
            final PreferencesPair[] pairs = new PreferencesPair[0];
            final MutablePreferences preferences = new MutablePreferences(false);
            final PreferencesPair[] pairsCopy = Arrays.copyOf(pairs, 0);
            preferences.b();
            if (pairsCopy.length > 0) {
                throw null;
            }
            final Map map = proto.m();
            for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                final String name = (String)entry.getKey();
                final PreferenceValue value = (PreferenceValue)entry.getValue();
                // A value case of 0 maps to -1 and reports corruption. Any other case is
                // translated through na2.z and the yk8.a table before the switch.
                final int valueCase = value.C();
                switch (valueCase == 0 ? -1 : yk8.a[na2.z(valueCase)]) {
                    case -1: {
                        throw new CorruptionException("Value case is null.", null);
                    }
                    case 1: {
                        preferences.d(new PreferencesKey(name), value.t());
                        break;
                    }
                    case 2: {
                        preferences.d(new PreferencesKey(name), value.x());
                        break;
                    }
                    case 3: {
                        preferences.d(new PreferencesKey(name), value.w());
                        break;
                    }
                    case 4: {
                        preferences.d(new PreferencesKey(name), value.y());
                        break;
                    }
                    case 5: {
                        preferences.d(new PreferencesKey(name), value.z());
                        break;
                    }
                    case 6: {
                        final PreferencesKey key = new PreferencesKey(name);
                        final String text = value.A();
                        preferences.d(key, text);
                        break;
                    }
                    case 7: {
                        final PreferencesKey key = new PreferencesKey(name);
                        final po5 strings = value.B().n();
                        // String-set values arrive as a protobuf list and are converted by mt1.s0
                        // before they are stored.
                        preferences.d(key, mt1.s0(strings));
                        break;
                    }
                    case 8: {
                        final PreferencesKey key = new PreferencesKey(name);
                        final ByteString bytes = value.u();
                        final int size = bytes.size();
                        byte[] data;
                        // An empty ByteString reuses the shared ro5.b array instead of allocating
                        // a zero-length one. Otherwise, size bytes are copied into a fresh array.
                        if (size == 0) {
                            data = ro5.b;
                        }
                        else {
                            data = new byte[size];
                            bytes.l(data, size);
                        }
                        preferences.d(key, data);
                        break;
                    }
                    // A value whose case is "not set" counts as corruption, just like case 0.
                    case 9: {
                        throw new CorruptionException("Value not set.", null);
                    }
                    default: {
                        XmlParser.b();
                        return null;
                    }
                }
            }
            // The entries are copied into a new LinkedHashMap, in the working instance's order,
            // and wrapped with the flag true, so the returned object does not share its map with
            // the one built above.
            final Map current = preferences.a();
            final LinkedHashMap copy = new LinkedHashMap(current);
            return new MutablePreferences(copy, true);
        }
        catch (final Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Works as the reverse of readPreferences: each entry becomes a PreferenceValue chosen by the
     * Java type of its value, and the map is written to output as one PreferenceMap message.
     */
    public static final Unit writePreferences(final Object o, final lv0 output) throws IOException {
        final Map entries = ((MutablePreferences)o).a();
        final GeneratedMessageLiteBuilder builder = PreferenceMap.n();
        for (final Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            final PreferencesKey key = (PreferencesKey)entry.getKey();
            final Object value = entry.getValue();
            final String name = key.a;
            PreferenceValue encoded;
            // Types are tested in the order Boolean, Float, Double, Integer, Long, String, Set,
            // byte[]. A Set's elements are handed to StringSet.l as an Iterable.
            if (value instanceof Boolean) {
                final GeneratedMessageLiteBuilder d = PreferenceValue.D();
                d.c();
                PreferenceValue.q((PreferenceValue)d.y, ((Boolean)value).booleanValue());
                encoded = (PreferenceValue)d.a();
            }
            else if (value instanceof Float) {
                final GeneratedMessageLiteBuilder d2 = PreferenceValue.D();
                d2.c();
                PreferenceValue.r((PreferenceValue)d2.y, ((Number)value).floatValue());
                encoded = (PreferenceValue)d2.a();
            }
            else if (value instanceof Double) {
                final GeneratedMessageLiteBuilder d3 = PreferenceValue.D();
                d3.c();
                PreferenceValue.o((PreferenceValue)d3.y, ((Number)value).doubleValue());
                encoded = (PreferenceValue)d3.a();
            }
            else if (value instanceof Integer) {
                final GeneratedMessageLiteBuilder d4 = PreferenceValue.D();
                d4.c();
                PreferenceValue.s((PreferenceValue)d4.y, ((Number)value).intValue());
                encoded = (PreferenceValue)d4.a();
            }
            else if (value instanceof Long) {
                final GeneratedMessageLiteBuilder d5 = PreferenceValue.D();
                d5.c();
                PreferenceValue.l((PreferenceValue)d5.y, ((Number)value).longValue());
                encoded = (PreferenceValue)d5.a();
            }
            else if (value instanceof String) {
                final GeneratedMessageLiteBuilder d6 = PreferenceValue.D();
                d6.c();
                PreferenceValue.m((PreferenceValue)d6.y, (String)value);
                encoded = (PreferenceValue)d6.a();
            }
            else if (value instanceof Set) {
                final GeneratedMessageLiteBuilder d7 = PreferenceValue.D();
                final GeneratedMessageLiteBuilder strings = StringSet.o();
                final Iterable iterable = (Iterable)value;
                strings.c();
                StringSet.l((StringSet)strings.y, iterable);
                d7.c();
                PreferenceValue.n((PreferenceValue)d7.y, (StringSet)strings.a());
                encoded = (PreferenceValue)d7.a();
            }
            else {
                // Any other value type is reported by ErrorReporter.fail with its class name, and
                // the method returns null without writing anything, so nothing reaches output.
                if (!(value instanceof byte[])) {
                    ErrorReporter.fail("PreferencesSerializer does not support type: " + value.getClass().getName());
                    return null;
                }
                final GeneratedMessageLiteBuilder d8 = PreferenceValue.D();
                final byte[] array = (byte[])value;
                // The whole array, from offset 0 for its full length, is wrapped as a ByteString.
                final ByteString h = ByteString.h(array, 0, array.length);
                d8.c();
                PreferenceValue.p((PreferenceValue)d8.y, h);
                encoded = (PreferenceValue)d8.a();
            }
            builder.getClass();
            builder.c();
            // Entries are put by key name, so two keys with the same name end with the later
            // value.
            PreferenceMap.l((PreferenceMap)builder.y).put(name, encoded);
        }
        final GeneratedMessageLite message = (PreferenceMap)builder.a();
        int bufferSize;
        // The buffer is sized from message.a(null) and capped at 4096 bytes. A 100-byte message
        // gets a 100-byte buffer, and a 10,000-byte message gets 4096.
        if ((bufferSize = message.a(null)) > 4096) {
            bufferSize = 4096;
        }
        final CodedOutputStream stream = new CodedOutputStream(output, bufferSize);
        message.b(stream);
        // After the message is written, k() is called only when stream.d is above zero.
        if (stream.d > 0) {
            stream.k();
        }
        return Unit.INSTANCE;
    }

    /**
     * Removes key from the PersistentOrderedSet held in ib9.z, where each element's Links store
     * its previous and next neighbours and sp7.r0 marks "no neighbour". The loop retries until the
     * compare-and-set succeeds, so a concurrent update is never overwritten.
     */
    public static final void removeFromPersistentMap(final hg3 key) {
        while (true) {
            final MutableStateFlow stateFlow = ib9.z;
            final PersistentOrderedSet current = (PersistentOrderedSet)stateFlow.getValue();
            final Links links = (Links)current.X.get(key);
            PersistentOrderedSet updated;
            // An absent key leaves the set as it is. The loop then ends through the identity check
            // below without any write.
            if (links == null) {
                updated = current;
            }
            else {
                final Object previous = links.a;
                final Object next = links.b;
                PersistentHashMap map = current.X;
                final PersistentTrieNode root = map.x;
                // A null key hashes to 0. When the trie root is unchanged, the key was not there
                // and map stays the same.
                final PersistentTrieNode newRoot = root.v(key != null ? key.hashCode() : 0, 0, key);
                if (root != newRoot) {
                    if (newRoot == null) {
                        // Removing the last entry leaves a null root, and the shared empty map
                        // PersistentHashMap.X replaces it. Otherwise, the size drops by one.
                        map = PersistentHashMap.X;
                    }
                    else {
                        map = new PersistentHashMap(newRoot, map.y - 1);
                    }
                }
                final sp7 end = sp7.r0;
                // Each surviving neighbour is relinked around the removed key. In A<->B<->C,
                // removing B gives A a next of C and gives C a previous of A.
                if (previous != end) {
                    final Links previousLinks = (Links)map.get(previous);
                    map = map.a(previous, new Links(previousLinks.a, next));
                }
                if (next != end) {
                    final Links nextLinks = (Links)map.get(next);
                    map = map.a(next, new Links(previous, nextLinks.b));
                }
                Object first;
                // First and last only change at the ends. Removing the head A makes its next, B,
                // the new first, and removing the tail C makes its previous, B, the new last.
                if (previous != end) {
                    first = current.x;
                }
                else {
                    first = next;
                }
                updated = new PersistentOrderedSet(first, (next != end) ? current.y : previous, map);
            }
            // m(current, updated) writes only when the flow still holds current. On false, another
            // thread changed it, and the removal is recomputed from the fresh value.
            if (current == updated || stateFlow.m(current, updated)) {
                break;
            }
        }
    }

    /**
     * Returns the same object for null input or when r0 is already null. Otherwise, it returns a
     * copy rebuilt through f() with the builder's g cleared.
     */
    public static final kn9 clearNullableField(final kn9 response) {
        kn9 result = response;
        if ((response != null ? response.r0 : null) != null) {
            final jn9 builder = response.f();
            builder.g = null;
            result = builder.a();
        }
        return result;
    }

    /**
     * Builds JVM constructor descriptors from parameter descriptors. For example, "I" gives
     * "<init>(I)V" and "Ljava/lang/String;" gives "<init>(Ljava/lang/String;)V". An empty
     * parameter string gives "<init>()V".
     */
    public static String[] constructorSignatures(final String... array) {
        final ArrayList<String> list = new ArrayList<String>(array.length);
        for (final String s : array) {
            list.add("<init>(" + s + ")V");
        }
        return list.toArray(new String[0]);
    }

    /**
     * Has the same type order as toReactValue, but uses the fixed registry yr1.r0 and picks the
     * converter for Map, Collection and FormattedRecord from flags. For example, flags 0 selects
     * the experimental paths, and flags 4 selects the registry-based ones.
     */
    public static Object toSerializableValue(int flags, final Object o) {
        // Bit 4 of the flags turns the experimental converter off.
        final boolean useExperimentalConverter = (flags & 0x4) == 0x0;
        final yr1 registry = yr1.r0;
        if (o != null) {
            if (o instanceof Unit) {
                return null;
            }
            if (o instanceof Bundle) {
                return JSTypeConverterHelperKt.j((Bundle)o, registry);
            }
            if (o instanceof Object[]) {
                return JSTypeConverterHelperKt.i((Object[])o, registry);
            }
            // Primitive arrays are returned unchanged here. toReactValue copies them into a
            // WritableArray.
            if (o instanceof int[]) {
                return o;
            }
            if (o instanceof long[]) {
                return o;
            }
            if (o instanceof float[]) {
                return o;
            }
            if (o instanceof double[]) {
                return o;
            }
            if (o instanceof boolean[]) {
                return o;
            }
            if (o instanceof byte[]) {
                return FollyDynamicExtensionConverter.a.put(o);
            }
            if (o instanceof Map) {
                if (useExperimentalConverter) {
                    return JSTypeConverterHelperKt.q((Map<?, ?>)o);
                }
                return JSTypeConverterHelperKt.k((Map<?, ?>)o, registry);
            }
            else {
                if (o instanceof Enum) {
                    return JSTypeConverterHelperKt.l((Enum<?>)o);
                }
                if (o instanceof Record) {
                    return JSTypeConverterHelperKt.m((Record)o, registry);
                }
                if (o instanceof FormattedRecord) {
                    if (useExperimentalConverter) {
                        return JSTypeConverterHelperKt.o((FormattedRecord)o);
                    }
                    // With the experimental converter off, a FormattedRecord is reported through
                    // ErrorReporter.fail and the method returns null, where toReactValue throws.
                    ErrorReporter.fail("FormattedRecord should be converted using the experimental converter.");
                    return null;
                }
                else {
                    if (o instanceof URI) {
                        return ((URI)o).toString();
                    }
                    if (o instanceof URL) {
                        return ((URL)o).toString();
                    }
                    if (o instanceof Uri) {
                        return ((Uri)o).toString();
                    }
                    if (o instanceof File) {
                        return ((File)o).getAbsolutePath();
                    }
                    if (o instanceof Pair) {
                        return JSTypeConverterHelperKt.h((Pair<?, ?>)o, registry);
                    }
                    if (o instanceof Long) {
                        // As in toReactValue, Long turns into double, and values past 2^53 lose
                        // precision.
                        return (double)((Number)o).longValue();
                    }
                    if (o instanceof me3) {
                        return me3.i(((me3)o).x);
                    }
                    if (o instanceof q29) {
                        return ((q29)o).e();
                    }
                    if (o instanceof Collection) {
                        if (useExperimentalConverter) {
                            return JSTypeConverterHelperKt.n((Collection<?>)o);
                        }
                        return JSTypeConverterHelperKt.g((Collection<?>)o, registry);
                    }
                }
            }
        }
        return o;
    }

    /**
     * Lower-cases with Locale.ROOT so the result does not depend on the device locale. The string
     * switch compares hash codes first and then equals, so "Hidden" gives HIDDEN. A null string or
     * an unknown value such as "auto" gives fallback.
     */
    public static Overflow parseOverflowStyle(final String s, final Overflow fallback) {
        String lowerCase;
        if (s != null) {
            lowerCase = s.toLowerCase(Locale.ROOT);
        }
        else {
            lowerCase = null;
        }
        if (lowerCase != null) {
            switch (lowerCase.hashCode()) {
                default: {
                    break;
                }
                case 466743410: {
                    if (!lowerCase.equals("visible")) {
                        break;
                    }
                    return Overflow.VISIBLE;
                }
                case -907680051: {
                    if (!lowerCase.equals("scroll")) {
                        break;
                    }
                    return Overflow.SCROLL;
                }
                case -1217487446: {
                    if (!lowerCase.equals("hidden")) {
                        break;
                    }
                    return Overflow.HIDDEN;
                }
            }
        }
        return fallback;
    }

    /**
     * The module argument is ignored, and values that are unknown or null mean VISIBLE.
     */
    public static Overflow defaultOverflowStyle(final CaptureModule module, final String s) {
        return parseOverflowStyle(s, Overflow.VISIBLE);
    }

    /**
     * The stored account must belong to owner, or ErrorReporter.fail is called and null is
     * returned. The t5d client gets a refresh callback bound to the shared config manager, so A
     * can renew the account's token while fetching actionId.
     */
    public CaptureActionStatus refreshAndFetch(final Context context, final CaptureOwner owner, final String actionId) {
        final UploadConfiguration signedInAccount = this.getSignedInAccount(context);
        if (!signedInAccount.a.equals(owner)) {
            ErrorReporter.fail("Check failed.");
            return null;
        }
        return new t5d(this.getInbox(context), new ContactRecordMapper(16), new j1(1, this.getConfigManager(context), UploadConfigManager.class, "refresh", "refresh(Lai/belnovo/capture/UploadConfiguration;)Lai/belnovo/capture/UploadConfiguration;", 0, 5)).A(signedInAccount, actionId);
    }

    /**
     * Validates and JPEG-encodes the bitmap outside the lock, then records it in the inbox under
     * the lock, and returns the new action id. Validation failures are reported through
     * ErrorReporter.fail and return null. Exceptions from the inbox or file writes leave through
     * sneakyThrow.
     */
    public String submitScreenshot(final Context context, final CaptureOwner owner, final Bitmap bitmap) {
        try {
            // getClass() on owner throws NullPointerException for a null owner before any inbox
            // work.
            owner.getClass();
            final ScreenshotStore inbox = this.getInbox(context);
            inbox.checkAccount(owner);
            if (!bitmap.isRecycled()) {
                final int width = bitmap.getWidth();
                int i = 1;
                // Each side must be between 1 and 12000 pixels and the area at most 24,000,000. A
                // 4000x3000 bitmap (12,000,000) passes, while 6000x5000 (30,000,000) is rejected
                // even though both sides are under the limit.
                if (i <= width && width < 12001) {
                    final int height = bitmap.getHeight();
                    if (i <= height && height < 12001 && bitmap.getWidth() * (long)bitmap.getHeight() <= 24000000L) {
                        final ByteArrayOutputStream output = new ByteArrayOutputStream();
                        // The image is encoded at JPEG quality 92. A false result from compress
                        // means nothing usable was written.
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 92, output)) {
                            ErrorReporter.fail("Could not encode the screenshot");
                            return null;
                        }
                        final byte[] byteArray = output.toByteArray();
                        byteArray.getClass();
                        // The encoded size must be between 1 and 20,971,520 bytes (20 MiB), and
                        // this check is repeated inside the lock.
                        if (byteArray.length != 0 && byteArray.length <= 20971520) {
                            final int width2 = bitmap.getWidth();
                            final int height2 = bitmap.getHeight();
                            final JSONObject entry;
                            // Re-checking the account, removing expired entries, counting pending
                            // work and writing the new entry happen under the inbox lock. Another
                            // thread synchronized on the inbox therefore cannot slip an entry
                            // between the count and the write.
                            synchronized (inbox) {
                                inbox.checkAccount(owner);
                                inbox.cleanupExpired();
                                if (!ArrayUtils.asList(new String[] { "image/png", "image/jpeg" }).contains("image/jpeg")) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                if (byteArray.length == 0 || byteArray.length > 20971520 || 1 > width2 || width2 >= 12001 || 1 > height2 || height2 >= 12001 || width2 * (long)height2 > 24000000L) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                final Iterator<JSONObject> iterator = ((Iterable<JSONObject>)inbox.listEntryJsons()).iterator();
                                int pending = 0;
                                while (iterator.hasNext()) {
                                    final JSONObject next = iterator.next();
                                    // Entries in queued, claimed, uploading and failed states
                                    // count as pending, so failed uploads also block new captures
                                    // until they are cleared.
                                    if (ArrayUtils.asList(new String[] { "queued", "claimed", "uploading", "failed" }).contains(next.getString("state")) && ++pending < 0) {
                                        ArrayUtils.o();
                                        throw null;
                                    }
                                }
                                // With 10 or more pending entries, the capture is refused with
                                // IllegalStateException, so at most 10 can be outstanding after
                                // this call.
                                if (pending >= 10) {
                                    throw new IllegalStateException("Finish pending screenshots before capturing another");
                                }
                                // A random UUID names the action, and the action's directory is
                                // derived from it.
                                final String actionId = UUID.randomUUID().toString();
                                actionId.getClass();
                                final File actionDirectory = inbox.getActionDirectory(actionId);
                                // Besides the account's owner id and revision, the entry records
                                // size, type and dimensions, a createdAt value from inbox.primary,
                                // requireConfirmation true and the starting state "queued".
                                entry = new JSONObject().put("action_id", actionId).put("owner", owner.ownerId).put("revision", owner.revision).put("createdAt", ((Number)((tn4)inbox.primary).invoke()).longValue()).put("size", byteArray.length).put("mimeType", "image/jpeg").put("width", width2).put("height", height2).put("requireConfirmation", true).put("state", "queued");
                                try {
                                    entry.getClass();
                                    // The image is written before the entry. If either write
                                    // throws, the whole action directory is deleted and the
                                    // exception is rethrown, so a half-written action is not left
                                    // behind.
                                    ScreenshotStore.writeFileAtomically(inbox.getImageFile(entry), byteArray);
                                    inbox.writeEntry(entry);
                                }
                                catch (final Exception ex) {
                                    FileHelpers.deleteRecursively(actionDirectory);
                                    throw ex;
                                }
                            }
                            final String string = entry.getString("action_id");
                            // The card refresh is requested after the lock is released, with the
                            // id read back from the saved entry.
                            CaptureCardController.requestRefresh(context);
                            string.getClass();
                            return string;
                        }
                        ErrorReporter.fail("Screenshot is larger than 20 MB");
                        return null;
                    }
                }
            }
            ErrorReporter.fail("Screenshot dimensions exceed the limit");
            return null;
        }
        catch (final Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds the manager once on first use, wiring it to the inbox, to read and write callbacks
     * bound to the config store, and to a TokenRefresher's refresh. Later calls return the cached
     * instance, even if called on a different variant.
     */
    public synchronized UploadConfigManager getConfigManager(final Context context) {
        UploadConfigManager manager = CaptureModule.configManager;
        if (manager == null) {
            final UploadConfigStore configStore = this.getConfigStore(context);
            manager = new UploadConfigManager(this.getInbox(context), new UploadConfigReader(0, configStore, UploadConfigStore.class, "read", "read()Lai/belnovo/capture/UploadConfiguration;", 0, 1), new j1(1, configStore, UploadConfigStore.class, "write", "write(Lai/belnovo/capture/UploadConfiguration;)V", 0, 6), new TokenRefresherReference(2, new TokenRefresher(), TokenRefresher.class, "refresh", "refresh(Lai/belnovo/capture/UploadConfiguration;Lkotlin/jvm/functions/Function0;)Lai/belnovo/capture/UploadConfiguration;", 0, 0));
            CaptureModule.configManager = manager;
        }
        return manager;
    }

    /**
     * Re-dispatches outstanding work for the signed-in account across four lists: uploadable ids,
     * widget attempts, accepted ids and cancel-requested ids, each passed to its own starter. A
     * failure for one id is swallowed so the rest still run. If no account is signed in,
     * getSignedInAccount throws and the outer catch ends the method quietly.
     */
    public void cancelPendingCaptures(final ReactApplicationContext reactApplicationContext) {
        try {
            final CaptureOwner a = this.getSignedInAccount(reactApplicationContext).a;
            for (final String s : (ArrayList<String>)this.getInbox(reactApplicationContext).listUploadableIds(a)) {
                try {
                    CaptureUploadStarter.a(reactApplicationContext, a, s);
                }
                catch (final Throwable t) {}
            }
            for (final WidgetAttempt action : (ArrayList<WidgetAttempt>)this.getInbox(reactApplicationContext).listWidgetAttempts(a)) {
                try {
                    WidgetActionServiceStarter.b(reactApplicationContext, a, action);
                }
                catch (final Throwable t2) {}
            }
            for (final String s2 : (ArrayList<String>)this.getInbox(reactApplicationContext).listAcceptedIds(a)) {
                try {
                    SegmentedButtonHelpers.startCaptureService(reactApplicationContext, a, s2);
                }
                catch (final Throwable t3) {}
            }
            for (final String s3 : (ArrayList<String>)this.getInbox(reactApplicationContext).listCancelRequestedIds(a)) {
                try {
                    CaptureCancelResumer.d(reactApplicationContext, a, s3);
                }
                catch (final Throwable t4) {}
            }
        }
        catch (final Throwable t5) {}
    }

    /**
     * Records the capture action the app is showing (null: none), in the inbox's preferences.
     */
    public void setActiveAction(final Context context, final String actionId) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read that follows sees the new value.
        final android.content.SharedPreferences.Editor editor = context.getSharedPreferences("capture-inbox", Context.MODE_PRIVATE).edit();
        (actionId == null ? editor.remove("activeAction") : editor.putString("activeAction", actionId)).apply();
    }

    /**
     * Creates the store on first use under getNoBackupFilesDir, which Android keeps out of
     * automatic backups. Because the store is static, later contexts reuse the first instance.
     */
    public synchronized ScreenshotStore getInbox(final Context context) {
        ScreenshotStore inbox;
        if ((inbox = CaptureModule.inbox) == null) {
            inbox = new ScreenshotStore(new File(context.getNoBackupFilesDir(), "CaptureInbox"));
            CaptureModule.inbox = inbox;
        }
        return inbox;
    }

    /**
     * Accepts the same five MIME types that createDecoder can handle. A format with a null n gives
     * false.
     */
    public boolean isMetadataFormat(final Format format) {
        final String n = format.n;
        return "application/id3".equals(n) || "application/x-emsg".equals(n) || "application/x-scte35".equals(n) || "application/x-icy".equals(n) || "application/vnd.dvb.ait".equals(n);
    }

    /**
     * Checks the account, then sends a GET for action s. Only when t5d.C returns null for that
     * response does it claim the upload, read the ready file and POST the bytes with the claimed
     * entry's mimeType.
     */
    public void uploadCapture(final Context context, final CaptureOwner owner, final String s) {
        try {
            s.getClass();
            final UploadConfiguration signedInAccount = this.getSignedInAccount(context);
            if (!signedInAccount.a.equals(owner)) {
                ErrorReporter.fail("Check failed.");
                return;
            }
            final ScreenshotStore inbox = this.getInbox(context);
            final t5d client = new t5d(inbox, new ContactRecordMapper(16), new j1(1, this.getConfigManager(context), UploadConfigManager.class, "refresh", "refresh(Lai/belnovo/capture/UploadConfiguration;)Lai/belnovo/capture/UploadConfiguration;", 0, 7));
            final CaptureOwner a = signedInAccount.a;
            final AuthorizedCaptureRequest requests = new AuthorizedCaptureRequest(client, signedInAccount);
            try {
                inbox.checkAccount(a);
                if (t5d.C(client, s, a, requests.E("GET", s, null, null)) == null) {
                    final byte[] array;
                    final JSONObject claimUpload;
                    // Claiming the entry and reading its file share one lock, so the bytes sent
                    // match the claimed entry.
                    synchronized (inbox) {
                        claimUpload = inbox.claimUpload(a, s);
                        array = FileTextUtil.readBytes(inbox.getReadyFile(a, s));
                    }
                    // A null result from C for the POST is treated as failure, which takes the
                    // catch path below.
                    if (t5d.C(client, s, a, requests.E("POST", s, claimUpload.getString("mimeType"), array)) == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                }
            }
            catch (final Exception ex) {
                // Any failure marks the action failed before the original exception is rethrown.
                // An error while marking it is ignored so the original cause is not lost.
                try {
                    ((ScreenshotStore)client.x).markFailed(a, s);
                }
                catch (final Throwable t2) {}
                throw ex;
            }
        }
        catch (final Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Applies a widget attempt's decision to the server and returns the task's latest status.
     * reconciler.B runs after each step that waits on the network, and each early exit either
     * returns the current status or records the attempt as "done" or "superseded". Failed checks
     * are reported through ErrorReporter.fail and return null.
     */
    public CaptureActionStatus reconcileCapture(final Context context, final CaptureOwner owner, final WidgetAttempt action) throws IOException, URISyntaxException, JSONException {
        final String outcome = action.decision;
        final UploadConfiguration signedInAccount = this.getSignedInAccount(context);
        final String accessToken = signedInAccount.c;
        final CaptureOwner a = signedInAccount.a;
        if (!a.equals(owner)) {
            ErrorReporter.fail("Check failed.");
            return null;
        }
        final ScreenshotStore inbox = this.getInbox(context);
        final t1 statusFetcher = new t1(5, context);
        final j1 refresh;
        final WidgetAttemptReconciler reconciler = new WidgetAttemptReconciler(inbox, statusFetcher, new WidgetDecisionRequest(16), refresh = new j1(1, this.getConfigManager(context), UploadConfigManager.class, "refresh", "refresh(Lai/belnovo/capture/UploadConfiguration;)Lai/belnovo/capture/UploadConfiguration;", 0, 9));
        final String attemptId = action.widget;
        inbox.checkAccount(a);
        final String taskId = action.capture;
        final WidgetAttempt stored = inbox.findWidgetAttempt(a, taskId, action.id);
        // Only an attempt stored as "pending" is processed, so a repeated or stale call just
        // fetches and returns the current status.
        if (!Objects2.areEqual(stored != null ? stored.state : null, "pending")) {
            return (CaptureActionStatus)statusFetcher.invoke(signedInAccount, taskId);
        }
        WidgetAttemptReconciler.B(reconciler, signedInAccount, action);
        final CaptureActionStatus taskStatus = (CaptureActionStatus)statusFetcher.invoke(signedInAccount, taskId);
        if (taskStatus == null) {
            ErrorReporter.fail("Task status unavailable");
            return null;
        }
        WidgetAttemptReconciler.B(reconciler, signedInAccount, action);
        final TaskWidget state = taskStatus.d;
        // If the task has no widget, has a different widget or task id, or is cancelled, the
        // attempt can no longer apply and is closed as "done".
        if (state == null || !state.a.equals(attemptId) || !state.b.equals(action.task) || Objects2.areEqual(taskStatus.c, "cancelled")) {
            inbox.markWidgetAttemptFinished(a, action, "done");
            return taskStatus;
        }
        eligible: {
            // "ok" and "dismissed" need a widget where g is false and b() holds. Any other
            // decision needs a() to hold. Otherwise, the attempt is closed as "done".
            if (ArraysAsList.h0(new String[] { "ok", "dismissed" }).contains(outcome)) {
                if (!state.g && state.b()) {
                    break eligible;
                }
            }
            else if (state.a()) {
                break eligible;
            }
            inbox.markWidgetAttemptFinished(a, action, "done");
            return taskStatus;
        }
        // A widget whose c() no longer matches the snapshot taken with the attempt means the
        // widget changed since it was shown, so the attempt becomes "superseded".
        if (!Objects2.areEqual(state.c().toString(), action.snapshot)) {
            inbox.markWidgetAttemptFinished(a, action, "superseded");
            return taskStatus;
        }
        CaptureResponse response = WidgetDecisionRequest.L(signedInAccount, action, new WidgetAttemptPendingCheck(reconciler, signedInAccount, action, 1));
        UploadConfiguration activeAccount = signedInAccount;
        // A 401 gets one token refresh and one retry. A second 401 falls through to the status
        // check below and throws CaptureHttpException.
        if (response.status == 401) {
            WidgetAttemptReconciler.B(reconciler, signedInAccount, action);
            final UploadConfiguration refreshed = (UploadConfiguration)refresh.invoke(signedInAccount);
            WidgetAttemptReconciler.B(reconciler, signedInAccount, action);
            // The refreshed configuration must equal the old one once its token and g are put
            // back, so only those may differ. Its token must also have changed, or the retry is
            // abandoned.
            if (!UploadConfiguration.a(refreshed, accessToken, signedInAccount.g).equals(signedInAccount) || refreshed.c.equals(accessToken)) {
                ErrorReporter.fail("Check failed.");
                return null;
            }
            refreshed.c();
            activeAccount = refreshed;
            // From here on, activeAccount is the refreshed account, so the final status fetch also
            // uses the new token.
            response = WidgetDecisionRequest.L(refreshed, action, new WidgetAttemptPendingCheck(reconciler, signedInAccount, action, 0));
        }
        // WidgetAttemptReconciler.B runs again after every network call, including the retry,
        // before the response is used.
        WidgetAttemptReconciler.B(reconciler, signedInAccount, action);
        final int status = response.status;
        // Any non-2xx response, including a second 401, throws CaptureHttpException with that
        // status.
        if (200 > status || status >= 300) {
            throw new CaptureHttpException(status);
        }
        final JSONObject data = response.body.getJSONObject("data");
        // The server must echo the same widget id. For "ok" and "dismissed", it must also report
        // acknowledged_at, before the attempt is marked done.
        if (!Objects2.areEqual(data.optString("id"), attemptId)) {
            ErrorReporter.fail("Check failed.");
            return null;
        }
        if (ArraysAsList.h0(new String[] { "ok", "dismissed" }).contains(outcome) && data.isNull("acknowledged_at")) {
            ErrorReporter.fail("Check failed.");
            return null;
        }
        inbox.markWidgetAttemptFinished(a, action, "done");
        Object latest;
        // After the attempt is marked done, a failure in the final status fetch is caught and
        // turned into a null return instead of an exception.
        try {
            latest = (CaptureActionStatus)statusFetcher.invoke(activeAccount, taskId);
        }
        catch (final Throwable t) {
            latest = new wn9(t);
        }
        return (CaptureActionStatus)(latest instanceof wn9 ? null : latest);
    }

    @Override
    public Object U(final Object o) {
        // Null passes through. Anything else must be an me3, whose x field is converted by me3.i.
        return (o != null) ? me3.i(((me3)o).x) : null;
    }

    @Override
    public boolean a(final SSLSocket sslSocket) {
        // Matches sockets whose class name is tested by rya.r against the prefix
        // "com.google.android.gms.org.conscrypt.".
        return rya.r(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public List b(final ComponentRegistrar componentRegistrar) {
        final ArrayList<Component> list = new ArrayList<Component>();
        for (Component component : (List<Component>)componentRegistrar.getComponents()) {
            final String a = component.a;
            if (a != null) {
                final lw0 wrapped = new lw0(a, 3, component);
                component = new Component(a, component.b, component.c, component.d, component.e, wrapped, component.g);
            }
            list.add(component);
        }
        return list;
    }

    @Override
    public i78 c(final f25 settings, final b25 parent) {
        return new i25(settings, parent);
    }

    @Override
    public String d(final e04 entry) {
        // Variant 8 expects a gr3 and returns its b field, and every other variant expects an lr3
        // and returns e. A mismatched entry type throws ClassCastException.
        switch (this.variant) {
            case 8: {
                return (String)((gr3)entry).b;
            }
            default: {
                return ((lr3)entry).e;
            }
        }
    }

    @Override
    public Collection e(final zc7 name) {
        return yi3.x;
    }

    @Override
    public Collection f(final zc7 name) {
        return yi3.x;
    }

    @Override
    public SocketAdapter g(final SSLSocket sslSocket) throws NoSuchMethodException {
        final Class<?> socketClass = sslSocket.getClass();
        Class<?> clazz = socketClass;
        while (!clazz.getSimpleName().equals("OpenSSLSocketImpl")) {
            clazz = clazz.getSuperclass();
            if (clazz == null) {
                Warnings.h(zz8.i("No OpenSSLSocketImpl superclass of socket of type ", socketClass));
                return null;
            }
        }
        return new bm(clazz);
    }

    @Override
    public Object get() {
        return new b15(Executors.newSingleThreadExecutor());
    }

    @Override
    public mo9 getReturnType() {
        return mo9.DOUBLE;
    }

    @Override
    public Collection h(final zc7 name) {
        return yi3.x;
    }

    @Override
    public fy i(final Object value, final String name) {
        switch (this.variant) {
            case 8: {
                return new ky(name, null, (String)value, null, null, 26);
            }
            default: {
                return new oy(name, null, null, null, null, (String)value, null, null, null, 478);
            }
        }
    }

    /**
     * Does nothing.
     */
    @Override
    public void j() {
    }

    /**
     * Does nothing with either argument.
     */
    @Override
    public void k(final int index, final Object value) {
    }

    @Override
    public Collection l(final rj7 filter, final zc7 name) {
        return yi3.x;
    }

    /**
     * Under the inbox lock, compares the stored account's revision with the one
     * ensureRevision(str) returns. When they match, nothing happens. Otherwise, the capture UI,
     * services and stored config are torn down.
     */
    public void resetCaptureState(final ReactApplicationContext reactApplicationContext, final String str) throws IOException, JSONException {
        final ScreenshotStore inbox = this.getInbox(reactApplicationContext);
        synchronized (inbox) {
            Object stored;
            try {
                stored = inbox.readAccount();
            }
            catch (final Throwable t) {
                // An unreadable stored account counts as no account, so its revision is null for
                // the comparison.
                stored = new wn9(t);
            }
            if (stored instanceof wn9) {
                stored = null;
            }
            final CaptureOwner owner = (CaptureOwner)stored;
            final String s = inbox.ensureRevision(str);
            String b;
            if (owner != null) {
                b = owner.revision;
            }
            else {
                b = null;
            }
            if (Objects2.areEqual(b, s)) {
                return;
            }
            yr1.v0.H(reactApplicationContext);
            CaptureCardController.mainHandler.post(new mc(6));
            yxe.h(reactApplicationContext);
            // The cancel, widget-action and progress services are stopped before the config store
            // is cleared, and the upload service is stopped after it.
            reactApplicationContext.stopService(new Intent((Context)reactApplicationContext, (Class)CaptureCancelService.class));
            reactApplicationContext.stopService(new Intent((Context)reactApplicationContext, (Class)CaptureWidgetActionService.class));
            reactApplicationContext.stopService(new Intent((Context)reactApplicationContext, (Class)CaptureProgressService.class));
            // getConfigStore on variantTwo returns the same static store every instance uses.
            CaptureModule.variantTwo.getConfigStore((Context)reactApplicationContext).a();
            reactApplicationContext.stopService(new Intent((Context)reactApplicationContext, (Class)CaptureUploadService.class));
            yr1.h(reactApplicationContext);
        }
    }

    /**
     * The DELETE is sent before the inbox lock is taken, so the network wait does not block other
     * inbox users. The response is then checked and applied under the lock after the account is
     * re-checked.
     */
    public void cancelCapture(final Context context, final CaptureOwner owner, final String s) {
        try {
            final UploadConfiguration signedInAccount = this.getSignedInAccount(context);
            if (!signedInAccount.a.equals(owner)) {
                ErrorReporter.fail("Check failed.");
                return;
            }
            final ScreenshotStore inbox = this.getInbox(context);
            final t5d client = new t5d(inbox, new ContactRecordMapper(16), new j1(1, this.getConfigManager(context), UploadConfigManager.class, "refresh", "refresh(Lai/belnovo/capture/UploadConfiguration;)Lai/belnovo/capture/UploadConfiguration;", 0, 4));
            final CaptureOwner a = signedInAccount.a;
            final CaptureResponse response = new AuthorizedCaptureRequest(client, signedInAccount).E("DELETE", s, null, null);
            synchronized (inbox) {
                inbox.checkAccount(a);
                if (200 > response.status || response.status >= 300) {
                    // Only 409 asks the inbox to rejectCancel before throwing. Any other non-2xx
                    // status, such as 404, just throws CaptureHttpException with that status.
                    if (response.status == 409) {
                        inbox.rejectCancel(a, s);
                    }
                    throw new CaptureHttpException(response.status);
                }
                final JSONObject jsonObject = response.body.getJSONObject("data");
                // A 2xx response counts only if it names the same action and reports state
                // "cancelled". The local entry then moves to "cancelled". Any other body throws
                // IllegalStateException.
                if (Objects2.areEqual(jsonObject.getString("action_id"), s) && Objects2.areEqual(jsonObject.getString("state"), "cancelled")) {
                    inbox.transitionStage(a.ownerId, s, "cancelled", null);
                    return;
                }
                throw new IllegalStateException("Check failed.");
            }
        }
        catch (final Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public d0c p0(final Object value, final String name) {
        switch (this.variant) {
            case 8: {
                return new s78(name, null, new n6c((String)value), null, null, 26);
            }
            default: {
                return new w78(name, null, null, null, null, new n6c((String)value), null, null, null, 478);
            }
        }
    }

    @Override
    public i78 q() {
        // Builds an i25 from the f25.n settings with no parent.
        return new i25(f25.n, null);
    }

    /**
     * Reads the stored configuration and checks its account against the inbox under the inbox
     * lock. No stored configuration means no one is signed in, and that throws
     * IllegalArgumentException. Callers then compare the returned owner with their own.
     */
    public UploadConfiguration getSignedInAccount(final Context context) {
        final ScreenshotStore inbox = this.getInbox(context);
        synchronized (inbox) {
            final UploadConfiguration account = CaptureModule.variantTwo.getConfigStore(context).c();
            if (account == null) {
                throw new IllegalArgumentException("Sign in before capturing a screenshot");
            }
            inbox.checkAccount(account.a);
            return account;
        }
    }

    public void registerConverters(final EncoderConfig config) {
        // Each call pairs one class with the single encoder instance (its a or INSTANCE field)
        // that config.f will use for it.
        config.f(ske.class, hqd.a);
        config.f(sue.class, kae.a);
        config.f(wke.class, nqd.a);
        config.f(fle.class, yqd.a);
        config.f(TableUtil.class, tqd.a);
        config.f(ble.class, drd.a);
        config.f(rfe.class, njd.a);
        config.f(mfe.class, ijd.a);
        config.f(cje.class, lnd.a);
        config.f(DefaultConverter.class, g7e.a);
        config.f(ife.class, cjd.a);
        config.f(efe.class, rid.a);
        config.f(kpe.class, vyd.a);
        config.f(bwe.class, dmd.a);
        config.f(lie.class, rmd.a);
        config.f(eie.class, amd.a);
        config.f(npe.class, bzd.a);
        config.f(jte.class, r6e.a);
        config.f(lte.class, w6e.a);
        config.f(hte.class, l6e.a);
        config.f(ComposedModifierKt.class, hsd.a);
        config.f(zve.class, tfd.a);
        config.f(wle.class, msd.a);
        config.f(eqe.class, a1e.a);
        config.f(mqe.class, o1e.a);
        config.f(jqe.class, k1e.a);
        config.f(hqe.class, f1e.a);
        config.f(lre.class, b3e.a);
        config.f(ore.class, g3e.a);
        config.f(tre.class, p3e.a);
        config.f(qre.class, k3e.a);
        config.f(ple.class, csd.a);
        config.f(wre.class, t3e.a);
        config.f(jse.class, z3e.a);
        config.f(lse.class, e4e.a);
        config.f(nse.class, g4e.a);
        config.f(vse.class, u4e.a);
        config.f(tse.class, g5e.a);
        config.f(ire.class, l2e.a);
        config.f(nje.class, tod.a);
        config.f(cre.class, t2e.a);
        config.f(yj1.class, p2e.a);
        config.f(fre.class, y2e.a);
        config.f(nte.class, b7e.a);
        config.f(cve.class, kbe.a);
        // A few classes use encoders exposed as INSTANCE rather than a. They are registered the
        // same way.
        config.f(bde.class, FailingBiConsumer.INSTANCE);
        config.f(SheetItemFactory.class, TypeRegistrar.INSTANCE);
        config.f(nce.class, cgd.a);
        config.f(xce.class, ngd.a);
        config.f(BitmapDecoder.class, bhd.a);
        config.f(fde.class, xgd.a);
        config.f(ode.class, ghd.a);
        config.f(tde.class, nhd.a);
        config.f(LookupUtilsKt.class, shd.a);
        config.f(cee.class, vhd.a);
        config.f(hee.class, aid.a);
        config.f(x5d.class, ffd.a);
        config.f(k6d.class, mfd.a);
        config.f(f6d.class, hfd.a);
        config.f(fka.class, hod.a);
        config.f(wfe.class, sjd.a);
        config.f(MainExecutor.class, y6d.a);
        config.f(iyc.class, h7d.a);
        config.f(xhe.class, old.a);
        config.f(wyc.class, r7d.a);
        config.f(qyc.class, y7d.a);
        config.f(r0d.class, jad.a);
        config.f(n0d.class, oad.a);
        config.f(czc.class, d8d.a);
        config.f(zyc.class, j8d.a);
        config.f(s1d.class, pbd.a);
        config.f(o1d.class, vbd.a);
        config.f(NoAnnotations.class, mcd.a);
        config.f(b3d.class, rcd.a);
        config.f(s5d.class, ved.a);
        config.f(m5d.class, afd.a);
        config.f(r3d.class, xcd.a);
        config.f(n3d.class, add.a);
        config.f(a4d.class, fdd.a);
        config.f(v3d.class, kdd.a);
        config.f(pve.class, u7e.a);
        config.f(v4c.class, xjd.a);
        config.f(kve.class, vrd.a);
        config.f(BillingRequestHelper.class, qrd.a);
        config.f(fve.class, hmd.a);
        config.f(nve.class, p7e.a);
        config.f(lve.class, k7e.a);
        config.f(rve.class, z7e.a);
        config.f(hve.class, pnd.a);
        config.f(xve.class, tbe.a);
        config.f(vve.class, wbe.a);
        config.f(tve.class, pbe.a);
        config.f(tte.class, i8e.a);
        config.f(fje.class, und.a);
        config.f(Closeables.class, bpd.a);
        config.f(jce.class, xfd.a);
        config.f(pie.class, wmd.a);
        config.f(kje.class, nod.a);
        config.f(bie.class, uld.a);
        config.f(fge.class, hkd.a);
        config.f(jge.class, lkd.a);
        config.f(age.class, bkd.a);
        config.f(nge.class, pkd.a);
        config.f(lle.class, nrd.a);
        config.f(ile.class, ird.a);
        config.f(fyc.class, s6d.a);
        config.f(yue.class, wae.a);
        config.f(bve.class, gbe.a);
        config.f(zue.class, bbe.a);
        config.f(fce.class, qfd.a);
        config.f(zee.class, mid.a);
        config.f(nee.class, hid.a);
        config.f(kee.class, eid.a);
        config.f(voe.class, eyd.a);
        config.f(ape.class, qyd.a);
        config.f(xoe.class, kyd.a);
        config.f(k0d.class, aad.a);
        config.f(f0d.class, ead.a);
        config.f(ppe.class, izd.a);
        config.f(vpe.class, wzd.a);
        config.f(rpe.class, mzd.a);
        config.f(tpe.class, qzd.a);
        config.f(z0d.class, vad.a);
        config.f(v0d.class, abd.a);
        config.f(due.class, i9e.a);
        config.f(bue.class, c9e.a);
        config.f(uue.class, pae.a);
        config.f(wue.class, tae.a);
        config.f(oqe.class, r1e.a);
        config.f(xqe.class, f2e.a);
        config.f(rqe.class, w1e.a);
        config.f(uqe.class, a2e.a);
        config.f(uie.class, gnd.a);
        config.f(u2d.class, acd.a);
        config.f(y1d.class, gcd.a);
        config.f(sie.class, bnd.a);
        config.f(iie.class, lmd.a);
        config.f(xpe.class, j0e.a);
        config.f(cqe.class, v0e.a);
        config.f(zpe.class, o0e.a);
        config.f(k1d.class, gbd.a);
        config.f(e1d.class, kbd.a);
        config.f(une.class, xvd.a);
        config.f(xne.class, dwd.a);
        config.f(zne.class, jwd.a);
        config.f(pzc.class, h9d.a);
        config.f(kzc.class, k9d.a);
        config.f(lne.class, evd.a);
        config.f(one.class, kvd.a);
        config.f(rne.class, rvd.a);
        config.f(izc.class, o8d.a);
        config.f(ezc.class, b9d.a);
        config.f(boe.class, rwd.a);
        config.f(eoe.class, vwd.a);
        config.f(goe.class, cxd.a);
        config.f(joe.class, ixd.a);
        config.f(zzc.class, p9d.a);
        config.f(tzc.class, u9d.a);
        config.f(xte.class, RwcTypeAdapter.INSTANCE);
        config.f(vte.class, s8e.a);
        config.f(uje.class, ipd.a);
        config.f(ake.class, upd.a);
        config.f(yje.class, npd.a);
        config.f(eke.class, aqd.a);
        config.f(xse.class, l5e.a);
        config.f(TraceUtils.class, q5e.a);
        config.f(v4d.class, xdd.a);
        config.f(p4d.class, ied.a);
        config.f(fue.class, m9e.a);
        config.f(pse.class, k4e.a);
        config.f(rse.class, p4e.a);
        config.f(dv6.class, odd.a);
        config.f(f4d.class, sdd.a);
        config.f(zte.class, x8e.a);
        config.f(ine.class, ysd.a);
        config.f(fne.class, zud.a);
        config.f(wme.class, gud.a);
        config.f(ume.class, utd.a);
        config.f(zme.class, mud.a);
        config.f(cne.class, tud.a);
        config.f(rme.class, ptd.a);
        config.f(zle.class, ssd.a);
        config.f(AvatarImageProcessor.class, ktd.a);
        config.f(cme.class, etd.a);
        config.f(noe.class, txd.a);
        config.f(qhe.class, dld.a);
        config.f(loe.class, oxd.a);
        config.f(toe.class, zxd.a);
        config.f(ActionWidgets.class, ykd.a);
        config.f(uhe.class, hld.a);
        config.f(rte.class, d8e.a);
        config.f(DocumentsUtils.class, w5e.a);
        config.f(que.class, z9e.a);
        config.f(gte.class, g6e.a);
        config.f(ete.class, b6e.a);
        config.f(SubscriberBase.class, q9e.a);
        config.f(g5d.class, ned.a);
        config.f(b5d.class, red.a);
        config.f(oue.class, v9e.a);
        config.f(Logger2.class, tkd.a);
    }

    public cje createDecoder(final Format format) {
        // Picks the decoder by the format's MIME type, with xx taking 0 for DVB AIT and 1 for
        // emsg. A null or unlisted type logs a warning and returns null, so callers should check
        // isMetadataFormat first.
        final String n = format.n;
        if (n != null) {
            switch (n) {
                default: {
                    break;
                }
                case "application/vnd.dvb.ait": {
                    return new xx(0);
                }
                case "application/x-icy": {
                    return new IcyDecoder();
                }
                case "application/id3": {
                    return new Id3Decoder(null);
                }
                case "application/x-emsg": {
                    return new xx(1);
                }
                case "application/x-scte35": {
                    return new SpliceInfoDecoder();
                }
            }
        }
        Warnings.k(CodecStrings.concat("Attempted to create decoder for unsupported MIME type: ", n));
        return null;
    }

    public synchronized UploadConfigStore getConfigStore(final Context context) {
        // Caches the store in a static field on first use.
        final UploadConfigStore store = CaptureModule.configStore;
        if (store != null) {
            return store;
        }
        // The store gets the application context, not the one passed in, so the static cache does
        // not keep an Activity alive. A null application context throws NullPointerException.
        final UploadConfigStore configStore = new UploadConfigStore(Objects.requireNonNull(context.getApplicationContext()));
        return CaptureModule.configStore = configStore;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Generics erase the cast, so the original throwable propagates unchanged. The method
        // never returns, and the RuntimeException return type only lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }
}
