/*
 * Exercises a file-backed screenshot inbox whose clock is the test's own `now[0]`, so expiry can
 * be driven by moving time forward. Each test gets a fresh temporary directory, and the inbox is
 * bound to owner-1 before anything runs. `queue()` writes entries the way the app's submit path
 * does. The tests then follow an entry through claim, upload, acceptance and cancellation, then
 * expiry in two steps, and finally a rebind to a different owner that drops everything.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CaptureOwner;
import unnamed.NoArgFunction;
import unnamed.ScreenshotStore;

/** The screenshot inbox (ScreenshotStore under CaptureInbox): its binding, entries and states. */
@RunWith(RobolectricTestRunner.class)
public final class ScreenshotInboxTest {
    /**
     * A one-element array lets the clock lambda read whatever value the test last wrote, so adding
     * to `now[0]` advances the store's time; it starts at 1,000,000 ms.
     */
    private final long[] now = {1_000_000L};
    private File dir;
    private ScreenshotStore inbox;
    private CaptureOwner owner;

    @Before
    public void bind() throws Exception {
        // A new temporary directory per test keeps each test's binding file and entries apart.
        dir = Files.createTempDirectory("CaptureInbox").toFile();
        // The lambda is called each time the store asks for the time, so it always returns the
        // current `now[0]`.
        inbox = new ScreenshotStore((NoArgFunction) () -> now[0], new File(dir, "binding.json"), new File(dir, "entries"), 3);
        // The binding must exist before any entry is queued, because each entry carries this
        // owner's id and revision.
        owner = new CaptureOwner("owner-1", inbox.ensureRevision("owner-1"));
    }

    /** A queued screenshot as submitScreenshot stores it: its image first, then its entry. */
    private String queue() throws Exception {
        // A random id keeps two queued entries in one test apart, as the expiry test needs.
        String actionId = UUID.randomUUID().toString();
        // `createdAt` is the clock at queue time, and the expiry test measures its 15 minutes and
        // 7 days from this value.
        JSONObject entry = new JSONObject().put("action_id", actionId).put("owner", owner.ownerId).put("revision", owner.revision)
                .put("createdAt", now[0]).put("size", 3).put("mimeType", "image/jpeg").put("width", 1).put("height", 1)
                .put("requireConfirmation", true).put("state", "queued");
        // The image path comes from the entry itself, so the entry must already hold its
        // `action_id` here.
        ScreenshotStore.writeFileAtomically(inbox.getImageFile(entry), new byte[] {1, 2, 3});
        inbox.writeEntry(entry);
        return actionId;
    }

    @Test
    public void aScreenshotIsClaimedUploadedAcceptedAndCancelled() throws Exception {
        String actionId = queue();
        JSONObject claimed = inbox.claimNext("owner-1");
        assertEquals(actionId, claimed.getString("action_id"));
        assertEquals("claimed", claimed.getString("state"));
        File image = new File(claimed.getString("uri").substring("file://".length()));
        assertTrue(image.isFile());
        // Upload moves the claimed entry on to uploading.
        assertEquals("uploading", inbox.claimUpload(owner, actionId).getString("state"));

        String taskId = UUID.randomUUID().toString();
        // Acceptance records the task id, sets the stage to analyzing and makes the entry appear
        // in `listAcceptedIds`.
        inbox.markAccepted(owner, actionId, taskId);
        JSONObject accepted = inbox.readEntry("owner-1", actionId);
        assertEquals("analyzing", accepted.getString("stage"));
        assertEquals(List.of(actionId), inbox.listAcceptedIds(owner));

        // The cancel request passes the `progress_revision` read from the entry just before;
        // `optLong` gives 0 if it is absent.
        inbox.requestCancel(owner, actionId, accepted.optLong("progress_revision"));
        // Once cancellation has been requested, any step that calls `ensureNotCancelled` fails
        // with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> inbox.ensureNotCancelled(owner, actionId));
        // Completing the cancellation sets state to cancelled and `cancel_state` to done, and
        // deletes the image file.
        inbox.transitionStage("owner-1", actionId, "cancelled", null);
        JSONObject cancelled = inbox.readEntry("owner-1", actionId);
        assertEquals("cancelled", cancelled.getString("state"));
        assertEquals("done", cancelled.getString("cancel_state"));
        assertFalse(image.exists());
        // Once cancelled, an entry never leaves that stage.
        inbox.transitionStage("owner-1", actionId, "completed", null);
        assertEquals("cancelled", inbox.readEntry("owner-1", actionId).getString("stage"));
    }

    @Test
    public void anExpiredEntryLosesItsImageAfter15MinutesAndAllAfter7DaysOnceAccepted() throws Exception {
        String queued = queue();
        String accepted = queue();
        inbox.markAccepted(owner, accepted, UUID.randomUUID().toString());
        // 900,000 ms is 15 minutes. The queued entry loses its whole directory; the accepted one
        // keeps its directory but loses `image.jpg`.
        now[0] += 900_000L;
        inbox.cleanupExpired();
        assertFalse(inbox.getActionDirectory(queued).exists());
        assertTrue(inbox.getActionDirectory(accepted).isDirectory());
        assertFalse(new File(inbox.getActionDirectory(accepted), "image.jpg").exists());
        // Nothing is left to claim: the queued entry is gone and the accepted one is not
        // claimable.
        assertNull(inbox.claimNext("owner-1"));
        // Another 604,800,000 ms (7 days) removes the accepted entry's directory as well.
        now[0] += 604_800_000L;
        inbox.cleanupExpired();
        assertFalse(inbox.getActionDirectory(accepted).exists());
    }

    @Test
    public void anotherOwnerRebindsTheInboxDroppingItsEntries() throws Exception {
        queue();
        // Binding a different owner yields a new revision and clears the previous owner's entries.
        String revision = inbox.ensureRevision("owner-2");
        // The old owner's id and revision no longer match the binding.
        assertThrows(IllegalStateException.class, () -> inbox.checkAccount(owner));
        assertEquals(new CaptureOwner("owner-2", revision), inbox.readAccount());
        assertTrue(inbox.listEntryJsons().isEmpty());
        // Binding null clears the binding, after which `readAccount` throws.
        inbox.ensureRevision(null);
        assertThrows(IllegalStateException.class, () -> inbox.readAccount());
    }
}
