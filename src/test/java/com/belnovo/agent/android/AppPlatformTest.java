/*
 * Robolectric tests that drive the BelnovoAppPlatform module through HostCall, against the real
 * MainApplication and a MainActivity built fresh for each test, and check returned values, error
 * codes, started intents, shown dialogs, created views and emitted events. start() routes every
 * event the app context sends into the events list, so a test can assert the exact sequence.
 * NATIVE graphics mode lets bitmaps really draw, encode and decode pixels. The helpers at the end
 * walk a dialog's or view's tree breadth first to find and click views.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.shadows.ShadowDialog;

/** BelnovoAppPlatform through the host, as MainApplication fills it and MainActivity hosts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class AppPlatformTest {
    /**
     * Events in arrival order, each as "module.event body". Tests compare the whole list, so any
     * extra or missing event fails them.
     */
    private final List<String> events = new ArrayList<>();
    private MainApplication application;
    private MainActivity activity;

    /**
     * Runs before each test. The listener is installed before the activity is built, so events
     * sent while the activity starts are recorded too.
     */
    @Before
    public void start() {
        application = (MainApplication) RuntimeEnvironment.getApplication();
        application.appContext.setEventListener((module, event, body) -> {
            // body is joined with string concatenation, so a map body reads like
            // {message=net::ERR_TIMED_OUT, kind=privacy}.
            events.add(module + "." + event + " " + body);
            // The listener is a Kotlin function type, so it must return Unit.
            return kotlin.Unit.INSTANCE;
        });
        // setup() takes the activity through create, start and resume, so it is up and showing
        // before any test runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Shorthand for a blocking call into the module. The returned HostCall carries value on
     * success, and code and message on failure.
     */
    private HostCall call(String function, Object... args) throws InterruptedException {
        return HostCall.run(application, "BelnovoAppPlatform", function, args);
    }

    @Test
    public void detectTextLinksFindsWebAddressesAndPhoneNumbersInTextOrder() throws Exception {
        // Offsets follow the text: "Call " is 5 chars, so the phone starts at 5, and "+1 650 555
        // 0100" is 15 long. " or see " then brings the URL to 5+15+8 = 28, and its length is 23.
        // The tel URL drops the spaces.
        List<?> links = (List<?>) call("detectTextLinks", "Call +1 650 555 0100 or see https://belnovo.ai/help").value;
        assertEquals(2, links.size());
        assertEquals(Map.of("start", 5, "length", 15, "url", "tel:+16505550100"), links.get(0));
        assertEquals(Map.of("start", 28, "length", 23, "url", "https://belnovo.ai/help"), links.get(1));
        // With nothing found, the result is an empty list, not null.
        assertEquals(List.of(), call("detectTextLinks", "no links at all").value);
    }

    @Test
    public void confirmHapticIsPerformedByTheCurrentActivityOnly() throws Exception {
        // True means the haptic ran, and the decor view's shadow records the CONFIRM constant as
        // the last feedback performed.
        assertEquals(true, call("confirmHaptic").value);
        assertEquals(HapticFeedbackConstants.CONFIRM, shadowOf(activity.getWindow().getDecorView()).lastHapticFeedbackPerformed());
        // With no current activity there is no view to perform on, so the call answers false
        // rather than failing.
        application.appContext.setCurrentActivity(null);
        assertEquals(false, call("confirmHaptic").value);
    }

    @Test
    public void notificationStateFollowsTheSystem() throws Exception {
        // Notifications start enabled under Robolectric. Turning them off in the shadow manager
        // must show up in the next state read.
        assertEquals(true, ((Map<?, ?>) call("notificationState").value).get("enabled"));
        shadowOf(application.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        Map<?, ?> state = (Map<?, ?>) call("notificationState").value;
        assertEquals(false, state.get("enabled"));
        assertEquals(false, state.get("liveUpdatesSupported"));
    }

    @Test
    public void notificationSettingsFallBackToTheAppDetailsScreen() throws Exception {
        // The first attempt is the per-app notification settings screen, naming the package in the
        // extra.
        call("openNotificationSettings");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", opened.getAction());
        assertEquals(application.getPackageName(), opened.getStringExtra("android.provider.extra.APP_PACKAGE"));

        // The device has no notification settings screen: the app details screen opens instead.
        shadowOf(application).checkActivities(true);
        Intent details = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", application.getPackageName(), null));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "InstalledAppDetails";
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(details, info);
        // A null code means the call succeeded, fallback included.
        assertNull(call("openLiveUpdateSettings").code);
        // Intent has no value equality, so both are compared as URI strings.
        assertEquals(details.toUri(0), shadowOf(activity).getNextStartedActivity().toUri(0));
    }

    @Test
    public void aPickedPhotoBecomesAnUprightSquareJpeg() throws Exception {
        // 600x400, left half red, stored turned: EXIF orientation 6 asks for a quarter turn.
        Bitmap picture = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        // Blue everywhere first, then red over x 0 to 300, so the left half is red.
        new Canvas(picture).drawColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(picture).drawRect(0, 0, 300, 400, red);
        File file = new File(application.getFilesDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        // Orientation 6 means a clockwise quarter turn: the upright picture is 400 wide by 600
        // tall, and the old left half becomes the top half.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        String picked = Uri.fromFile(file).toString();

        // The result is a URI string; its path is decoded straight from disk.
        Bitmap avatar = BitmapFactory.decodeFile(Uri.parse((String) call("prepareContactAvatar", picked).value).getPath());
        // The square side equals the upright width, 400. Red near the top right and blue near the
        // bottom left show both the turn and the crop.
        assertEquals(400, avatar.getWidth());
        assertEquals(400, avatar.getHeight());
        // Turned upright, the red half lies on top.
        assertTrue(Color.red(avatar.getPixel(390, 10)) > 200);
        assertTrue(Color.blue(avatar.getPixel(10, 390)) > 200);

        // Taken as x, y, width and height fractions of the upright 400x600 picture: 0.5×400 = 200
        // and (1/3)×600 = 200 give a 200 square starting at y 300, which lies in the blue half.
        Bitmap crop = BitmapFactory.decodeFile(Uri.parse((String) call("prepareContactAvatarCrop", picked, 0.0, 0.5, 0.5, 1.0 / 3).value).getPath());
        assertEquals(200, crop.getWidth());
        assertTrue(Color.blue(crop.getPixel(100, 100)) > 200);

        // Here 0.5×400 = 200 against 0.5×600 = 300, which is refused with this message.
        HostCall notSquare = call("prepareContactAvatarCrop", picked, 0.0, 0.0, 0.5, 0.5);
        assertEquals("Crop must be square.", notSquare.message);
    }

    @Test
    public void avatarsNeedAnAvatarPickerActivity() throws Exception {
        // A plain Activity as current activity is not accepted as a picker host, while
        // MainActivity in the test above is.
        application.appContext.setCurrentActivity(Robolectric.buildActivity(Activity.class).setup().get());
        HostCall call = call("prepareContactAvatar", "file:///picked.jpg");
        assertEquals("Current activity is not a contact avatar picker host", call.message);
        application.appContext.setCurrentActivity(null);
        // No current activity at all gets the same message, for the crop variant as well.
        assertEquals("Current activity is not a contact avatar picker host", call("prepareContactAvatarCrop", "file:///picked.jpg", 0.0, 0.0, 1.0, 1.0).message);
    }

    @Test
    public void legalPagesShowOverTheActivityReportFailedLoadsAndClose() throws Exception {
        // The page is a shown dialog holding a WebView that loads the given URL.
        assertEquals(true, call("openLegalPage", "privacy", "Privacy Policy", "https://belnovo.ai/privacy").value);
        Dialog page = ShadowDialog.getLatestDialog();
        assertTrue(page.isShowing());
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        assertEquals("https://belnovo.ai/privacy", shadowOf(web).getLastLoadedUrl());
        // A failed main-frame load turns into a legalLoadError event carrying the description and
        // the page kind. Opening the page itself emitted nothing, since this is the only event.
        shadowOf(web).getWebViewClient().onReceivedError(web, mainFrameRequest(), error("net::ERR_TIMED_OUT"));
        assertEquals(List.of("BelnovoAppPlatform.legalLoadError {message=net::ERR_TIMED_OUT, kind=privacy}"), events);
        // Closing with a result string dismisses the dialog.
        call("closeLegalPage", "done");
        assertFalse(page.isShowing());

        // A cookies page is refused with this code, and with no current activity so is a terms
        // page.
        assertEquals("E_LEGAL_PAGE_OPEN_FAILED", call("openLegalPage", "cookies", "Cookies", "https://belnovo.ai/cookies").code);
        application.appContext.setCurrentActivity(null);
        assertEquals("E_LEGAL_PAGE_OPEN_FAILED", call("openLegalPage", "terms", "Terms", "https://belnovo.ai/terms").code);
    }

    @Test
    public void agreementAndCalendarDeletePagesOpenAndClose() throws Exception {
        // The agreement and the calendar confirmation stack as two dialogs. Each close call
        // dismisses only its own, in whatever order.
        assertEquals(true, call("openLoginAgreement", "https://belnovo.ai/agreement").value);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertEquals("https://belnovo.ai/agreement", shadowOf(find(agreement.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        assertEquals(true, call("openCalendarDeleteConfirmation", "[\"c1\",\"c2\"]", false, "Ana").value);
        Dialog calendar = ShadowDialog.getLatestDialog();
        assertTrue(calendar.isShowing());
        call("closeCalendarDeleteConfirmation", "cancelled");
        call("closeLoginAgreement", "accepted");
        assertFalse(calendar.isShowing());
        assertFalse(agreement.isShowing());
        // An empty JSON id list with the flag set to true is refused with this code.
        assertEquals("E_CALENDAR_DELETE_OPEN_FAILED", call("openCalendarDeleteConfirmation", "[]", true, "Ana").code);
    }

    @Test
    public void requestedDialogsAnswerOnceAndDismissById() throws Exception {
        // start returns before the answer exists. Idling the main looper lets the dialog show, and
        // pressing its button fills in value.
        HostCall agreement = HostCall.start(application, "BelnovoAppPlatform", "requestLoginAgreement", "r1");
        shadowOf(Looper.getMainLooper()).idle();
        press(ShadowDialog.getLatestDialog(), "Agree & Continue");
        assertEquals(true, agreement.value);
        // An answered request is not asked again.
        assertEquals(false, call("requestLoginAgreement", "r1").value);

        // Dismissing a pending request by its id closes the dialog and answers the request false.
        HostCall calendar = HostCall.start(application, "BelnovoAppPlatform", "requestCalendarDeleteConfirmation", "c1", false, "");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        call("dismissCalendarDeleteConfirmationRequest", "c1");
        assertFalse(dialog.isShowing());
        assertEquals(false, calendar.value);
    }

    @Test
    public void aLegalPageOpenedByIdIsTheOnlyOneUntilDismissed() throws Exception {
        // p1 holds the page: p2 is refused while it shows, and dismissing p2 leaves p1 open. Only
        // after dismissing p1 can p2 open.
        assertEquals(true, call("presentLegalPage", "https://belnovo.ai/terms", "terms", "p1").value);
        Dialog page = ShadowDialog.getLatestDialog();
        assertEquals("ERR_LEGAL_IN_PROGRESS", call("presentLegalPage", "https://belnovo.ai/privacy", "privacy", "p2").code);
        call("dismissLegalPage", "p2");
        assertTrue(page.isShowing());
        call("dismissLegalPage", "p1");
        assertFalse(page.isShowing());
        assertEquals(true, call("presentLegalPage", "https://belnovo.ai/privacy", "privacy", "p2").value);
    }

    @Test
    public void mainActivityRegistersItsLaunchWindowUntilDismissed() throws Exception {
        // WindowRegistry.windows is a static map keyed by activity. MainActivity's creation adds
        // it, and dismissLaunchWindow removes it.
        assertTrue(unnamed.WindowRegistry.windows.containsKey(activity));
        call("dismissLaunchWindow");
        assertFalse(unnamed.WindowRegistry.windows.containsKey(activity));
    }

    @Test
    public void theLaunchPresentationFinishesOnce() throws Exception {
        // With the launch window released, the view shows its own splash.
        call("dismissLaunchWindow");
        // The view is created through the module's view spec with its props, then attached to the
        // activity's content.
        View view = application.appContext.createView("BelnovoAppPlatform", "LaunchPresentationView", activity, Map.of("animate", true));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        // A one-entry list shows that onFinished fired exactly once across both looper passes.
        assertEquals(List.of("LaunchPresentationView.onFinished {}"), events);
        // The splash text is found as the first TextView in breadth-first order.
        assertTrue(find(view, TextView.class).getText().toString().startsWith("Meet your agent"));
    }

    @Test
    public void theBottomSheetHoldsItsChildrenAndAsksToBeDismissed() throws Exception {
        // Locked from the start, with a 40 top inset.
        View sheetView = application.appContext.createView("BelnovoAppPlatform", "MeetBottomSheetView", activity, Map.of("locked", true, "topInset", 40.0));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(sheetView);
        // The test calls the spec's group-view functions directly, as the host would for child
        // views.
        unnamed.GroupViewSpec group = application.appContext.getHolders().get("BelnovoAppPlatform").getSpec().getViews().get("MeetBottomSheetView").getGroupView();
        TextView first = new TextView(activity);
        TextView second = new TextView(activity);
        // Inserting second and then first at index 0 leaves first at 0 and second at 1.
        group.getAddChildView().invoke((ViewGroup) sheetView, second, 0);
        group.getAddChildView().invoke((ViewGroup) sheetView, first, 0);
        assertEquals(2, (int) group.getGetChildCount().invoke((ViewGroup) sheetView));
        assertEquals(first, group.getGetChildViewAt().invoke((ViewGroup) sheetView, 0));
        // Both children share one parent, which the test reads as the container the sheet places
        // them in.
        assertEquals(first.getParent(), second.getParent());
        // Removing index 0 drops first; second is then removed by reference, leaving none.
        group.getRemoveChildViewAt().invoke((ViewGroup) sheetView, 0);
        group.getRemoveChildView().invoke((ViewGroup) sheetView, second);
        assertEquals(0, (int) group.getGetChildCount().invoke((ViewGroup) sheetView));

        // The scrim is the sheet's first layer: a tap there asks to dismiss, unless locked.
        View scrim = ((ViewGroup) ((ViewGroup) sheetView).getChildAt(0)).getChildAt(0);
        // Locked, so the tap emits nothing.
        scrim.performClick();
        assertEquals(List.of(), events);
        // The locked prop setter is applied by hand to unlock the sheet without recreating it.
        application.appContext.getHolders().get("BelnovoAppPlatform").getSpec().getViews().get("MeetBottomSheetView").getProps().get("locked").apply(sheetView, false);
        scrim.performClick();
        assertEquals(List.of("MeetBottomSheetView.onDismissRequest {}"), events);
    }

    @Test
    public void theScrollAnchorKeepsVisibleRowsInPlace() throws Exception {
        // Viewport 400 tall. Content is a zero-height anchor, a 300 block, then ten rows of 200.
        unnamed.MomentumScrollView scroll = new unnamed.MomentumScrollView(activity);
        android.widget.LinearLayout rows = new android.widget.LinearLayout(activity);
        rows.setOrientation(android.widget.LinearLayout.VERTICAL);
        View anchor = application.appContext.createView("BelnovoAppPlatform", "HomeLiveScrollAnchorView", activity, Map.of("minOffset", 0.0));
        rows.addView(anchor, new android.widget.LinearLayout.LayoutParams(-1, 0));
        View above = new View(activity);
        rows.addView(above, new android.widget.LinearLayout.LayoutParams(-1, 300));
        for (int i = 0; i < 10; i++) {
            View row = new View(activity);
            row.setId(100 + i);
            // Each row gets an id and a native-id tag of the form belnovo-live-home-row:i.
            row.setTag(R.id.view_tag_native_id, "belnovo-live-home-row:" + i);
            rows.addView(row, new android.widget.LinearLayout.LayoutParams(-1, 200));
        }
        scroll.addView(rows);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(scroll, new ViewGroup.LayoutParams(-1, 400));
        shadowOf(Looper.getMainLooper()).idle();
        // At 700 the viewport top is 400 into the rows, which start at 300, so row 2 sits at the
        // top.
        scroll.scrollTo(0, 700);
        // Pre-draw listeners are fired by hand, before and after the change, so the anchor sees
        // both layouts.
        scroll.getViewTreeObserver().dispatchOnPreDraw();

        // The block above the rows grows by 150: the scroll follows, so the rows stay put.
        above.getLayoutParams().height = 450;
        above.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        scroll.getViewTreeObserver().dispatchOnPreDraw();
        // The rows move down 150, and the scroll follows: 700 + 150 = 850.
        assertEquals(850, scroll.getScrollY());
    }

    /**
     * Clicks the first TextView whose text equals label, then idles the looper so the click's
     * posted work, such as answering a request, runs before the caller checks.
     */
    private static void press(Dialog dialog, String label) {
        for (View view : allViews(dialog.getWindow().getDecorView())) {
            // contentEquals compares against any CharSequence, including styled text.
            if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails loudly when no such button exists, so a renamed label cannot pass silently.
        throw new AssertionError("No " + label);
    }

    /**
     * Returns the first match in breadth-first order, or null when none matches.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        for (View view : allViews(root)) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
        }
        return null;
    }

    /**
     * Breadth-first walk: the list doubles as the queue, and its size is re-read each pass, so
     * appended children are visited too.
     */
    private static List<View> allViews(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) views.get(i);
                for (int j = 0; j < group.getChildCount(); j++) {
                    views.add(group.getChildAt(j));
                }
            }
        }
        return views;
    }

    /**
     * A main-frame request, so the load error counts as a failure of the page itself.
     */
    private static WebResourceRequest mainFrameRequest() {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://belnovo.ai/privacy"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /**
     * Only the description reaches the event; the code -2 is there because the interface needs
     * one.
     */
    private static WebResourceError error(String message) {
        return new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return message; }
        };
    }
}
