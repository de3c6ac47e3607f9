/*
 * Runs the screenshot submit path end to end under Robolectric. Each test signs in through the
 * host call, queues a bitmap, takes the upload intent the app started, and runs the upload service
 * until it stops itself. It then checks the inbox entry, the posted notice and what the test
 * backend stored. Setup clears CaptureModule's static fields and resets the capture state for
 * "owner-1" before reading the account, so no test sees another's inbox or config. The helpers
 * share backend, url, application and owner, which signIn fills in that order.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.belnovo.capture.CaptureProgressService;
import ai.belnovo.capture.CaptureUploadService;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import androidkeystore.AndroidKeyStoreStandIn;
import capturebackend.CaptureBackendServer;

import java.nio.file.Files;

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

import unnamed.CaptureAction;
import unnamed.CaptureActions;
import unnamed.CaptureModule;
import unnamed.CaptureOwner;
import unnamed.HttpStatusException;

/**
 * The submit job: the JavaScript side signs in and hands in the upload account, a screenshot is
 * queued, Android runs the upload service from the intent the app sends, and the capture's status
 * and cancel go to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class CaptureSubmitTest {
    private CaptureBackendServer backend;
    private String url;
    private MainApplication application;
    private CaptureOwner owner;

    @Before
    public void signIn() throws Exception {
        AndroidKeyStoreStandIn.install();
        // These fields are static, so they outlive the test instance; nulling them keeps values
        // set during an earlier test in the same JVM from carrying over.
        CaptureModule.inbox = null;
        CaptureModule.configStore = null;
        CaptureModule.configManager = null;
        // The backend accepts only "token-1", which is why handing in "expired" later makes its
        // requests fail.
        backend = new CaptureBackendServer("token-1", Files.createTempDirectory("captures").toFile());
        // start returns the base URL, which handIn gives to the app so its requests reach this
        // server.
        url = backend.start(0);
        application = (MainApplication) RuntimeEnvironment.getApplication();
        // The reset must come before readAccount, so the owner read here belongs to the fresh
        // state and not to an earlier test's.
        CaptureModule.variantTwo.resetCaptureState(application.appContext.getReactContext(), "owner-1");
        owner = CaptureModule.variantTwo.getInbox(application).readAccount();
        handIn("token-1", "device-1");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private void handIn(String token, String deviceId) throws Exception {
        // A null code is taken as a successful hand-in. The arguments are the owner, the backend
        // URL, the token and the device id, then two device description strings. Calling it again
        // with other values replaces what the app uses for later requests, as the token and device
        // tests do.
        assertNull(HostCall.run(application, "BelnovoCapture", "submitCaptureSession", "owner-1", url, token, deviceId, "Pixel", "android", null).code);
    }

    /** A screenshot queued as the assistant session queues it; returns the upload intent the app sent. */
    private Intent submit(int width, int height) {
        // ARGB_8888 with a solid fill gives the encoder real pixels to compress; the stored file
        // is later checked to be non-empty.
        Bitmap screenshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screenshot.eraseColor(Color.BLUE);
        String actionId = CaptureModule.variantTwo.submitScreenshot(application, owner, screenshot);
        // The started upload service is not run here; upload does that with the intent returned
        // below.
        unnamed.CaptureUploadStarter.a(application, owner, actionId);
        // getNextStartedService takes the oldest recorded start intent off the queue, so each call
        // consumes one; that is how the progress-service check in the first test sees the next
        // intent after the upload.
        return shadowOf(application).getNextStartedService();
    }

    /** Android runs the upload service with the intent until it stops itself. */
    private CaptureUploadService upload(Intent intent) throws InterruptedException {
        // startCommand(0, 1) passes no flags and start id 1, as Android would for a first start.
        ServiceController<CaptureUploadService> controller = Robolectric.buildService(CaptureUploadService.class, intent).create().startCommand(0, 1);
        long deadline = System.currentTimeMillis() + 5000;
        // Polls for up to 5000 ms. Each round runs the main looper's pending work and sleeps 10 ms
        // so background work can progress. On timeout the service is returned anyway and the later
        // assertions fail instead.
        while (!shadowOf(controller.get()).isStoppedBySelf() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return controller.get();
    }

    private JSONObject entry(String actionId) {
        return CaptureModule.variantTwo.getInbox(application).readEntry("owner-1", actionId);
    }

    private String notice(String actionId) {
        for (StatusBarNotification posted : application.getSystemService(NotificationManager.class).getActiveNotifications()) {
            // The status notice is found by its tag, the action id, together with id 48005, which
            // keeps it apart from the foreground notification 48001 the upload service runs under.
            if (actionId.equals(posted.getTag()) && posted.getId() == 48005) {
                return posted.getNotification().extras.getString(Notification.EXTRA_TITLE);
            }
        }
        // Null means no notice for that action is showing.
        return null;
    }

    @Test
    public void aScreenshotIsUploadedByTheServiceAndItsStatusAndCancelComeBack() throws Exception {
        Intent sent = submit(64, 48);
        String actionId = sent.getStringExtra("action");
        // The upload ran as a foreground service under notification id 48001.
        assertEquals(48001, shadowOf(upload(sent)).getLastForegroundNotificationId());

        CaptureBackendServer.Capture stored = backend.captures.get(actionId);
        // The bitmap reaches the backend as a JPEG named "Screenshot.jpg", even though it was
        // handed over as a Bitmap.
        assertEquals("Screenshot.jpg", stored.data.getString("filename"));
        assertTrue(stored.file.length() > 0);
        assertEquals("accepted", entry(actionId).getString("state"));
        // The task id the backend assigned is copied into the local entry, which the later status
        // and cancel calls rely on.
        assertEquals(stored.data.getString("task_id"), entry(actionId).getString("task_id"));
        assertEquals("Analyzing screenshot\u2026", notice(actionId));
        // After an accepted upload the app also starts the progress service.
        assertEquals(CaptureProgressService.class.getName(), shadowOf(application).getNextStartedService().getComponent().getClassName());

        // The field c of the fetched result carries the backend's stage.
        assertEquals("analyzing", CaptureModule.variantTwo.refreshAndFetch(application, owner, actionId).c);
        CaptureModule.variantTwo.cancelCapture(application, owner, actionId);
        // A cancel deletes the stored file on the backend and marks the local entry cancelled.
        assertFalse(stored.file.exists());
        assertEquals("cancelled", entry(actionId).getString("state"));
    }

    @Test
    public void anOversizedOrExpiredScreenshotIsNotUploadedAndARefusedTokenFailsTheUploadUntilTheRetry() throws Exception {
        // A bitmap 12001 pixels wide is refused at submit time with IllegalStateException, so no
        // intent is sent for it.
        assertThrows(IllegalStateException.class, () -> submit(12001, 1));
        // A screenshot queued 15 minutes ago has expired: the upload finds no entry.
        Intent expired = submit(64, 48);
        String expiredId = expired.getStringExtra("action");
        // 900_000 ms is 15 × 60 × 1000. Rewriting createdAt in the stored entry is enough for the
        // upload to treat it as expired.
        CaptureModule.variantTwo.getInbox(application).writeEntry(entry(expiredId).put("createdAt", System.currentTimeMillis() - 900_000L));
        upload(expired);
        // The expired action's directory is removed, not uploaded, and the retry notice is shown
        // instead.
        assertFalse(CaptureModule.variantTwo.getInbox(application).getActionDirectory(expiredId).exists());
        assertEquals("Screenshot upload needs retry. Open Nimbly!", notice(expiredId));

        handIn("expired", "device-1");
        Intent sent = submit(64, 48);
        String actionId = sent.getStringExtra("action");
        upload(sent);
        // With the refused token the entry ends "failed", and the backend holds no capture at all.
        assertEquals("failed", entry(actionId).getString("state"));
        assertEquals("Screenshot upload needs retry. Open Nimbly!", notice(actionId));
        assertTrue(backend.captures.isEmpty());

        // With a good token again, the notice's retry action requeues and uploads it.
        handIn("token-1", "device-1");
        // The action carries the entry's current progress_revision and the "failed" state; the
        // other fields are zero or null.
        CaptureAction action = new CaptureAction(actionId, null, entry(actionId).optLong("progress_revision"), 0, 0, "failed", null, null, null, null, null, null, null);
        // getSavedIntent gives the intent the retry action would fire, so the service runs exactly
        // as a tap on the notice would run it.
        upload(shadowOf(CaptureActions.createActionPendingIntent(application, owner, action, "retry_upload")).getSavedIntent());
        assertEquals("accepted", entry(actionId).getString("state"));
        assertTrue(backend.captures.containsKey(actionId));
    }

    @Test
    public void anotherDevicesStatusIs403AndACancelOfACompletedCaptureIsRefused409() throws Exception {
        Intent sent = submit(64, 48);
        String actionId = sent.getStringExtra("action");
        upload(sent);
        // Marking the backend's copy completed makes the following cancel hit a finished capture.
        backend.captures.get(actionId).data.put("stage", "completed");
        // The cancel is first recorded in the inbox with the current revision; cancelCapture then
        // sends it.
        CaptureModule.variantTwo.getInbox(application).requestCancel(owner, actionId, entry(actionId).optLong("progress_revision"));
        HttpStatusException refused = assertThrows(HttpStatusException.class, () -> CaptureModule.variantTwo.cancelCapture(application, owner, actionId));
        assertEquals(409, refused.statusCode);
        // The 409 is also written back to the entry as cancel_state "rejected".
        assertEquals("rejected", entry(actionId).getString("cancel_state"));

        // Same token, other device: the capture belongs to device-1, so its status is refused with
        // 403.
        handIn("token-1", "device-2");
        assertEquals(403, assertThrows(HttpStatusException.class, () -> CaptureModule.variantTwo.refreshAndFetch(application, owner, actionId)).statusCode);
    }
}
