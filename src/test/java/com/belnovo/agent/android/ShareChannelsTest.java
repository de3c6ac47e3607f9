/*
 * Tests the BelnovoShareChannels module through `HostCall`, against Robolectric's shadowed package
 * manager, clipboard and content resolver. `setUp` clears FileProvider's static cache, starts
 * MainActivity and turns on activity checking. With checking on, an intent only starts if some
 * fake installed package declares a matching filter. `install` and `installShareTarget` add those
 * packages, `png` writes small source images, and `started()` pops the next launched intent so
 * each call's intent can be inspected in turn. The tests cover view capture, listing installed
 * share targets, SMS, text and image sends, clipboard copy and read, MediaStore saves, and mapping
 * calendar rows to events.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPackageManager;

import unnamed.AccessLevel;
import unnamed.CalendarEvent;
import unnamed.CalendarEventMapper;
import unnamed.EventStatus;

/**
 * Native graphics mode gives bitmaps real pixels, which the capture test needs to check the image
 * size and pixel alpha, and the icon check needs for a real PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class ShareChannelsTest {
    /**
     * The module name every `HostCall` in this class is routed to.
     */
    private static final String MODULE = "BelnovoShareChannels";
    private MainApplication application;
    private MainActivity activity;
    private ClipboardManager clipboard;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps each authority's roots in a static cache, and every test has its own
        // data directory.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // `sCache` is a private static field, so it is opened by reflection and cleared before
        // this test's application builds new roots.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        application = (MainApplication) RuntimeEnvironment.getApplication();
        // `setup()` runs the activity through create, start and resume, so its content FrameLayout
        // exists for the capture test to add views to.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        clipboard = (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
        // Android throws for an activity that no installed app has; the system chooser is there.
        shadowOf(application).checkActivities(true);
        // The package "android" gets a chooser filter so that chooser intents resolve while
        // activity checking is on.
        install("android", new IntentFilter(Intent.ACTION_CHOOSER));
    }

    /**
     * Registers a package with one activity, `<package>.Target`, that answers the given filter. It
     * also sets a blue icon, which `installedApps` encodes.
     */
    private void install(String packageName, IntentFilter filter) {
        ShadowPackageManager packages = shadowOf(application.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        packages.installPackage(info);
        ComponentName component = new ComponentName(packageName, packageName + ".Target");
        packages.addActivityIfNotPresent(component);
        // Implicit activity intents only match filters that include CATEGORY_DEFAULT, so every
        // filter gets it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(component, filter);
        packages.setApplicationIcon(packageName, new ColorDrawable(Color.BLUE));
    }

    private void installShareTarget(String packageName) throws Exception {
        // A share target accepts both single and multiple sends of any MIME type.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addAction(Intent.ACTION_SEND_MULTIPLE);
        filter.addDataType("*/*");
        install(packageName, filter);
    }

    private String png(String name) throws Exception {
        File file = new File(application.getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private byte[] read(Uri uri) throws Exception {
        try (InputStream in = application.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    private Intent started() {
        // Returns null once no further intent has been launched, which is how tests assert that
        // nothing started.
        return shadowOf(application).getNextStartedActivity();
    }

    @Test
    public void captureDrawsTheCardOverTheBackdropAndReleaseDeletesOnlyTheCaptures() throws Exception {
        View card = new View(activity);
        // The card is 200x100 under id 41; the view under id 42 is 0x0, so it has nothing to draw.
        card.setId(41);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(card, new FrameLayout.LayoutParams(200, 100));
        View empty = new View(activity);
        empty.setId(42);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(empty, new FrameLayout.LayoutParams(0, 0));
        // Idling the main looper runs layout, so both views have their sizes before capture.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The capture result is a file URI string whose path is decoded as an image.
        String uri = (String) HostCall.run(application, MODULE, "captureCalendarShareImage", 41).value;
        File capture = new File(Uri.parse(uri).getPath());
        Bitmap image = BitmapFactory.decodeFile(capture.getPath());
        assertEquals(200, image.getWidth());
        assertEquals(100, image.getHeight());
        // The card itself is transparent: what shows is the backdrop.
        assertEquals(255, Color.alpha(image.getPixel(5, 5)));
        // Capturing the zero-sized view comes back with error code ERR_UNEXPECTED instead of a
        // value.
        assertEquals("ERR_UNEXPECTED", HostCall.run(application, MODULE, "captureCalendarShareImage", 42).code);

        String other = "file://" + png("other.png");
        // Release is given the capture and an unrelated file in the same directory. A null code
        // means success, and only the capture is removed.
        assertNull(HostCall.run(application, MODULE, "releaseCalendarShareImages", List.of(uri, other)).code);
        assertFalse(capture.exists());
        assertTrue(new File(Uri.parse(other).getPath()).exists());
    }

    @Test
    public void installedAppsListsTheInstalledTargetsInTheirOrder() throws Exception {
        // With no share targets installed, the list is empty.
        assertEquals(List.of(), HostCall.run(application, MODULE, "installedApps").value);
        installShareTarget("com.google.android.gm");
        installShareTarget("com.whatsapp");
        // Gmail was installed first, yet WhatsApp comes back first, so the order is set by the
        // module rather than by install order.
        List<Map<String, Object>> apps = (List<Map<String, Object>>) HostCall.run(application, MODULE, "installedApps").value;
        assertEquals("WhatsApp", apps.get(0).get("name"));
        assertEquals("Gmail", apps.get(1).get("name"));
        assertEquals(2, apps.size());
        // Each entry's icon is a base64 PNG data URI made from the package icon.
        assertTrue(((String) apps.get(0).get("icon")).startsWith("data:image/png;base64,iVBOR"));
    }

    @Test
    public void smsGoesThroughTheChooserOnceAnAppTakesSmsto() throws Exception {
        // No installed app takes `smsto:` yet, so the check reports false.
        assertEquals(false, HostCall.run(application, MODULE, "canSendSms", true).value);
        IntentFilter smsto = new IntentFilter(Intent.ACTION_SENDTO);
        smsto.addDataScheme("smsto");
        install("com.example.sms", smsto);
        assertEquals(true, HostCall.run(application, MODULE, "canSendSms", true).value);

        // The SMS is wrapped in a chooser whose inner intent targets `smsto:` with the text in
        // `sms_body`.
        assertEquals(true, HostCall.run(application, MODULE, "sendSms", "On my way").value);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sms = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("smsto:"), sms.getData());
        assertEquals("On my way", sms.getStringExtra("sms_body"));
    }

    @Test
    public void textGoesToTheTargetAppOrThroughTheChooserWhereItIsNotInstalled() throws Exception {
        installShareTarget("com.whatsapp");
        // With WhatsApp installed, the text goes straight to it: a SEND intent restricted to that
        // package, carrying text and subject.
        assertEquals(true, HostCall.run(application, MODULE, "sendText", "com.whatsapp", "Lunch?", "Plans").value);
        Intent send = started();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("Lunch?", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Plans", send.getStringExtra(Intent.EXTRA_SUBJECT));

        // Telegram is not installed, so the same call falls back to a chooser whose inner SEND
        // names no package.
        assertEquals(true, HostCall.run(application, MODULE, "sendText", "org.telegram.messenger", "Lunch?", "Plans").value);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(inner.getPackage());
        assertEquals("Lunch?", inner.getStringExtra(Intent.EXTRA_TEXT));

        installShareTarget("com.google.android.gm");
        // `sendGmail` targets the Gmail package and puts its single argument in EXTRA_TEXT.
        assertEquals(true, HostCall.run(application, MODULE, "sendGmail", "Notes").value);
        Intent mail = started();
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("Notes", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void imagesAreSharedAsProviderCopiesAndAMissingFileStartsNothing() throws Exception {
        installShareTarget("com.whatsapp");
        String a = png("a.png");
        String b = png("b.png");
        // One image with the last argument false produces a single SEND with no EXTRA_TEXT.
        assertEquals(true, HostCall.run(application, MODULE, "sendImages", List.of(a), "com.whatsapp", "Look", false).value);
        Intent one = started();
        assertEquals(Intent.ACTION_SEND, one.getAction());
        assertNull(one.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = one.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a copy served by the app's own FileProvider authority. Its bytes match the
        // source, and the receiver gets read permission through the grant flag.
        assertEquals("com.belnovo.agent.android.belnovo.share.files", stream.getAuthority());
        assertArrayEquals(Files.readAllBytes(new File(a).toPath()), read(stream));
        assertTrue((one.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        assertEquals(true, HostCall.run(application, MODULE, "sendImages", List.of("file://" + a, b), "com.whatsapp", "Look", true).value);
        Intent many = started();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, many.getAction());
        assertEquals("Look", many.getStringExtra(Intent.EXTRA_TEXT));
        // Both the stream list and the ClipData carry one entry per image, 2 here.
        assertEquals(2, many.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertEquals(2, many.getClipData().getItemCount());

        // A missing file makes the whole send fail with ERR_UNEXPECTED. An empty list returns
        // false, and neither call starts an activity.
        assertEquals("ERR_UNEXPECTED", HostCall.run(application, MODULE, "sendImages", List.of(a, "/no/such.png"), "com.whatsapp", "Look", false).code);
        assertEquals(false, HostCall.run(application, MODULE, "sendImages", List.of(), "com.whatsapp", "Look", false).value);
        assertNull(started());
    }

    @Test
    public void copyImagesPutsTheMessageAndImagesOnTheClipboard() throws Exception {
        // An empty list returns false and leaves the clipboard without a clip.
        assertEquals(false, HostCall.run(application, MODULE, "copyImages", List.of(), "Ours").value);
        assertFalse(clipboard.hasPrimaryClip());

        String a = png("a.png");
        assertEquals(true, HostCall.run(application, MODULE, "copyImages", List.of(a, png("b.png")), "Ours").value);
        ClipData clip = clipboard.getPrimaryClip();
        // The clip is typed image/png. The message rides on the first item next to its image URI,
        // and the second item has only a URI.
        assertEquals("image/png", clip.getDescription().getMimeType(0));
        assertEquals(2, clip.getItemCount());
        assertEquals("Ours", clip.getItemAt(0).getText());
        assertArrayEquals(Files.readAllBytes(new File(a).toPath()), read(clip.getItemAt(0).getUri()));
        assertNull(clip.getItemAt(1).getText());
    }

    @Test
    public void theClipboardsImageIsCopiedInAndAnythingElseIsNull() throws Exception {
        // Both an empty clipboard and a plain-text clip give null.
        assertNull(HostCall.run(application, MODULE, "readClipboardImageForAcceptance").value);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "not an image"));
        assertNull(HostCall.run(application, MODULE, "readClipboardImageForAcceptance").value);

        String a = png("a.png");
        // The clip declares image/jpeg but points at a PNG file. The copy ends in `.jpg` and keeps
        // the bytes unchanged.
        clipboard.setPrimaryClip(new ClipData(new ClipDescription("photo", new String[] {"image/jpeg"}),
                new ClipData.Item(Uri.fromFile(new File(a)))));
        String copy = (String) HostCall.run(application, MODULE, "readClipboardImageForAcceptance").value;
        assertTrue(copy.endsWith(".jpg"));
        assertArrayEquals(Files.readAllBytes(new File(a).toPath()), Files.readAllBytes(new File(copy).toPath()));
    }

    @Test
    public void saveToPicturesWritesEachImageIntoTheAlbumAndReportsAMissingOne() throws Exception {
        ShadowContentResolver resolver = shadowOf(application.getContentResolver());
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Bytes written to MediaStore row `/1`, the URI the first insert is expected to return,
        // are captured in `written`.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), written);
        String a = png("a.png");

        // The second path does not exist and has no name. The call returns false, and only one
        // insert is made, for the first image.
        assertEquals(false, HostCall.run(application, MODULE, "saveToPictures", List.of(a, "/no/such.png"), List.of("first.png"), "Belnovo").value);
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("first.png", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("image/png", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // Images go under Pictures in a subfolder named by the last argument.
        assertEquals("Pictures/Belnovo", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertArrayEquals(Files.readAllBytes(new File(a).toPath()), written.toByteArray());
        assertEquals(1, resolver.getInsertStatements().size());
    }

    @Test
    public void calendarRowsMapToEventsWithDerivedEndsAndKnownCodesOnly() {
        // There is no description column, so description must come back null.
        String[] columns = {"_id", "dtstart", "dtend", "duration", "accessLevel", "allDay", "availability", "eventStatus",
            "guestsCanModify", "rrule", "title"};
        MatrixCursor cursor = new MatrixCursor(columns);
        // PT1H30M is 5,400,000 ms, so the end is 1000 + 5,400,000. Codes 2 and 1 map to PRIVATE
        // and CONFIRMED, and availability 9 is unknown. Rule FREQ=WEEKLY;INTERVAL=2 becomes weekly
        // with interval 2.
        cursor.addRow(new Object[] {5L, 1000L, null, "PT1H30M", 2, 1, 9, 1, 2, "FREQ=WEEKLY;INTERVAL=2", "Dinner"});
        // A negative duration of two weeks moves the end back by 2 x 604,800,000 ms, and a
        // whitespace-only rule gives no rule.
        cursor.addRow(new Object[] {6L, 1000L, null, "-P2W", null, 0, null, null, null, "  ", null});
        // PT has no time parts after its T, so no end is derived.
        cursor.addRow(new Object[] {7L, 1000L, null, "PT", null, null, null, null, null, null, null});
        // An explicit dtend of 3000 is used even though a P1D duration is also present.
        cursor.addRow(new Object[] {8L, 1000L, 3000L, "P1D", null, null, null, null, null, null, null});
        List<CalendarEvent> events = new ArrayList<>();
        while (cursor.moveToNext()) {
            events.add(CalendarEventMapper.fromCursor(cursor));
        }

        CalendarEvent dinner = events.get(0);
        assertEquals(Long.valueOf(1000L + 5_400_000L), dinner.endDate);
        assertEquals(AccessLevel.PRIVATE, dinner.accessLevel);
        assertTrue(dinner.allDay);
        assertNull("an unknown availability code", dinner.availability);
        assertEquals(EventStatus.CONFIRMED, dinner.status);
        assertFalse("only 1 is true", dinner.guestsCanModify);
        assertEquals("weekly", dinner.recurrenceRule.frequency);
        assertEquals(Integer.valueOf(2), dinner.recurrenceRule.interval);
        assertNull("no description column", dinner.description);

        assertEquals(Long.valueOf(1000L - 2 * 604_800_000L), events.get(1).endDate);
        assertNull("a blank rule", events.get(1).recurrenceRule);
        assertNull("a duration ending in T", events.get(2).endDate);
        assertEquals(Long.valueOf(3000L), events.get(3).endDate);
    }
}
