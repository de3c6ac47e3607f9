/*
 * Exercises each way a screenshot reaches the app, and the services that act on a capture
 * afterwards. Each service is built by Robolectric from the intent the app sent and run until it
 * stops itself. Setup signs owner-1 in and registers a CaptureBackendServer on a free local port.
 * Uploads, status checks, cancels and widget decisions therefore go to a live HTTP server, whose
 * stored captures and request log the tests read and change. Results come from owner-1's inbox
 * entries, from the notification with id 48005, from the services' foreground ids and from the
 * backend's captures. Native graphics mode lets the projection test draw real pixels into the
 * virtual display's surface.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.belnovo.capture.CaptureCancelService;
import ai.belnovo.capture.CaptureUploadService;
import ai.belnovo.capture.CaptureWidgetActionService;
import ai.belnovo.capture.FloatingCaptureService;
import ai.belnovo.capture.ProjectionCaptureService;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.WindowManager;

import androidkeystore.AndroidKeyStoreStandIn;
import capturebackend.CaptureBackendServer;

import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.CaptureAction;
import unnamed.CaptureActions;
import unnamed.CaptureAssistantModule;
import unnamed.CaptureModule;
import unnamed.CaptureOwner;
import unnamed.CaptureState;
import unnamed.Widget;
import unnamed.WidgetAttempt;
import unnamed.WidgetParser;
import unnamed.CaptureHttpException;

/**
 * The screenshots Android hands the app (the assistant session, the screen projection behind the
 * floating button) and the cancel and widget-action services, each started as Android starts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class CaptureSessionTest {
    private CaptureBackendServer backend;
    private MainApplication application;
    /**
     * The signed-in owner read back after the reset; its ownerId and revision go into the service
     * intents the tests build.
     */
    private CaptureOwner owner;

    @Before
    public void signIn() throws Exception {
        AndroidKeyStoreStandIn.install();
        CaptureModule.inbox = null;
        CaptureModule.configStore = null;
        CaptureModule.configManager = null;
        backend = new CaptureBackendServer("token-1", Files.createTempDirectory("captures").toFile());
        String url = backend.start(0);
        application = (MainApplication) RuntimeEnvironment.getApplication();
        // resetCaptureState signs in "owner-1" afresh, so each test's inbox counts start from its
        // own captures.
        CaptureModule.variantTwo.resetCaptureState(application.appContext.getReactContext(), "owner-1");
        owner = CaptureModule.variantTwo.getInbox(application).readAccount();
        // A null code means registering the backend raised no error; later uploads and status
        // checks use this server and token-1.
        assertNull(HostCall.run(application, "BelnovoCapture", "submitCaptureSession", "owner-1", url, "token-1", "device-1", "Pixel", "android", null).code);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private List<?> entries() {
        // The counts asserted from this list are the captures the current test queued, since every
        // test starts from a reset.
        return CaptureModule.variantTwo.getInbox(application).listEntries("owner-1");
    }

    /**
     * Unlike CaptureProgressTest, this takes the first active notification with id 48005 whatever
     * its tag.
     */
    private String notice() {
        for (StatusBarNotification posted : application.getSystemService(NotificationManager.class).getActiveNotifications()) {
            if (posted.getId() == 48005) {
                return posted.getNotification().extras.getString(Notification.EXTRA_TITLE);
            }
        }
        return null;
    }

    /** Android runs the service with the intent until it stops itself. */
    private <T extends android.app.Service> T run(Class<T> type, Intent intent) throws InterruptedException {
        // Polls for up to five seconds in 10 ms steps, idling the main looper each round. The
        // service is returned even if it never stopped, so callers assert isStoppedBySelf where it
        // matters.
        T service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
        for (int waited = 0; !shadowOf(service).isStoppedBySelf() && waited < 5000; waited += 10) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return service;
    }

    @Test
    public void theAssistantSessionSubmitsTheScreenshotItIsHandedOrTellsTheUserItGotNone() throws Exception {
        Bitmap screenshot = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // A red 64 by 48 bitmap, so the queued entry's width can be checked against it.
        screenshot.eraseColor(Color.RED);
        AndroidSide android = new AndroidSide();
        android.invokeAssistant(screenshot);
        // Waits up to five seconds for the session to report finished, idling the main looper as
        // it goes.
        for (int waited = 0; !android.sessionFinished && waited < 5000; waited += 10) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(android.sessionFinished);
        // The screenshot is queued locally with state "queued" and its width. The upload service's
        // intent carries the entry's action id under "action".
        JSONObject queued = (JSONObject) entries().get(0);
        assertEquals("queued", queued.getString("state"));
        assertEquals(64, queued.getInt("width"));
        Intent upload = shadowOf(application).getNextStartedService();
        assertEquals(CaptureUploadService.class.getName(), upload.getComponent().getClassName());
        assertEquals(queued.getString("action_id"), upload.getStringExtra("action"));

        AndroidSide withoutScreenshot = new AndroidSide();
        withoutScreenshot.invokeAssistant(null);
        // With no screenshot, 3.1 seconds of looper time let the session give up and finish. The
        // user sees the unlock notice, and the entry count stays at one because nothing new was
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertTrue(withoutScreenshot.sessionFinished);
        assertEquals("Android did not provide a screenshot. Unlock the device and try again.", notice());
        assertEquals(1, entries().size());
    }

    @Test
    public void aConsentGrantedAgainKeepsTheServiceOnItsNewProjection() {
        ServiceController<ProjectionCaptureService> projection = AndroidSide.grantProjection();
        // A second start with a fresh consent intent must leave the running projection service
        // going rather than stop it.
        projection.withIntent(AndroidSide.projectionConsent()).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(projection.get()).isStoppedBySelf());
        projection.destroy();
    }

    @Test
    public void aTapOnTheFloatingButtonSubmitsTheProjectionsFreshFrameOrTimesOutWithoutOne() throws Exception {
        ServiceController<ProjectionCaptureService> projection = AndroidSide.grantProjection();
        ProjectionCaptureService service = projection.get();
        assertTrue(ProjectionCaptureService.active);
        ShadowSettings.setCanDrawOverlays(true);
        // Once started with overlay permission, the floating button is the first view the shadow
        // window manager holds.
        Robolectric.buildService(FloatingCaptureService.class).create().startCommand(0, 1);
        View button = ((ShadowWindowManagerImpl) Shadow.extract(application.getSystemService(WindowManager.class))).getViews().get(0);

        button.performClick();
        // The click sends an intent to the projection service, which is delivered to it as Android
        // would. That puts the service into WAITING for a frame.
        projection.withIntent(shadowOf(application).getNextStartedService()).startCommand(0, 2);
        assertEquals(CaptureState.WAITING, service.stateHolder.state);
        // The device renders the screen into the projection's virtual display.
        Canvas screen = service.virtualDisplay.getSurface().lockCanvas(null);
        screen.drawColor(Color.BLUE);
        service.virtualDisplay.getSurface().unlockCanvasAndPost(screen);
        Intent upload = null;
        // The upload intent appears only after the drawn frame has been processed, so the test
        // polls for it for up to five seconds.
        for (int waited = 0; upload == null && waited < 5000; waited += 10) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            upload = shadowOf(application).getNextStartedService();
        }
        assertEquals(CaptureUploadService.class.getName(), upload.getComponent().getClassName());
        assertEquals(1, entries().size());
        // After the submission the service is back to IDLE, and exactly one entry is queued.
        assertEquals(CaptureState.IDLE, service.stateHolder.state);

        button.performClick();
        // The second click gets no drawn frame. After 3.1 seconds of looper time the service times
        // out back to IDLE and posts the retry notice, and nothing more is queued.
        projection.withIntent(shadowOf(application).getNextStartedService()).startCommand(0, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(CaptureState.IDLE, service.stateHolder.state);
        assertEquals("The screen did not provide a fresh frame. Try again.", notice());
        assertEquals(1, entries().size());

        projection.destroy();
        // Destroying the service clears the static active flag that was set when projection was
        // granted.
        assertFalse(ProjectionCaptureService.active);
    }

    @Test
    public void aWidgetDecisionIsRefusedWithoutAWidgetAndCheckedWithOneAndTheCardsCancelDeletesTheCapture() throws Exception {
        Bitmap screenshot = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        String actionId = CaptureModule.variantTwo.submitScreenshot(application, owner, screenshot);
        unnamed.CaptureUploadStarter.a(application, owner, actionId);
        run(CaptureUploadService.class, shadowOf(application).getNextStartedService());
        CaptureBackendServer.Capture stored = backend.captures.get(actionId);
        // The upload stored the screenshot file at the backend; the cancel later must delete it.
        assertTrue(stored.file.exists());

        // optLong returns 0 when the entry has no progress_revision.
        long revision = CaptureModule.variantTwo.getInbox(application).readEntry("owner-1", actionId).optLong("progress_revision");
        // The accepted capture shows no widget, so a widget decision for it is refused and its start stopped.
        Intent decision = new Intent(application, CaptureWidgetActionService.class).putExtra("owner", owner.ownerId).putExtra("revision", owner.revision)
                .putExtra("capture", actionId).putExtra("widget", "w1").putExtra("decision", "confirmed").putExtra("progressRevision", revision);
        CaptureWidgetActionService refused = run(CaptureWidgetActionService.class, decision);
        // Even the refused decision service goes to the foreground, under 48006. The entry gets no
        // widget_attempts object.
        assertEquals(48006, shadowOf(refused).getLastForegroundNotificationId());
        assertNull(CaptureModule.variantTwo.getInbox(application).readEntry("owner-1", actionId).optJSONObject("widget_attempts"));

        // Once the capture shows a widget that asks for a decision, the card's decision is recorded
        // and checked against the task's status; the backend no longer shows that widget, so the
        // attempt ends "done" with no decision sent.
        JSONObject entry = CaptureModule.variantTwo.getInbox(application).readEntry("owner-1", actionId);
        // The widget is written only to the local entry, so the app sees a decision-requiring
        // widget that the backend never had.
        CaptureModule.variantTwo.getInbox(application).writeEntry(entry.put("widget", new JSONObject().put("id", "w1").put("requires_decision", true)));
        Widget widget = WidgetParser.parse(entry.getString("task_id"), entry.getJSONObject("widget"));
        // The card is built by hand around the parsed widget and the same progress revision read
        // above.
        CaptureAction shown = new CaptureAction(actionId, entry.getString("task_id"), revision, 0, 0, "analyzing", null, null, null, null, null, widget, null);
        // The request count is taken first, so only the requests this decision causes are checked.
        int requests = backend.requests.size();
        // The pending intent the card would fire is unwrapped to its saved intent and run as
        // Android would deliver it.
        assertTrue(shadowOf(run(CaptureWidgetActionService.class, shadowOf(CaptureActions.createActionPendingIntent(application, owner, shown, "confirmed")).getSavedIntent())).isStoppedBySelf());
        // The attempt is stored under the widget id with a ":decision" suffix inside
        // widget_attempts.
        JSONObject attempt = CaptureModule.variantTwo.getInbox(application).readEntry("owner-1", actionId).getJSONObject("widget_attempts").getJSONObject("w1:decision");
        assertEquals("confirmed", attempt.getString("decision"));
        assertEquals("done", attempt.getString("state"));
        // Every request after the mark is a GET.
        assertTrue(backend.requests.subList(requests, backend.requests.size()).stream().allMatch(request -> request.startsWith("GET ")));

        // The status check dropped the widget the backend no longer shows, a new progress revision.
        long current = CaptureModule.variantTwo.getInbox(application).readEntry("owner-1", actionId).optLong("progress_revision");
        assertFalse(CaptureModule.variantTwo.getInbox(application).readEntry("owner-1", actionId).has("widget"));
        CaptureAction action = new CaptureAction(actionId, null, current, 0, 0, "analyzing", null, null, null, null, null, null, null);
        // The cancel is built against the new revision and without a widget, matching what the
        // entry now holds.
        Intent cancel = shadowOf(CaptureActions.createActionPendingIntent(application, owner, action, "cancel_capture")).getSavedIntent();
        CaptureCancelService cancelling = run(CaptureCancelService.class, cancel);
        // Cancelling goes to the foreground under 48007, deletes the uploaded file at the backend
        // and marks the entry cancelled.
        assertEquals(48007, shadowOf(cancelling).getLastForegroundNotificationId());
        assertFalse(stored.file.exists());
        assertEquals("cancelled", CaptureModule.variantTwo.getInbox(application).readEntry("owner-1", actionId).getString("state"));

        // Resuming the cancel of a capture that no longer waits for it is dropped without a request.
        requests = backend.requests.size();
        assertTrue(shadowOf(run(CaptureCancelService.class, new Intent(cancel).putExtra("resume", true))).isStoppedBySelf());
        assertEquals(requests, backend.requests.size());
    }

    /** An uploaded capture to which the backend's analysis gave a widget asking for a decision, as the app has it by its status check. */
    private String uploadedWithWidget() throws Exception {
        String actionId = CaptureModule.variantTwo.submitScreenshot(application, owner, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        unnamed.CaptureUploadStarter.a(application, owner, actionId);
        run(CaptureUploadService.class, shadowOf(application).getNextStartedService());
        // The widget is added only at the backend; refreshAndFetch then brings it into the local
        // entry, so a card parsed from that entry can offer the decision.
        backend.captures.get(actionId).data.put("widget", new JSONObject().put("id", "w1").put("kind", "calendar").put("operation", "create").put("requires_decision", true));
        CaptureModule.variantTwo.refreshAndFetch(application, owner, actionId);
        return actionId;
    }

    @Test
    public void aDecisionTappedOnTheCardIsSentToTheBackendAndTheAttemptEndsDone() throws Exception {
        String actionId = uploadedWithWidget();
        // The card is parsed from the stored entry, so the pending intent carries the widget and
        // revision the status check recorded.
        CaptureAction card = CaptureAssistantModule.parseTask(CaptureModule.variantTwo.getInbox(application).readEntry("owner-1", actionId));
        assertTrue(shadowOf(run(CaptureWidgetActionService.class, shadowOf(CaptureActions.createActionPendingIntent(application, owner, card, "confirmed")).getSavedIntent())).isStoppedBySelf());
        // The backend records the decision on its widget, which shows the request was actually
        // sent.
        assertEquals("confirmed", backend.captures.get(actionId).data.getJSONObject("widget").getString("decision"));
        JSONObject attempt = CaptureModule.variantTwo.getInbox(application).readEntry("owner-1", actionId).getJSONObject("widget_attempts").getJSONObject("w1:decision");
        assertEquals("done", attempt.getString("state"));
    }

    @Test
    public void aDecisionTheBackendRefusesEndsInItsStatusAndTheAttemptStaysPending() throws Exception {
        String actionId = uploadedWithWidget();
        // Marking the capture completed at the backend makes reconcileCapture fail with status 409
        // for this decision.
        backend.captures.get(actionId).data.put("stage", "completed");
        long revision = CaptureModule.variantTwo.getInbox(application).readEntry("owner-1", actionId).optLong("progress_revision");
        // recordDecision writes the attempt locally before any request, so it can be looked up
        // again after the failure.
        WidgetAttempt attempt = CaptureModule.variantTwo.getInbox(application).recordDecision(owner, actionId, "w1", "confirmed", revision);
        assertEquals(409, assertThrows(CaptureHttpException.class, () -> CaptureModule.variantTwo.reconcileCapture(application, owner, attempt)).statusCode);
        // Looked up again by its id, the attempt is still pending: a 409 does not mark it done.
        assertEquals("pending", CaptureModule.variantTwo.getInbox(application).findWidgetAttempt(owner, actionId, attempt.id).state);
    }
}
