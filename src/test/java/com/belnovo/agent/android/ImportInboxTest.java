/*
 * Robolectric tests of the shared-file import inbox. Files shared to ImportInboxActivity are
 * staged, then listed and driven through the host's import-inbox module with HostCall. Most tests
 * share files, bind an account to get a revision, and pass the owner and that revision to every
 * later call; a stale revision or a refused transition rejects with ERR_UNEXPECTED. The remaining
 * tests call MediaUtil, FilePayloadBuilder and ImportStaging directly for image sniffing, JPEG
 * caching, the calendar dialog and EXIF turning.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.belnovo.importinbox.ImportInboxActivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import expo.modules.camera.PictureOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CalendarCallback;
import unnamed.FilePayloadBuilder;
import unnamed.ImportStaging;
import unnamed.MediaUtil;
import unnamed.MessageException;
import unnamed.UriResolver;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class ImportInboxTest {
    /**
     * Each test gets its own folder, which is deleted after the test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private MainApplication application;

    @Before
    public void start() {
        // The inbox is created once per process; each test starts from its own app folders.
        UriResolver.inbox = null;
        application = (MainApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * TemporaryFolder.newFile fails if the name already exists, so each name can be used only once
     * per test.
     */
    private File file(String name, byte[] bytes) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /**
     * Produces a real, solid-red PNG of the given size, so content sniffing and hashing work on
     * valid image bytes.
     */
    private File png(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return file(name, out.toByteArray());
    }

    /**
     * A rejected call fails the test with the function's name; otherwise the resolved value is
     * returned as is.
     */
    private Object call(String function, Object... args) throws Exception {
        HostCall call = HostCall.run(application, "BelnovoImportInbox", function, args);
        assertNull(function + " rejected", call.code);
        return call.value;
    }

    /**
     * Returns only the rejection code, which is null when the call resolves.
     */
    private String rejection(String function, Object... args) throws Exception {
        return HostCall.run(application, "BelnovoImportInbox", function, args).code;
    }

    /**
     * listBatches resolves to JSON text, parsed here into an array.
     */
    private JSONArray batches(String owner, String revision) throws Exception {
        return new JSONArray((String) call("listBatches", owner, revision));
    }

    @Test
    public void sharedFilesLandInTheInboxOnceWithTheirRules() throws Exception {
        File photo = png("photo.png", 8, 6);
        // Four files, in order: a PNG, a PDF, an unknown extension, and a PDF one byte over 5 MiB.
        // Items keep this order, so the large one has order 3.
        Intent intent = SharedFiles.share(photo, file("report.pdf", "%PDF-1.4 report".getBytes()),
                file("notes.xyz", "???".getBytes()), file("big.pdf", new byte[5 * 1024 * 1024 + 1]));
        ActivityController<ImportInboxActivity> shared = SharedFiles.deliver(intent);
        // The activity finishes as soon as it has handed the files over.
        assertTrue(shared.get().isFinishing());

        // Android recreates the activity from its saved state: the share is not staged again.
        Bundle saved = new Bundle();
        shared.saveInstanceState(saved);
        // The activity rebuilt from the saved bundle finishes too; only one batch is listed below,
        // so the share was staged once.
        assertTrue(Robolectric.buildActivity(ImportInboxActivity.class, intent).create(saved).get().isFinishing());
        // The pause leaves time for staging to finish before the inbox is read.
        Thread.sleep(200);

        // Binding an account resolves to the revision that every later call must pass.
        String revision = (String) call("bindAccount", "production", "u1");
        JSONArray batches = batches("u1", revision);
        assertEquals(1, batches.length());
        JSONArray items = batches.getJSONObject(0).getJSONArray("items");
        assertEquals("ready", items.getJSONObject(0).getString("state"));
        assertEquals("image/png", items.getJSONObject(0).getString("typeIdentifier"));
        // The staged item's hash equals the source file's own SHA-256.
        assertEquals(MediaUtil.sha256Of(photo), items.getJSONObject(0).getString("sha256"));
        assertEquals("application/pdf", items.getJSONObject(1).getString("typeIdentifier"));
        // Only the unknown extension fails, as unsupported_type; the oversized PDF fails as
        // file_too_large.
        assertEquals("unsupported_type", items.getJSONObject(2).getString("failureCode"));
        assertEquals("file_too_large", items.getJSONObject(3).getString("failureCode"));
        assertEquals(3, items.getJSONObject(3).getInt("order"));
    }

    @Test
    public void withoutTheEnvironmentEntryNothingIsStagedAndTheActivityFinishes() throws Exception {
        // Removing the environment entry from the app's manifest metadata before the share means
        // nothing gets staged.
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName())
                .applicationInfo.metaData.remove("BelnovoImportEnvironment");
        assertTrue(SharedFiles.deliver(SharedFiles.share(png("photo.png", 4, 4))).get().isFinishing());

        assertEquals(0, batches("u1", (String) call("bindAccount", "production", "u1")).length());
    }

    @Test
    public void batchesArePreparedAssignedUploadedAndReset() throws Exception {
        File photo = png("photo.png", 8, 6);
        SharedFiles.deliver(SharedFiles.share(photo));
        String revision = (String) call("bindAccount", "production", "u1");
        JSONObject batch = batches("u1", revision).getJSONObject(0);
        String batchId = batch.getString("id");
        String itemId = batch.getJSONArray("items").getJSONObject(0).getString("id");

        // prepareItem resolves to the upload payload, whose uri ends with ready, then the batch
        // id, then the item id.
        JSONObject payload = new JSONObject((String) call("prepareItem", "u1", revision, batchId, itemId));
        assertTrue(payload.getString("uri").endsWith("/ready/" + batchId + "/" + itemId));
        assertEquals("photo.png", payload.getString("name"));
        assertEquals("image/png", payload.getString("mimeType"));
        assertEquals(photo.length(), payload.getLong("size"));
        assertEquals(MediaUtil.sha256Of(photo), payload.getString("sha256"));

        // Assigned twice: the later destination replaces the earlier one.
        call("assignBatch", "u1", revision, batchId, "task-1", false);
        call("assignBatch", "u1", revision, batchId, "task-2", true);
        batch = batches("u1", revision).getJSONObject(0);
        assertEquals("assigned", batch.getString("state"));
        assertEquals("{\"kind\":\"existing_task\",\"taskID\":\"task-2\"}", batch.getJSONObject("destination").toString());
        // Assigning a batch moves its ready item to queued.
        assertEquals("queued", batch.getJSONArray("items").getJSONObject(0).getString("state"));

        // Marking the only item uploaded completes the batch.
        call("updateItemState", "u1", revision, batchId, itemId, "uploaded", "att-1", "srv-1", null);
        assertEquals("completed", batches("u1", revision).getJSONObject(0).getString("state"));
        // A completed batch can't be assigned again, and its item can't move to "lost".
        assertEquals("ERR_UNEXPECTED", rejection("assignBatch", "u1", revision, batchId, "task-3", false));
        assertEquals("ERR_UNEXPECTED", rejection("updateItemState", "u1", revision, batchId, itemId, "lost", null, null, null));

        // Reset returns the batch to ready and drops its destination, but the item keeps its
        // uploaded state.
        call("resetBatch", "u1", revision, batchId);
        batch = batches("u1", revision).getJSONObject(0);
        assertEquals("ready", batch.getString("state"));
        assertFalse(batch.has("destination"));
        assertEquals("uploaded", batch.getJSONArray("items").getJSONObject(0).getString("state"));

        // Another account binds: the old revision is stale and its batches are not listed.
        String other = (String) call("bindAccount", "production", "u2");
        // The old revision is refused even for u1, the account that was bound before.
        assertEquals("ERR_UNEXPECTED", rejection("listBatches", "u1", revision));
        assertEquals(0, batches("u2", other).length());
    }

    /**
     * Assigns the batch to the task, marks its first item uploaded, and returns the ownership
     * array of batch, item and attachment ids that a replacement request expects.
     */
    private JSONArray uploaded(String revision, JSONObject batch, String taskId, String attachmentId) throws Exception {
        String itemId = batch.getJSONArray("items").getJSONObject(0).getString("id");
        call("assignBatch", "u1", revision, batch.getString("id"), taskId, false);
        call("updateItemState", "u1", revision, batch.getString("id"), itemId, "uploaded", attachmentId, null, null);
        return new JSONArray().put(new JSONObject().put("batchID", batch.getString("id")).put("itemID", itemId)
                .put("attachmentID", attachmentId));
    }

    @Test
    public void homeReplacementCancelsTheOldBatchThenRemovesIt() throws Exception {
        SharedFiles.deliver(SharedFiles.share(png("old.png", 4, 4)));
        SharedFiles.deliver(SharedFiles.share(file("new.txt", "new".getBytes())));
        String revision = (String) call("bindAccount", "production", "u1");
        JSONArray batches = batches("u1", revision);
        // The request names an old and a new task, each with its ownership array and a batch
        // generation id.
        JSONObject request = new JSONObject().put("oldTaskID", "old-task")
                .put("oldOwnership", uploaded(revision, batches.getJSONObject(0), "old-task", "att-old"))
                .put("oldBatchGenerationID", "g1").put("newTaskID", "new-task")
                .put("newOwnership", uploaded(revision, batches.getJSONObject(1), "new-task", "att-new"))
                .put("newBatchGenerationID", "g2");

        JSONObject prepared = new JSONObject((String) call("prepareHomeReplacement", "u1", revision, request.toString()));
        assertEquals("prepared", prepared.getString("phase"));
        // The same request again gives the same transaction; a batch can't replace itself.
        assertEquals(prepared.getString("id"),
                new JSONObject((String) call("prepareHomeReplacement", "u1", revision, request.toString())).getString("id"));
        // The copy sets newOwnership to the old ownership, so one batch would appear on both
        // sides.
        JSONObject self = new JSONObject(request.toString()).put("newOwnership", request.getJSONArray("oldOwnership"));
        assertEquals("ERR_UNEXPECTED", rejection("prepareHomeReplacement", "u1", revision, self.toString()));
        // Two prepares of the same request leave just one transaction listed.
        assertEquals(1, new JSONArray((String) call("listHomeReplacements", "u1", revision)).length());

        // Committing the old side cancels the old batch; completing then removes that batch and
        // the transaction, leaving only the new batch.
        call("commitHomeReplacementOldBatch", "u1", revision, prepared.getString("id"));
        assertEquals("cancelled", batches("u1", revision).getJSONObject(0).getString("state"));
        call("completeHomeReplacement", "u1", revision, prepared.getString("id"));
        batches = batches("u1", revision);
        assertEquals(1, batches.length());
        assertEquals("new.txt", batches.getJSONObject(0).getJSONArray("items").getJSONObject(0).getString("displayName"));
        assertEquals(0, new JSONArray((String) call("listHomeReplacements", "u1", revision)).length());
    }

    @Test
    public void imagesAreSniffedAndConvertedJpegsCachedByReceipt() throws Exception {
        File photo = png("photo.bin", 8, 6);
        // The .bin name doesn't matter: the type is sniffed from the PNG bytes.
        assertEquals("image/png", MediaUtil.readImageInfo(photo).mimeType);
        byte[] avif = new byte[32];
        // The first 16 bytes come from this string and the rest stay zero; readImageInfo refuses
        // the result with image_unsupported_type.
        System.arraycopy("\0\0\0\u0020ftypavifheic".getBytes(), 0, avif, 0, 16);
        assertEquals("image_unsupported_type", codeOf(() -> MediaUtil.readImageInfo(file("a.heic", avif))));
        // An empty file gives image_unreadable.
        assertEquals("image_unreadable", codeOf(() -> MediaUtil.readImageInfo(file("empty.png", new byte[0]))));

        // The cache directory holds the converted JPEG and a receipt.json that records the
        // source's SHA-256.
        File cache = new File(folder.getRoot(), "photo.bin.prepared-v2");
        File jpeg = MediaUtil.getCachedJpeg(photo, cache);
        assertEquals("image/jpeg", MediaUtil.readImageInfo(jpeg).mimeType);
        assertEquals(MediaUtil.sha256Of(photo), new JSONObject(new String(Files.readAllBytes(new File(cache, "receipt.json").toPath())))
                .getString("sourceSha256"));
        // With the modification time set to 1000, a second call returns the file untouched, so a
        // cached JPEG whose receipt still matches is reused, not rewritten.
        jpeg.setLastModified(1000);
        assertEquals(1000, MediaUtil.getCachedJpeg(photo, cache).lastModified());
        // A payload that no longer matches its receipt is converted again.
        Files.write(jpeg.toPath(), "broken".getBytes());
        assertEquals("image/jpeg", MediaUtil.readImageInfo(MediaUtil.getCachedJpeg(photo, cache)).mimeType);

        JSONObject unknown = new JSONObject().put("id", "1").put("displayName", "data.xyz");
        // A display name with an unknown extension is refused as unsupported_type, even though the
        // file itself holds a PNG.
        assertEquals("unsupported_type", codeOf(() -> FilePayloadBuilder.toPayloadJson(photo, unknown)));
    }

    @Test
    public void calendarRetryCannotBeCancelledAndAnActivityGoneDeclines() throws Exception {
        ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class).setup();
        ImportStaging dialogs = new ImportStaging(0);
        HostCall answer = new HostCall();
        // The dialog is a retry (true) carrying an error message, and the HostCall receives the
        // answer.
        dialogs.showCalendarConfirmation(shown.get(), "event-1", true, "Network error", new CalendarCallback(answer));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A retry dialog can't be cancelled: it has no Cancel button and only a clickable Retry.
        assertFalse(shadowOf(dialog).isCancelable());
        assertNull(button(dialog.getWindow().getDecorView(), "Cancel"));
        assertTrue(button(dialog.getWindow().getDecorView(), "Retry").isClickable());

        // Destroying the activity answers the callback with false and dismisses the dialog.
        shown.pause().stop().destroy();
        assertEquals(false, answer.value);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void capturedPictureTurnsByItsExifOrientation() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        PictureOptions options = new PictureOptions();
        ImportStaging capture = new ImportStaging(out.toByteArray(), null, options, false, null, null, null);

        // Orientation 6 turns the 4-by-2 bitmap into 2-by-4, swapping width and height.
        Bitmap turned = capture.decodeBitmap(out.toByteArray(), 6, options, new BitmapFactory.Options());
        assertEquals(2, turned.getWidth());
        assertEquals(4, turned.getHeight());
        options.exif = true;
        // With options.exif set, the width stays 4: this path does not turn the bitmap.
        assertEquals(4, capture.decodeBitmap(out.toByteArray(), 6, options, new BitmapFactory.Options()).getWidth());
    }

    /**
     * Depth-first search for the first TextView, buttons included, whose text matches exactly;
     * returns null when none does.
     */
    private static View button(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                View found = button(((ViewGroup) view).getChildAt(index), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the body and returns the MessageException's detail, or null if nothing was thrown; any
     * other exception fails the test.
     */
    private static String codeOf(ThrowingRunnable body) {
        try {
            body.run();
            return null;
        } catch (MessageException e) {
            return e.detail;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private interface ThrowingRunnable {
        void run() throws Exception;
    }
}
