/*
 * Exercises a mix of app components under Robolectric, each test building its inputs directly and
 * checking what can be observed: logged theme and text-appearance warnings, paragraph searches, a
 * document file backed by an in-test content provider, AES key and sealed-data helpers reached
 * through numbered proxy functions, comparators, live data, emoji loading, an HTTP lookup against
 * a local server, descriptor and package-scope lookups, type tokens and view property setters. Log
 * output is shared between tests, so setUp clears it before each one and the warnings helper sees
 * only the current test's messages. Suspend functions are driven from Java through hand-written
 * continuations. The static theme holder is reset in a finally block so later tests don't inherit
 * it.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.util.AttributeSet;
import android.util.Size;
import android.view.ContextThemeWrapper;

import androidx.emoji2.text.EmojiCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import org.robolectric.RuntimeEnvironment;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import expo.modules.crypto.aes.enums.KeyEncoding;
import expo.modules.crypto.aes.enums.KeySize;
import expo.modules.crypto.aes.objects.EncryptionKey;
import expo.modules.crypto.aes.objects.SealedData;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.types.Either;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import unnamed.CodecEntry;
import unnamed.CodecSorter;
import unnamed.CodecTypeB;
import unnamed.ColorValue;
import unnamed.ComparatorByKind;
import unnamed.ConstructorMarker;
import unnamed.ContextHolder;
import unnamed.ContinuationOwner;
import unnamed.DelegatingInvoker;
import unnamed.EmojiRuntime;
import unnamed.LookupUtilsKt;
import unnamed.ImageRequest;
import unnamed.TypeTokenSupplier;
import unnamed.ViewPropertySetter;
import unnamed.InputStreamSource;
import unnamed.MainThreadLiveData;
import unnamed.TaskCallable;
import unnamed.ThreadVariable;
import unnamed.UriRequestSource;
import unnamed.MigrationKeys;
import unnamed.ParagraphInfo;
import unnamed.PreferenceChecker;
import unnamed.ProxyFunction;
import unnamed.Ranker;
import unnamed.ReceiverState;
import unnamed.ResultListenerWrapper;
import unnamed.SafDocumentFile;
import unnamed.ThemeColors;
import unnamed.ThemeEnforcer;
import unnamed.ThemeKeys;
import unnamed.ThemeState;
import unnamed.TouchEventDispatcher;
import unnamed.TouchInterceptor;
import unnamed.ViewPropertyAdapter;
import unnamed.ClassDeclaration;
import unnamed.DeclarationName;
import unnamed.FunctionDescriptorImpl;
import unnamed.KindFilter;
import unnamed.LazyStorage;
import unnamed.MessagingServiceHelper;
import unnamed.OwnerDescriptor;
import unnamed.PackageMemberScope;
import unnamed.PackageSource;
import unnamed.ScopeComponents;
import unnamed.SourceElement;
import unnamed.DescriptorVisibility;
import unnamed.rj7;
import unnamed.sp7;
import unnamed.zc7;

/**
 * Robolectric supplies the Android framework on the JVM, so views, content providers, shared
 * preferences, the package manager and the main looper all work here without a device.
 */
