/*
 * Takes a capture from submission, through upload, to CaptureProgressService against a
 * CaptureBackendServer on a free local port. Setup signs owner-1 in, registers the backend through
 * submitCaptureSession, and submits a screenshot. It then runs the started upload service until it
 * stops itself, which leaves the progress service's intent as the next started service for
 * startProgress. Tests then change the backend's stored capture or stop the backend. They read the
 * results from the notification with id 48005 tagged with the action id, from the service's task
 * map and from the static card. Polling happens off the main thread, so waitFor mixes looper
 * idling with short sleeps.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.belnovo.capture.CaptureProgressService;
import ai.belnovo.capture.CaptureUploadService;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import androidkeystore.AndroidKeyStoreStandIn;
import capturebackend.CaptureBackendServer;

import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import unnamed.CaptureCardController;
import unnamed.CaptureModule;
import unnamed.CaptureOwner;
import unnamed.ProgressTask;

/**
 * CaptureProgressService, started by Android with the intent the upload sends: it polls the
 * capture's status at the backend stand-in and updates the capture's notice (48005).
 */
@RunWith(RobolectricTestRunner.class)
public final class CaptureProgressTest {
    private CaptureBackendServer backend;
    private MainApplication application;
    private String actionId;
    private CaptureProgressService service;

    @Before
    public void uploadACapture() throws Exception {
        AndroidKeyStoreStandIn.install();
        // Clearing the static inbox and configuration holders keeps an earlier test's state from
        // mixing with this test's backend URL and token.
        CaptureModule.inbox = null;
        CaptureModule.configStore = null;
        CaptureModule.configManager = null;
        backend = new CaptureBackendServer("token-1", Files.createTempDirectory("captures").toFile());
        // Port 0 lets the server choose a free port; the returned URL is what submitCaptureSession
        // registers, together with token-1.
        String url = backend.start(0);
        application = (MainApplication) RuntimeEnvironment.getApplication();
        CaptureModule.variantTwo.resetCaptureState(application.appContext.getReactContext(), "owner-1");
        CaptureOwner owner = CaptureModule.variantTwo.getInbox(application).readAccount();
        HostCall.run(application, "BelnovoCapture", "submitCaptureSession", "owner-1", url, "token-1", "device-1", "Pixel", "android", null);
        actionId = CaptureModule.variantTwo.submitScreenshot(application, owner, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        unnamed.CaptureUploadStarter.a(application, owner, actionId);
        // The upload service is built from the intent the app started and is waited on until it
        // stops itself. After that, the next started service is expected to be the progress
        // service.
        CaptureUploadService upload = Robolectric.buildService(CaptureUploadService.class, shadowOf(application).getNextStartedService()).create().startCommand(0, 1).get();
        waitFor(() -> shadowOf(upload).isStoppedBySelf());
    }

    @After
    public void stopBackend() {
        backend.stop();
        CaptureCardController.reset();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Android starts the progress service with the intent the app sent. */
    private void startProgress() {
        Intent sent = shadowOf(application).getNextStartedService();
        assertEquals(CaptureProgressService.class.getName(), sent.getComponent().getClassName());
        service = Robolectric.buildService(CaptureProgressService.class, sent).create().startCommand(0, 1).get();
        // The service must have gone to the foreground under 48005, the same id notice() searches
        // for.
        assertEquals(48005, shadowOf(service).getLastForegroundNotificationId());
    }

    /**
     * Polls for up to eight seconds: each round runs main-looper work, then sleeps 10 ms so
     * background threads can advance. A timeout does not fail here; the assertion that follows
     * reports it. The final idle runs anything the last round queued.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String notice() {
        for (StatusBarNotification posted : application.getSystemService(NotificationManager.class).getActiveNotifications()) {
            // Both the action-id tag and the id must match, so only this capture's notice counts.
            if (actionId.equals(posted.getTag()) && posted.getId() == 48005) {
                return posted.getNotification().extras.getString(Notification.EXTRA_TITLE);
            }
        }
        return null;
    }

    private ProgressTask task() {
        // Takes the first tracked task. While the map is empty this throws NoSuchElementException,
        // and inside a waitFor condition that exception propagates out of the wait.
        return service.tasks.values().iterator().next();
    }

    @Test
    public void aCaptureCancelledAtTheBackendEndsItsProgressAndItsCard() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        startProgress();
        // Waits until the task's signature is set, then expects the analyzing notice and a visible
        // card.
        waitFor(() -> task().signature != null);
        assertEquals("Analyzing screenshot\u2026", notice());
        assertTrue(CaptureCardController.currentCard.view.visible);

        // The stage is changed only in the backend's stored data. The next poll picks it up: the
        // service stops itself, posts the cancelled notice, drops the task and removes the card.
        backend.captures.get(actionId).data.put("stage", "cancelled");
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertEquals("Screenshot cancelled", notice());
        assertTrue(service.tasks.isEmpty());
        assertNull(CaptureCardController.currentCard);
    }

    @Test
    public void aStatusUnchangedFor30sGetsTheSlowMessageAndTheTaskEndsAtFiveMinutes() throws Exception {
        startProgress();
        waitFor(() -> task().signature != null);
        // Thirty-one seconds of looper time with the status unchanged lead to the slow notice.
        // Since a poll posts it, the test waits for it to appear rather than asserting at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        String slow = "This screenshot is taking longer than expected. Open Nuvora! to check.";
        waitFor(() -> slow.equals(notice()));
        assertEquals(slow, notice());
        assertFalse(shadowOf(service).isStoppedBySelf());

        // Five more minutes end the task: the notice changes to the check-later text and the
        // service stops itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals("Open Nuvora! to check this screenshot task.", notice());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void failedChecksAreCountedAndRetried() throws Exception {
        // With the backend stopped before progress starts, every status request fails. One failure
        // is counted, the retry notice is posted, and the service keeps running.
        backend.stop();
        startProgress();
        String retry = "Could not check screenshot status. Nuvora! will retry.";
        waitFor(() -> retry.equals(notice()));
        assertEquals(retry, notice());
        assertEquals(1, task().failureCount);
        assertFalse(shadowOf(service).isStoppedBySelf());
    }
}
