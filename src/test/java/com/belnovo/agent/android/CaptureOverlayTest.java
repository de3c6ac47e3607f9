/*
 * Runs the capture card and the Live Update setup's floating test under Robolectric, driving the
 * main looper by hand. Screenshots go in through CaptureModule.variantTwo and the setup through
 * HostCall into the BelnovoCapture module, as the app calls them. The card sits in the static
 * CaptureCardController.currentCard, so every test ends by resetting it and draining the looper.
 * Overlay permission is set per test through ShadowSettings before anything is shown. The thirty-
 * and five-second timings are checked by advancing the looper's clock with idleFor rather than by
 * sleeping.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import unnamed.CaptureAssistantModule;
import unnamed.CaptureCardController;
import unnamed.CaptureModule;
import unnamed.CaptureOwner;
import unnamed.LiveUpdateOverlay;
import unnamed.LiveUpdates;

/** The capture card (CaptureCardController on LiveUpdateOverlay) and the Live Update setup's floating test (SetupProgressOverlay). */
@RunWith(RobolectricTestRunner.class)
public final class CaptureOverlayTest {
    private MainApplication application;

    @Before
    public void boot() {
        application = (MainApplication) RuntimeEnvironment.getApplication();
    }

    /** The card is the app's one static overlay: it leaves the screen with the test. */
    @After
    public void takeDownCard() {
        CaptureCardController.reset();
        // Idling after the reset runs any main-looper work still queued, so no card view carries
        // over into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app signs in and the assistant queues a screenshot. */
    private void submitScreenshot() throws Exception {
        CaptureModule capture = CaptureModule.variantTwo;
        // The static inbox is cleared so this submission does not reuse whatever an earlier test
        // left in it.
        CaptureModule.inbox = null;
        // resetCaptureState signs in "owner-1", which readAccount then returns as the owner for
        // the submission.
        capture.resetCaptureState(application.appContext.getReactContext(), "owner-1");
        CaptureOwner owner = capture.getInbox(application).readAccount();
        // A blank 40 by 30 bitmap is enough, because the card's text does not depend on the
        // pixels.
        capture.submitScreenshot(application, owner, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        // Idling runs the work the submission queued on the main thread, so the card exists before
        // it is inspected.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSubmittedScreenshotShowsTheCardWhichExpandsOnLongPress() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        submitScreenshot();
        LiveUpdateOverlay card = CaptureCardController.currentCard.view;
        assertTrue(card.visible);
        // The collapsed card describes its state and both gestures. After a long press the
        // description switches to the expanded text, and the card offers two enabled actions.
        assertEquals("Orbo! is thinking. Tap to open Orbo!; long press to expand.", card.container.getContentDescription());
        card.container.performLongClick();
        assertEquals("Orbo!: Glimmo!. Tap to open Orbo!", card.container.getContentDescription());
        assertEquals(2, card.getEnabledActions().size());
    }

    @Test
    public void withoutOverlayPermissionNoCardShows() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        submitScreenshot();
        // Either no card was created, or one exists but stays hidden; both count as not shown.
        assertTrue(CaptureCardController.currentCard == null || !CaptureCardController.currentCard.view.visible);
    }

    @Test
    public void aLiveUpdateSetupStartedJustBeforeHoldsTheCardBackForThirtySeconds() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        // beginCaptureSession returns the request id that startLiveUpdateSetup takes as its first
        // argument.
        String requestId = (String) HostCall.run(application, "BelnovoCapture", "beginCaptureSession", "verification").value;
        CaptureAssistantModule assistant = new CaptureAssistantModule();
        // The session's verification screenshot is recorded as delivered through the assistant
        // before the setup starts.
        assistant.saveDelivery(application, assistant.peekSession(application), "assistant");
        // A null code means the host call returned no error.
        assertNull(HostCall.run(application, "BelnovoCapture", "startLiveUpdateSetup", requestId, "floating").code);
        submitScreenshot();
        // Right after a setup starts, the submitted screenshot's card is held back. It only
        // becomes visible once thirty seconds of looper time have passed.
        assertTrue(CaptureCardController.currentCard == null || !CaptureCardController.currentCard.view.visible);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(CaptureCardController.currentCard.view.visible);
    }

    @Test
    public void theFloatingSetupShowsItsTestOnHomeAndConfirmsAfterFiveSeconds() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        // The activity is fully set up, so that pausing and stopping it later sends the app to the
        // background, where the setup overlay attaches.
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        String requestId = (String) HostCall.run(application, "BelnovoCapture", "beginCaptureSession", "verification").value;
        // The assistant hands over the verification screenshot.
        CaptureAssistantModule assistant = new CaptureAssistantModule();
        assistant.saveDelivery(application, assistant.peekSession(application), "assistant");
        String setupId = (String) HostCall.run(application, "BelnovoCapture", "startLiveUpdateSetup", requestId, "floating").value;
        // Confirming straight after start, before the floating test has been shown and its five
        // seconds have run, is refused with ERR_UNEXPECTED.
        assertEquals("ERR_UNEXPECTED", HostCall.run(application, "BelnovoCapture", "confirmLiveUpdateSetup", setupId, true).code);
        assertNull(HostCall.run(application, "BelnovoCapture", "returnToHome", setupId).code);

        // Leaving the activity attaches the setup overlay with its own accessibility description.
        activity.pause().stop();
        assertTrue(LiveUpdates.setupOverlay.attached);
        assertEquals("Nimbo! Live Update test. Hold to expand. Tap to return to setup.", LiveUpdates.setupOverlay.root.getContentDescription());
        // Five seconds of looper time pass while the overlay is up. After the activity resumes,
        // the status allows confirmation with 0 ms remaining.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        activity.restart().resume();
        Map<?, ?> status = (Map<?, ?>) HostCall.run(application, "BelnovoCapture", "getCaptureStatus").value;
        assertEquals(true, status.get("canConfirm"));
        assertEquals(0L, status.get("remainingMs"));
        // A stale setup id neither cancels nor confirms the running setup.
        assertNull(HostCall.run(application, "BelnovoCapture", "cancelLiveUpdateSetup", "stale-id").code);
        assertEquals("ERR_UNEXPECTED", HostCall.run(application, "BelnovoCapture", "confirmLiveUpdateSetup", "stale-id", true).code);
        // Only the setup's own id confirms it, after which the status reports the setup as
        // verified.
        assertNull(HostCall.run(application, "BelnovoCapture", "confirmLiveUpdateSetup", setupId, true).code);
        assertEquals(true, ((Map<?, ?>) HostCall.run(application, "BelnovoCapture", "getCaptureStatus").value).get("verified"));
    }
}