@RunWith(RobolectricTestRunner.class)
public final class MiscRulesTest {
    /**
     * The application context from Robolectric, fetched again before each test; tests wrap it in
     * themes or use it to build views and preferences.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing the log matters because the warning assertions compare the whole list of
        // messages for the tag; leftovers from an earlier test would lengthen that list.
        ShadowLog.clear();
    }

    /**
     * Collects the messages logged under the app's tag, in logging order, so a test can compare
     * the exact warnings produced since the last clear.
     */
    private static List<String> warnings() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Belnovo")) {
            out.add(item.msg);
        }
        return out;
    }

    @Test
    public void themeCheckPassesTheAppThemeAndReportsAThemeLackingTheAttributes() {
        Context appTheme = new ContextThemeWrapper(app, R.style.AppTheme);
        // Only an attribute set carrying enforceMaterialTheme=true turns the Material check on; a
        // null set skips it, as the end of this test shows.
        AttributeSet enforcing = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.enforceMaterialTheme, "true").build();
        // The app theme defines the required attributes, so neither check logs anything.
        ThemeEnforcer.checkRequiredTheme(appTheme, enforcing, 0, 0);
        assertEquals(List.of(), warnings());

        // The dialog theme has neither colorPrimary nor isMaterialTheme: the material check
        // reports first, then the AppCompat check, and the attributes are still obtained.
        Context dialogTheme = new ContextThemeWrapper(app, R.style.AppPlatformLoginAgreementTheme);
        // An empty attribute array gives a styled-attributes result of length 0, which shows the
        // call still returns its attributes after both checks have logged.
        assertEquals(0, ThemeEnforcer.obtainStyledAttributesChecked(dialogTheme, enforcing, new int[0], 0, 0).length());
        assertEquals(Arrays.asList(
                "The style on this component requires your app theme to be Theme.MaterialComponents (or a descendant).",
                "The style on this component requires your app theme to be Theme.AppCompat (or a descendant)."), warnings());

        // Without the flag only the AppCompat check runs.
        ShadowLog.clear();
        ThemeEnforcer.checkRequiredTheme(dialogTheme, null, 0, 0);
        assertEquals(1, warnings().size());
    }

    @Test
    public void textAppearanceCheckReportsOnlyWhenEnforcedAndAnIndexHoldsNoResource() {
        Context appTheme = new ContextThemeWrapper(app, R.style.AppTheme);
        // The styleable lists colorPrimary, and index 0 (the last argument of the six-argument
        // calls) points into it; a warning is due only when that index holds no resource.
        int[] styleable = {R.attr.colorPrimary};
        // Null attributes leave enforcement off, so nothing is logged even though the index is
        // empty.
        ThemeEnforcer.checkTextAppearance(appTheme, null, styleable, 0, 0, 0);
        assertEquals(List.of(), warnings());
        AttributeSet enforcing = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.enforceTextAppearance, "true").build();
        ThemeEnforcer.checkTextAppearance(appTheme, enforcing, styleable, 0, 0, 0);
        // warnings() is rebuilt on every call, so the size check and the content check both read
        // the current log.
        assertEquals(1, warnings().size());
        assertTrue(warnings().get(0).startsWith("This component requires that you specify a valid TextAppearance"));
        ShadowLog.clear();
        // Giving colorPrimary a color resource fills index 0, so the same enforced check now
        // passes.
        AttributeSet withResource = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.enforceTextAppearance, "true")
                .addAttribute(R.attr.colorPrimary, "@android:color/black").build();
        ThemeEnforcer.checkTextAppearance(appTheme, withResource, styleable, 0, 0, 0);
        // Without indices, the theme's own text appearance (index 0 of the enforcement attributes) counts.
        ThemeEnforcer.checkTextAppearance(appTheme, enforcing, styleable, 0, 0);
        // After the clear, neither the resource-backed call nor the call without indices adds a
        // message.
        assertEquals(List.of(), warnings());
    }

    @Test
    public void paragraphSearchesFindTheHoldingParagraphAndEncodeAMiss() {
        List<ParagraphInfo> paragraphs = Arrays.asList(
                new ParagraphInfo(0, 5, 0, 2, 0f, 10f), new ParagraphInfo(5, 9, 2, 3, 10f, 20f));
        // Offset 5 is the exclusive end of the first paragraph and the start of the second, so it
        // belongs to index 1.
        assertEquals(1, ThemeEnforcer.findParagraphIndex(paragraphs, 5));
        assertEquals(0, ThemeEnforcer.binarySearchParagraph(paragraphs, 1));
        assertEquals(-3, ThemeEnforcer.binarySearchParagraph(paragraphs, 3));
        ArrayList<ParagraphInfo> list = new ArrayList<>(paragraphs);
        // 15 lies in the second paragraph's 10 to 20 band; 25, below the last band, clamps to the
        // last index, and -1, above the first, clamps to 0.
        assertEquals(1, ThemeEnforcer.findLineIndexForVertical(list, 15f));
        assertEquals(1, ThemeEnforcer.findLineIndexForVertical(list, 25f));
        assertEquals(0, ThemeEnforcer.findLineIndexForVertical(list, -1f));
        // Past the last end: reported, with the paragraphs listed, and the miss still returned.
        assertEquals(-3, ThemeEnforcer.findParagraphIndex(paragraphs, 10));
        // The report is the second message logged under the tag in this test, and it lists every
        // paragraph as a half-open range.
        String report = ShadowLog.getLogsForTag("Belnovo").get(1).msg;
        assertTrue(report, report.endsWith("index=10, paragraphs=[[0, 5), [5, 9)]"));
    }

    /** A document provider of flat documents: id, name, type, size, flags; deleting through the call method. */
    public static final class Documents extends ContentProvider {
        /**
         * Rows keyed by document id; each array holds document_id, display name, MIME type, size
         * and flags in that order, matching the column list the query uses.
         */
        final Map<String, Object[]> rows = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor always has the requested columns; an unknown document id leaves it empty,
            // which the file reads as a missing document.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = rows.get(DocumentsContract.getDocumentId(uri));
            if (row != null) {
                // Each projected column is looked up by name in this fixed order, and a column the
                // row lacks becomes null.
                List<String> columns = Arrays.asList("document_id", "_display_name", "mime_type", "_size", "flags");
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    int at = columns.indexOf(projection[i]);
                    values[i] = at < 0 ? null : row[at];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Only the document deletion method is served; any other method, or a document already
            // removed, throws, which is how a second delete fails.
            Uri uri = extras.getParcelable(DocumentsContract.EXTRA_URI);
            if (!"android:deleteDocument".equals(method) || rows.remove(DocumentsContract.getDocumentId(uri)) == null) {
                throw new IllegalArgumentException("no document " + uri);
            }
            return new Bundle();
        }

        @Override
        public String getType(Uri uri) {
            // The provider serves no type through getType; the file reads MIME types through
            // query.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void documentFileReadsItsProviderAndDeletesOnce() {
        // Registers the provider under the authority used by the document URIs below, so resolver
        // calls from the file reach this instance.
        Documents provider = Robolectric.setupContentProvider(Documents.class, "test.documents");
        // Document 7 advertises delete support in its flags, which is what makes canWrite true for
        // it.
        provider.rows.put("7", new Object[] {"7", "notes.txt", "text/plain", 42L, (long) DocumentsContract.Document.FLAG_SUPPORTS_DELETE});
        // Document 8 has the directory MIME type and no flags.
        provider.rows.put("8", new Object[] {"8", "album", DocumentsContract.Document.MIME_TYPE_DIR, 0L, 0L});
        ReactApplicationContext context = new ReactApplicationContext(app);
        // The file is built from the context and a document URI; its first argument is left null.
        SafDocumentFile file = new SafDocumentFile(null, context, DocumentsContract.buildDocumentUri("test.documents", "7"));
        SafDocumentFile dir = new SafDocumentFile(null, context, DocumentsContract.buildDocumentUri("test.documents", "8"));
        assertTrue(file.exists());
        assertEquals("notes.txt", file.getName());
        assertEquals("text/plain", file.getType());
        assertEquals(42L, file.length());
        assertTrue(file.isFile());
        assertTrue(file.canWrite());
        // A directory has no type of its own and, without the create flag, can't be written.
        assertNull(dir.getType());
        assertTrue(dir.isDirectory());
        assertFalse(dir.isFile());
        assertFalse(dir.canWrite());

        // A successful delete removes the row, so every later query returns an empty cursor:
        // exists turns false, the name null and the length 0.
        assertTrue(file.delete());
        assertFalse(file.exists());
        assertNull(file.getName());
        assertEquals(0L, file.length());
        // The provider refuses a second delete; the file reports false.
        assertFalse(file.delete());
    }

    /**
     * Runs the proxy function of the given id on the arguments; the id selects the operation, and
     * results come back untyped for the caller to cast.
     */
    private static Object call(int id, Object... arguments) {
        return new ProxyFunction(id).invoke(arguments);
    }

    /**
     * Wraps a string in an Either that may hold byte[] or String, the input form the key import
     * accepts.
     */
    private static Either<byte[], String> text(String value) {
        return new Either<>(value, new Class<?>[] {byte[].class, String.class});
    }

    @Test
    public void aesKeysImportFromHexOrBase64AndExportAgain() {
        // A 0x prefix is accepted, and the 16 bytes it encodes make an AES-128 key.
        EncryptionKey key = (EncryptionKey) call(11, text("0x00112233445566778899AABBCCDDEEFF"), KeyEncoding.HEX);
        assertEquals(KeySize.AES128, call(9, key));
        // Export gives lowercase hex without the prefix; the next line exports the same key in
        // Base64.
        assertEquals("00112233445566778899aabbccddeeff", call(7, key, KeyEncoding.HEX));
        assertEquals("ABEiM0RVZneImaq7zN3u/w==", call(7, key, KeyEncoding.BASE64));
        // A key generated with a null size argument yields 32 raw bytes.
        assertEquals(32, ((byte[]) call(6, call(10, new Object[] {null}))).length);
        // Three hex digits can't form whole bytes, so the parse throws.
        assertThrows(NumberFormatException.class, () -> call(11, text("abc"), KeyEncoding.HEX));
        // A string given without an encoding is refused with a coded exception.
        CodedException noEncoding = assertThrows(CodedException.class, () -> call(11, text("00"), null));
        assertEquals("'encoding' argument must be provided for string input", noEncoding.getMessage());
    }

    @Test
    public void sealedDataTakesTheTagAsLengthOrAppendedBytes() {
        // A 12-byte IV and 32-byte ciphertext are shared by both cases; the tag argument is either
        // bytes or an Integer.
        Either<byte[], String> iv = new Either<>(new byte[12], new Class<?>[] {byte[].class, String.class});
        Either<byte[], String> ciphertext = new Either<>(new byte[32], new Class<?>[] {byte[].class, String.class});
        Class<?>[] tagTypes = {byte[].class, Integer.class};
        // With 16 tag bytes appended, the combined size is 12 + 32 + 16 = 60 and the tag length is
        // 16.
        SealedData appended = (SealedData) call(4, iv, ciphertext, new Either<>(new byte[16], tagTypes));
        assertEquals(60, call(1, appended));
        assertEquals(16, call(3, appended));
        // With the tag given as a length of 8, no bytes are added: the combined size is 12 + 32 =
        // 44, so the tag is taken from within the 32 ciphertext bytes, and the IV length stays 12.
        SealedData counted = (SealedData) call(4, iv, ciphertext, new Either<>(8, tagTypes));
        assertEquals(44, call(1, counted));
        assertEquals(8, call(3, counted));
        assertEquals(12, call(2, counted));
    }

    @Test
    public void linksAreListedByStartAndUploadsAreImagesOrDocuments() {
        // "see " is 4 characters, so the first link starts at 4 and runs 12; " then " adds 6 more,
        // putting the second at 4 + 12 + 6 = 22. The list keeps text order, not URL order.
        assertEquals(Arrays.asList(
                Map.of("start", 4, "length", 12, "url", "https://b.ai"),
                Map.of("start", 22, "length", 12, "url", "https://a.ai")),
                call(13, "see https://b.ai then https://a.ai"));
        // The .png extension alone marks an image; with no extension, the application/pdf MIME
        // type makes it a document.
        assertEquals("image", call(15, "photo.png", null));
        assertEquals("document", call(15, "notes", "application/pdf"));
        // An unrecognized extension with no MIME type fails with a coded exception.
        CodedException unknown = assertThrows(CodedException.class, () -> call(15, "data.unknownext", null));
        assertEquals("ERR_ORDINARY_PREFLIGHT", unknown.getCode());
    }

    /**
     * Calls the suspend check with a continuation that ignores resumption, so these assertions
     * rely on the check returning its Boolean directly without suspending.
     */
    private static Object hasStored(PreferenceChecker checker, Object value) {
        return checker.hasStoredValue(value, new Continuation<Boolean>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }

    /**
     * An empty scope passed to every checker; it adds no behaviour of its own.
     */
    private static final unnamed.PreferenceScope SCOPE = new unnamed.PreferenceScope() {
    };

    @Test
    public void preferenceCheckLooksForTheKeysOnlyForAcceptedValues() {
        // commit writes synchronously, so the checker sees the token entry at once.
        app.getSharedPreferences("legacy", Context.MODE_PRIVATE).edit().putString("token", "t").commit();
        // Watches the keys other and token, with a predicate accepting any non-null value; only
        // token is stored.
        PreferenceChecker keyed = new PreferenceChecker(app, "legacy", Set.of("other", "token"), value -> value != null, SCOPE);
        assertEquals(true, hasStored(keyed, "v"));
        // A null value fails the predicate, so the result is false even though token is stored.
        assertEquals(false, hasStored(keyed, null));
        // Only other is watched and it was never written, so nothing is found.
        assertEquals(false, hasStored(new PreferenceChecker(app, "legacy", Set.of("other"), value -> true, SCOPE), "v"));
        // ALL: any entry counts, and an empty file has none.
        assertEquals(true, hasStored(new PreferenceChecker(app, "legacy", MigrationKeys.ALL, value -> true, SCOPE), "v"));
        // The empty preferences file has no entries at all, so ALL still finds nothing.
        assertEquals(false, hasStored(new PreferenceChecker(app, "empty", MigrationKeys.ALL, value -> true, SCOPE), "v"));
    }

    @Test
    public void viewPropertyAdaptersReadWriteAndCompareTheirProperty() {
        android.view.View view = new android.view.View(app);
        // Three adapters over one view: two CharSequence properties and a Boolean one, each with
        // its own constructor numbers.
        ViewPropertyAdapter title = new ViewPropertyAdapter(1, CharSequence.class, 8, 28, 0);
        ViewPropertyAdapter state = new ViewPropertyAdapter(2, CharSequence.class, 64, 30, 1);
        ViewPropertyAdapter heading = new ViewPropertyAdapter(3, Boolean.class, 0, 28, 2);
        title.set(view, "Inbox");
        state.set(view, "Expanded");
        heading.set(view, true);
        // The title adapter writes the view's accessibility pane title, read back here through the
        // platform getter.
        assertEquals("Inbox", view.getAccessibilityPaneTitle().toString());
        assertEquals("Expanded", state.get(view).toString());
        assertEquals(true, heading.get(view));
        // Equal text in another CharSequence type, and null against false, are no change.
        assertFalse(title.valuesDiffer("Inbox", new StringBuilder("Inbox")));
        assertFalse(heading.valuesDiffer(null, false));
        // Null against true does count as a change.
        assertTrue(heading.valuesDiffer(null, true));
    }

    @Test
    public void postedValuesCoalesceIntoOneMainThreadDispatch() throws Exception {
        // Starts at "first"; the version check below shows a single dispatch after two posts.
        MainThreadLiveData data = new MainThreadLiveData("first");
        // Both posts happen before the main looper runs, so they merge into one dispatch carrying
        // the latest value.
        data.postValueOnMain("a");
        data.postValueOnMain("b");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("b", data.getValue());
        assertEquals(1, data.version);
        // Holds the exception thrown on the background thread so the test thread can assert on it
        // after join.
        Throwable[] refused = new Throwable[1];
        Thread background = new Thread(() -> {
            try {
                data.setValue("c");
            } catch (IllegalStateException e) {
                refused[0] = e;
            }
        });
        background.start();
        background.join();
        // setValue off the main thread throws IllegalStateException and leaves the value at "b".
        assertTrue(refused[0] != null);
        assertEquals("b", data.getValue());
    }

    @Test
    public void comparatorsOrderByFirstDifferingKeyRankCodecGroupAndSizeDistance() {
        // Two key extractors tried in order: length first, then the text itself.
        Function1<Object, Object> length = value -> ((String) value).length();
        Function1<Object, Object> text = value -> value;
        List<String> words = new ArrayList<>(List.of("bb", "c", "ab", "a"));
        // Kind 1 compares by the first key that differs: "a" and "c" share length 1 and sort by
        // text, then "ab" and "bb" with length 2.
        words.sort(new ComparatorByKind(1, new Function1[] {length, text}));
        assertEquals(List.of("a", "c", "ab", "bb"), words);
        List<String> ranked = new ArrayList<>(List.of("low", "high", "mid"));
        // Kind 6 orders by descending rank: high 3, mid 2, low 1.
        Ranker rank = value -> Map.of("low", 1, "mid", 2, "high", 3).get(value);
        ranked.sort(new ComparatorByKind(6, rank));
        assertEquals(List.of("high", "mid", "low"), ranked);
        // Each codec entry wraps a class: the platform MediaCodec, an unrelated String and
        // CodecTypeB.
        CodecEntry platform = new CodecEntry(new CodecEntry.Info(MediaCodec.class));
        CodecEntry other = new CodecEntry(new CodecEntry.Info(String.class));
        CodecEntry first = new CodecEntry(new CodecEntry.Info(CodecTypeB.class));
        List<CodecEntry> codecs = new ArrayList<>(List.of(platform, other, first));
        // Kind 7 puts the CodecTypeB entry first, the other class in the middle and the MediaCodec
        // entry last.
        codecs.sort(new ComparatorByKind(7, new CodecSorter()));
        assertEquals(List.of(first, other, platform), codecs);
        // Kinds past 7: a 100x50 rect is 20 from 90x60 and 30 from 130x50.
        ComparatorByKind bySize = new ComparatorByKind(8, new Rect(0, 0, 100, 50));
        // The result is the difference of the two distances, 20 - 30 = -10, so the closer size
        // sorts first.
        assertEquals(-10, bySize.compare(new Size(90, 60), new Size(130, 50)));
    }

    @Test
    public void toggleGroupButtonsSortUncheckedThenUnpressedThenByChildOrder() {
        // The group supplies child order; the buttons are added as checked, pressed, first,
        // second.
        MaterialButtonToggleGroup group = new MaterialButtonToggleGroup(app);
        MaterialButton checked = new MaterialButton(app);
        MaterialButton pressed = new MaterialButton(app);
        MaterialButton second = new MaterialButton(app);
        MaterialButton first = new MaterialButton(app);
        for (MaterialButton button : List.of(checked, pressed, first, second)) {
            group.addView(button);
        }
        // Sets the checked flag directly on the button's field.
        checked.C0 = true;
        pressed.setPressed(true);
        List<MaterialButton> buttons = new ArrayList<>(List.of(checked, pressed, second, first));
        // Kind 5 orders unchecked before checked, then unpressed before pressed, then by index in
        // the group: first (index 2) before second (index 3).
        buttons.sort(new ComparatorByKind(5, group));
        assertEquals(List.of(first, second, pressed, checked), buttons);
    }

    @Test
    public void emojiLoadTellsTheWaitingCallbacksOnceItEndsOrFails() {
        List<String> told = new ArrayList<>();
        // One callback is reused by both loads, so told accumulates across them.
        EmojiCompat.InitCallback callback = new EmojiCompat.InitCallback() {
            @Override
            public void onInitialized() {
                told.add("initialized");
            }

            @Override
            public void onFailed(Throwable error) {
                told.add("failed: " + error.getMessage());
            }
        };
        // A metadata owner whose resume does nothing; the test only checks that it ends up as the
        // processor's owner.
        ContinuationOwner metadata = new ContinuationOwner() {
            @Override
            public Object resume(Object argument, Continuation continuation) {
                return null;
            }
        };
        // The receiver holds the runtime whose pending callbacks the listener drains.
        ReceiverState loaded = new ReceiverState();
        EmojiRuntime runtime = new EmojiRuntime("metadata", "storage");
        loaded.runtime = runtime;
        runtime.pending.add(callback);
        // onStart posts the callbacks to the main looper instead of calling them at once, so
        // nothing is told until the looper idles.
        new ResultListenerWrapper(loaded).onStart(metadata);
        assertEquals(List.of(), told);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(List.of("initialized"), told);
        // State 1 marks a finished load, and the pending list is emptied after the callbacks are
        // told.
        assertEquals(1, runtime.state);
        assertTrue(runtime.pending.isEmpty());
        assertEquals(metadata, loaded.processor.owner);
        ReceiverState failing = new ReceiverState();
        EmojiRuntime failed = new EmojiRuntime("metadata", "storage");
        failing.runtime = failed;
        failed.pending.add(callback);
        // onError takes the same route: the failure message reaches the callback once the looper
        // runs, and the state becomes 2.
        new ResultListenerWrapper(failing).onError(new IllegalStateException("no font"));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(List.of("initialized", "failed: no font"), told);
        assertEquals(2, failed.state);
    }

    @Test
    public void fetchReturnsTheBodyOfASuccessfulResponseAndNullForAnErrorStatus() throws Exception {
        // Port 0 lets the system choose a free port, which is read back when building the base
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // /found answers 200 with a body; every other path answers 404.
            boolean found = exchange.getRequestURI().getPath().equals("/found");
            byte[] body = (found ? "first result" : "no such page").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // The lookup returns the body text on success and null, not an exception, for the 404.
            assertEquals("first result", fetch(base + "/found"));
            assertNull(fetch(base + "/missing"));
        } finally {
            server.stop(0);
        }
    }

    /**
     * Drives the suspend lookup from Java: if it suspends, wait up to 10 seconds for the
     * continuation; then throwOnFailure rethrows a failed result, and a successful one is the
     * value itself.
     */
    private static Object fetch(String url) throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        Object result = LookupUtilsKt.queryFirst(url, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object outcome) {
                // Completes the future with whatever the lookup resumes with, success or failure.
                done.complete(outcome);
            }
        });
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            result = done.get(10, TimeUnit.SECONDS);
        }
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }

    @Test
    public void styleColorsComeFromTheProvidedThemeAndUnknownIdsTakeIdZerosColor() {
        // Only ids 0, 12 and 29 get their own color objects; assertSame checks identity, not equal
        // values.
        ThemeColors colors = new ThemeColors();
        colors.colorForStyle0 = new ColorValue();
        colors.colorForStyle12 = new ColorValue();
        colors.colorForStyle29 = new ColorValue();
        ThemeState theme = new ThemeState();
        theme.colors = colors;
        // The theme goes into a static holder, so it is cleared in the finally block to keep it
        // out of other tests.
        ThemeKeys.themeState.value = theme;
        try {
            // A holder with a null value is passed as the composer.
            ContextHolder composer = new ContextHolder(null);
            assertSame(colors.colorForStyle12, TouchEventDispatcher.resolveStyleColor(composer, 12));
            assertSame(colors.colorForStyle29, TouchEventDispatcher.resolveStyleColor(composer, 29));
            // Ids outside the known range, 30 above and -1 below, fall back to id 0's color.
            assertSame(colors.colorForStyle0, TouchEventDispatcher.resolveStyleColor(composer, 30));
            assertSame(colors.colorForStyle0, TouchEventDispatcher.resolveStyleColor(composer, -1));
        } finally {
            ThemeKeys.themeState.value = null;
        }
    }

    @Test
    public void anInvokerMadeWithTheMarkerGivesItsHoldersValue() {
        // The marker argument is null; the invoker still returns the holder's value.
        assertEquals("value", new DelegatingInvoker(new ContextHolder("value"), (ConstructorMarker) null).invoke());
    }

    /**
     * A layout that records each touch as down or up plus the source view's tag, showing which
     * interceptor was told and about which view.
     */
    private static final class Interceptor extends android.widget.FrameLayout implements TouchInterceptor {
        final List<String> seen = new ArrayList<>();

        Interceptor(Context context) {
            super(context);
        }

        @Override
        public void onTouchDown(android.view.View source, android.view.MotionEvent event) {
            seen.add("down " + source.getTag());
        }

        @Override
        public void onTouchUp(android.view.View source, android.view.MotionEvent event) {
            seen.add("up " + source.getTag());
        }
    }

    @Test
    public void touchEventsGoToTheNearestInterceptorWithTheStartingViewAsSource() {
        Interceptor outer = new Interceptor(app);
        Interceptor inner = new Interceptor(app);
        android.widget.FrameLayout child = new android.widget.FrameLayout(app);
        child.setTag("child");
        outer.addView(inner);
        inner.addView(child);
        // One ACTION_DOWN event is reused for both dispatches; the dispatcher method, not the
        // event's action, decides down or up.
        android.view.MotionEvent event = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0);
        // The search climbs from the child through its parents: inner is reached first and takes
        // the event, so outer hears nothing.
        TouchEventDispatcher.dispatchTouchDown(child, event);
        TouchEventDispatcher.dispatchTouchUp(child, event);
        assertEquals(List.of("down child", "up child"), inner.seen);
        assertEquals(List.of(), outer.seen);
        // With no interceptor up to the root the event goes nowhere.
        TouchEventDispatcher.dispatchTouchDown(new android.widget.FrameLayout(app), event);
    }

    /**
     * A byte-array source that returns at most 700 bytes per read and records whether it was
     * closed.
     */
    private static final class StreamSource implements ThreadVariable, InputStreamSource {
        final java.io.InputStream stream;
        boolean closed;

        StreamSource(byte[] bytes) {
            stream = new java.io.ByteArrayInputStream(bytes);
        }

        @Override
        public long open(UriRequestSource request) {
            // open ignores the request and returns -1.
            return -1;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws java.io.IOException {
            // A short read each time, as a network source gives.
            return stream.read(buffer, offset, Math.min(length, 700));
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void imageLoadReadsTheWholeSourceThenDecodesAndClosesIt() throws Exception {
        // Every pixel takes a different value from its coordinates, so the PNG barely compresses
        // and exceeds 4096 bytes.
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 200; y++) {
                picture.setPixel(x, y, 0xFF000000 | (x * 7919 + y * 104729) & 0xFFFFFF);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        // A file larger than the request's 4096 setting makes the load read past that amount, in
        // pieces of at most 700 bytes.
        assertTrue(png.size() > 4096);
        StreamSource source = new StreamSource(png.toByteArray());
        ImageRequest request = new ImageRequest();
        request.intrinsicsSize = 4096;
        request.dataSourceFactory = () -> source;
        // Id 2 selects the image load; the URI names the request, while the bytes come from the
        // source factory.
        android.graphics.Bitmap bitmap = (android.graphics.Bitmap) new TaskCallable(request, 2, Uri.parse("https://images.example/a.png")).call();
        assertEquals(300, bitmap.getWidth());
        assertEquals(200, bitmap.getHeight());
        // A matching pixel shows the whole file was read and decoded, not a truncated prefix.
        assertEquals(picture.getPixel(123, 45), bitmap.getPixel(123, 45));
        assertTrue(source.closed);
    }

    @Test
    public void messageDeliveryStartsTheAppsMessagingServiceByItsResolvedName() throws Exception {
        // The service is registered under a relative name starting with a dot.
        android.content.ComponentName service = new android.content.ComponentName(app.getPackageName(), ".push.MessagingService");
        org.robolectric.shadows.ShadowPackageManager packages = org.robolectric.Shadows.shadowOf(app.getPackageManager());
        packages.addServiceIfNotPresent(service);
        // The intent filter lets the lookup resolve the service by the messaging event action.
        packages.addIntentFilterForService(service, new android.content.IntentFilter("com.google.firebase.MESSAGING_EVENT"));
        android.content.Intent message = new android.content.Intent().putExtra("body", "hi");
        // Id 3 delivers the message by starting the service and returns -1.
        assertEquals(-1, new TaskCallable(app, 3, message).call());
        android.content.Intent started = org.robolectric.Shadows.shadowOf((android.app.Application) app).getNextStartedService();
        // The relative name is taken under the app's package.
        assertEquals(app.getPackageName() + ".push.MessagingService", started.getComponent().getClassName());
        assertEquals("com.google.firebase.MESSAGING_EVENT", started.getAction());
    }

    @Test
    public void functionDescriptorsCheckTheirArgumentsAndCopyTheirUserData() {
        // A null name is rejected with an IllegalArgumentException naming the parameter and the
        // create method.
        IllegalArgumentException noName = assertThrows(IllegalArgumentException.class,
                () -> FunctionDescriptorImpl.create(new zc7(), null, 1, new SourceElement()));
        assertEquals("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/descriptors/impl/"
                + "SimpleFunctionDescriptorImpl.create must not be null", noName.getMessage());
        FunctionDescriptorImpl function = FunctionDescriptorImpl.create(new zc7(), new rj7(), 1, new SourceElement());
        Map<Object, Object> userData = new HashMap<>(Map.of("key", 1));
        // The user data map passed in is copied: the key added afterwards doesn't reach O0.
        function.substituteWithMap(null, null, List.of(), List.of(), List.of(), null, null, new DescriptorVisibility(), userData);
        userData.put("other", 2);
        assertEquals(Map.of("key", 1), function.O0);
        // A null visibility fails in the initialize step that copy calls.
        IllegalArgumentException noVisibility = assertThrows(IllegalArgumentException.class,
                () -> function.copy(null, null, List.of(), List.of(), List.of(), null, null, null));
        assertTrue(noVisibility.getMessage().endsWith("'visibility' of kotlin/reflect/jvm/internal/impl/descriptors/impl/"
                + "SimpleFunctionDescriptorImpl.initialize must not be null"));
        // The substituted copy keeps the name and reports the function as its original.
        FunctionDescriptorImpl copy = (FunctionDescriptorImpl) function.createSubstitutedCopy(1, sp7.X, new zc7(), function, null, new SourceElement());
        assertEquals(function.getName(), copy.getName());
        assertEquals(function, copy.getOriginal());
    }

    @Test
    public void packageScopeListsAndFindsOnlyItsClasses() {
        MessagingServiceHelper context = new MessagingServiceHelper();
        // The components get a lazy storage, which lets the scope keep the classes it finds.
        context.components = new ScopeComponents(new LazyStorage());
        // The package lists two names: ArrayList, which exists in java.util, and Missing, which
        // doesn't.
        PackageMemberScope listed = new PackageMemberScope(context, new OwnerDescriptor(), new PackageSource("java.util", Set.of("ArrayList", "Missing")));
        KindFilter classes = new KindFilter(KindFilter.NON_SINGLETON_CLASSIFIERS_MASK);
        // The class filter returns every listed name, whether the class exists or not; the filter
        // built from 32 returns none.
        assertEquals(Set.of(DeclarationName.identifier("ArrayList"), DeclarationName.identifier("Missing")), listed.computeClassNames(classes, null));
        assertEquals(Set.of(), listed.computeClassNames(new KindFilter(32), null));
        ClassDeclaration arrayList = listed.findClass(DeclarationName.identifier("ArrayList"), null);
        assertEquals(ArrayList.class, arrayList.source.type);
        // The second lookup returns the same object, so found classes are cached.
        assertTrue(arrayList == listed.findClass(DeclarationName.identifier("ArrayList"), null));
        // Unlisted, listed but absent, and special names find nothing.
        assertNull(listed.findClass(DeclarationName.identifier("HashMap"), null));
        assertNull(listed.findClass(DeclarationName.identifier("Missing"), null));
        assertNull(listed.findClass(DeclarationName.special("<init>"), null));
        Function1<Object, Object> arrays = name -> ((DeclarationName) name).asString().startsWith("Array");
        // The name predicate keeps only names starting with Array, and only found classes become
        // descriptors, leaving ArrayList.
        assertEquals(List.of(arrayList), listed.contributedDescriptors(classes, arrays));
        // A package that can't list its names reports none, yet finds any class it has.
        PackageMemberScope unlisted = new PackageMemberScope(context, new OwnerDescriptor(), new PackageSource("java.util", null));
        assertEquals(Set.of(), unlisted.computeClassNames(classes, null));
        // With no name list, lookups go straight to the package, so HashMap is found.
        assertEquals(HashMap.class, unlisted.findClass(DeclarationName.identifier("HashMap"), null).source.type);
    }

    /**
     * Turns a Kotlin type into the Java class of its classifier.
     */
    private static Class<?> classOf(Object type) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass<?>) ((kotlin.reflect.KType) type).getClassifier());
    }

    /**
     * Does the same for the type argument at the given index.
     */
    private static Class<?> argumentOf(Object type, int index) {
        return classOf(((kotlin.reflect.KType) type).getArguments().get(index).getType());
    }

    @Test
    public void typeTokensGiveTheKotlinTypeOfTheirIndex() {
        assertEquals(String.class, classOf(TypeTokenSupplier.typeToken1.invoke()));
        Object strings = TypeTokenSupplier.typeToken3.invoke();
        // Token 3 is an array of String, which maps to String[] and has String as its argument.
        assertEquals(String[].class, classOf(strings));
        assertEquals(String.class, argumentOf(strings, 0));
        Object map = TypeTokenSupplier.typeToken6.invoke();
        assertEquals(Map.class, classOf(map));
        assertEquals(List.of(String.class, List.class), List.of(argumentOf(map, 0), argumentOf(map, 1)));
        // The Kotlin Boolean classifier maps to the primitive boolean class.
        assertEquals(boolean.class, classOf(TypeTokenSupplier.typeToken9.invoke()));
        assertEquals(expo.modules.ui.convertibles.TweenSpecParams.class, classOf(TypeTokenSupplier.typeToken29.invoke()));
    }

    @Test
    public void nullPropsResetCameraAndVideoSettingsToTheirDefaults() {
        expo.modules.camera.ExpoCameraView camera = new expo.modules.camera.ExpoCameraView(app);
        // Setter 27 sets the picture size; setter 28 given null leaves it unchanged.
        new ViewPropertySetter(27).invoke(camera, "1920x1080");
        new ViewPropertySetter(28).invoke(camera, null);
        assertEquals("1920x1080", camera.getPictureSize());
        // Null to setter 27 resets the picture size to the empty string, and the auto-focus reads
        // OFF.
        new ViewPropertySetter(27).invoke(camera, null);
        assertEquals("", camera.getPictureSize());
        assertEquals(expo.modules.camera.records.FocusMode.OFF, camera.getAutoFocus());
        expo.modules.video.VideoView video = new expo.modules.video.VideoView(app);
        expo.modules.video.records.FullscreenOptions fullscreen = new expo.modules.video.records.FullscreenOptions();
        // Sets fullscreen options first so the later null can be checked against them.
        ViewPropertySetter.fullscreenOptionsSetter.invoke(video, fullscreen);
        ViewPropertySetter.fullscreenOptionsSetterAlt.invoke(video, null);
        ViewPropertySetter.autoEnterPiPSetter.invoke(video, null);
        ViewPropertySetter.controllerAutoShowSetterAlt.invoke(video, null);
        ViewPropertySetter.buttonOptionsSetter.invoke(video, null);
        // Null fullscreen options keep the current ones; null flags are false, but auto-show true.
        assertSame(fullscreen, video.fullscreenOptions);
        assertFalse(video.autoEnterPiP);
        assertTrue(video.controllerAutoShow);
        assertTrue(video.buttonOptions != null);
    }
}
