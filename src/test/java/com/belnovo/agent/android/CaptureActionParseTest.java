/*
 * Checks ActionWidgets.parseAction against action JSON built around fresh random action and task
 * ids. A well-formed accepted action and a cancelled one must parse, and each kind of malformed
 * input must throw IllegalStateException. Every malformed case starts from accepted() and changes
 * one field, so a failure points at that one rule.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.UUID;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActionWidgets;
import unnamed.CaptureActionStatus;

/** ActionWidgets.parseAction: the capture action JSON that the backend reports. */
@RunWith(RobolectricTestRunner.class)
public final class CaptureActionParseTest {
    private final String actionId = UUID.randomUUID().toString();
    private final String taskId = UUID.randomUUID().toString();

    /**
     * Builds a complete accepted action that is awaiting confirmation. Each call returns a new
     * object, so a case can put or remove fields without affecting the others.
     */
    private JSONObject accepted() throws Exception {
        return new JSONObject().put("action_id", actionId).put("state", "accepted").put("task_id", taskId)
                .put("require_confirmation", true).put("stage", "awaiting_confirmation")
                .put("widget", new JSONObject().put("id", "w-1"));
    }

    @Test
    public void anAcceptedActionGivesItsStageAndWidgetAndACancelledOneNone() throws Exception {
        CaptureActionStatus action = ActionWidgets.parseAction(actionId, accepted(), true);
        assertEquals(taskId, action.b);
        assertEquals("awaiting_confirmation", action.c);
        assertEquals("w-1", action.d.a);
        // A cancelled action carries no task id, stage, confirmation flag or widget, yet it still
        // parses: its stage comes out as "cancelled" and it has no widget.
        CaptureActionStatus cancelled = ActionWidgets.parseAction(actionId, new JSONObject().put("action_id", actionId).put("state", "cancelled"), true);
        assertEquals("cancelled", cancelled.c);
        assertNull(cancelled.d);
        // With JSONObject.NULL as the widget and the final flag false, parsing still succeeds and
        // keeps the "analyzing" stage.
        assertEquals("analyzing", ActionWidgets.parseAction(actionId, accepted().put("widget", JSONObject.NULL).put("stage", "analyzing"), false).c);
    }

    @Test
    public void aMalformedActionIsRefused() throws Exception {
        // An action id different from the one passed in is refused, even though the JSON is
        // otherwise the valid accepted action.
        assertThrows(IllegalStateException.class, () -> ActionWidgets.parseAction(UUID.randomUUID().toString(), accepted(), true));
        // require_confirmation must be a JSON boolean; the string "true" is refused.
        assertThrows(IllegalStateException.class, () -> ActionWidgets.parseAction(actionId, accepted().put("require_confirmation", "true"), true));
        // A task id of "1-1-1-1-1" is refused, unlike the UUID strings accepted elsewhere.
        assertThrows(IllegalStateException.class, () -> ActionWidgets.parseAction(actionId, accepted().put("task_id", "1-1-1-1-1"), true));
        assertThrows(IllegalStateException.class, () -> ActionWidgets.parseAction(actionId, accepted().put("stage", "teleported"), true));
        // JSONObject.remove returns the removed value rather than the object, so the edit cannot
        // be chained and needs a local variable.
        JSONObject noStage = accepted();
        noStage.remove("stage");
        assertThrows(IllegalStateException.class, () -> ActionWidgets.parseAction(actionId, noStage, true));
        // A "cancelled" stage on an action that still has the accepted action's task id and widget
        // is refused, although a bare cancelled action parses.
        assertThrows(IllegalStateException.class, () -> ActionWidgets.parseAction(actionId, accepted().put("state", "cancelled").put("stage", "cancelled"), true));
    }
}
