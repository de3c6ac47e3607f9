/*
 * Exercises two parts of CaptureAssistantModule. parseTask turns a stored task JSON into a card
 * with a title, a message, a status and an ordered list of buttons. The assistant session lives in
 * the "capture-assistant" SharedPreferences: the session test writes those preferences directly,
 * then reads them back through loadSession, getCaptureStatus and peekSession. It therefore depends
 * on those key names and on the deadline being compared with the current time.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActionButton;
import unnamed.CaptureAction;
import unnamed.CaptureAssistantModule;
import unnamed.CaptureSession;

/** The capture card model (CaptureAssistantModule.parseTask) and the assistant's session and status. */
@RunWith(RobolectricTestRunner.class)
public final class CaptureCardTest {
    /**
     * Gives each task a fresh action id and current timestamps, so it is not stale unless a test
     * overrides them. A null stage leaves out both stage and task_id, which is how the
     * failed-upload task is built.
     */
    private static JSONObject task(String state, String stage) throws Exception {
        JSONObject task = new JSONObject().put("action_id", UUID.randomUUID().toString()).put("state", state)
                .put("createdAt", System.currentTimeMillis()).put("progress_changed_at", System.currentTimeMillis());
        return stage == null ? task : task.put("stage", stage).put("task_id", UUID.randomUUID().toString());
    }

    /**
     * Flattens each button to an "action:label" string, so one assertEquals checks both the order
     * and the labels.
     */
    private static List<String> buttons(CaptureAction card) {
        List<String> actions = new ArrayList<>();
        for (Object button : card.actions) {
            actions.add(((ActionButton) button).action + ":" + ((ActionButton) button).label);
        }
        return actions;
    }

    @Test
    public void aTaskBecomesACardWithTitleBodyStatusAndButtons() throws Exception {
        JSONObject event = new JSONObject().put("title", "Lunch").put("location", "Cafe").put("start_time", "2026-12-17T12:00:00Z");
        JSONObject widget = new JSONObject().put("id", "w-1").put("kind", "calendar").put("operation", "create")
                .put("requires_decision", true).put("payload", new JSONObject().put("event", event));
        // A widget that requires a decision turns the card into a confirmation. The status is
        // pending_confirm, and the buttons run from a × button with action cancelled, through
        // details, to Add.
        CaptureAction card = CaptureAssistantModule.parseTask(task("accepted", "awaiting_confirmation").put("widget", widget));
        assertEquals("Lunch", card.title);
        // Only the end of the message is checked: the event's location on its own line.
        assertTrue(card.message.endsWith("\nCafe"));
        assertEquals("pending_confirm", card.status);
        assertEquals(List.of("cancelled:\u00d7", "details:Details", "confirmed:Add"), buttons(card));

        // Without a widget the analyzing card offers cancel_capture and details instead.
        CaptureAction analyzing = CaptureAssistantModule.parseTask(task("accepted", "analyzing"));
        assertEquals("analyzing", analyzing.status);
        assertEquals(List.of("cancel_capture:Cancel", "details:Open Glimmo!"), buttons(analyzing));

        // A progress_changed_at of 0 puts the last change far in the past, and the parser then
        // reports the status as stale rather than analyzing.
        CaptureAction stale = CaptureAssistantModule.parseTask(task("accepted", "analyzing").put("progress_changed_at", 0L));
        assertEquals("stale", stale.status);

        // With state failed and no stage or task id, the card is about the upload itself and
        // offers cancel_capture and retry_upload.
        CaptureAction failedUpload = CaptureAssistantModule.parseTask(task("failed", null));
        assertEquals("Screenshot upload failed", failedUpload.title);
        assertEquals(List.of("cancel_capture:\u00d7", "retry_upload:Retry"), buttons(failedUpload));

        // A cancelled task maps to the status "ended" with no buttons at all.
        CaptureAction cancelled = CaptureAssistantModule.parseTask(task("cancelled", "cancelled"));
        assertEquals("ended", cancelled.status);
        assertTrue(cancelled.actions.isEmpty());
    }

    @Test
    public void theAssistantSessionLastsUntilItsDeadlineAndADeliveryCompletesIt() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        SharedPreferences preferences = context.getSharedPreferences("capture-assistant", 0);
        // A deadline one minute ahead keeps the session live for the reads that follow.
        preferences.edit().putString("mode", "probe").putString("requestId", "r-1").putLong("deadline", System.currentTimeMillis() + 60000).commit();
        CaptureAssistantModule assistant = new CaptureAssistantModule();
        CaptureSession session = assistant.loadSession(context);
        assertEquals("probe", assistant.getCaptureStatus(context).get("mode"));

        // Recording a delivery on the live session adds the route and the session's request id to
        // the status as completed fields.
        assistant.saveDelivery(context, session, "floating");
        Map status = assistant.getCaptureStatus(context);
        assertEquals("floating", status.get("completedRoute"));
        assertEquals("r-1", status.get("completedRequestId"));

        // Once the deadline is 0 the session has expired: loadSession returns null and the status
        // drops mode. peekSession still returns the stored values, so it does not check the
        // deadline.
        preferences.edit().putLong("deadline", 0L).commit();
        assertNull(assistant.loadSession(context));
        assertEquals("probe", assistant.peekSession(context).mode);
        assertNull(assistant.getCaptureStatus(context).get("mode"));
    }
}
