/*
 * Packs many unrelated helpers into one class: each constructor stores a kind code and fills the
 * shared slots primary, secondary, auxiliary and tertiary with role-specific objects, and each
 * method casts those slots to the types its role expects, so a method only works on an instance
 * whose constructor filled them with matching types. The largest role, built from a directory,
 * keeps screenshot capture entries: binding.json records the signed-in owner and a revision, and
 * each capture lives in entries/<uuid>/entry.json beside its image. The entry methods compare the
 * caller's account with the binding, read the entry, validate a state change and write the JSON
 * back atomically, with progress_revision acting as an optimistic-concurrency counter that callers
 * must echo back. Other roles cover animated-frame caching and compositing, disk-cache editors, a
 * serial task queue, an update state machine, DRM request bodies, subtitle track wrapping and
 * messaging auto-init lookup.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.Spatializer;
import android.net.Uri;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bumptech.glide.module.AppGlideModule;
import com.facebook.animated.gif.GifFrame;
import com.facebook.animated.gif.GifImage;
import com.google.firebase.messaging.FirebaseMessaging;

import expo.modules.video.player.VideoPlayer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScreenshotStore implements FrameCache, PropertyDelegate, TrackOutputFactory, ValueProvider {
    /**
     * Role code set by every constructor; close() branches on it, treating 5 as a journal-cache
     * editor and any other value as a FileDiskCache editor.
     */
    public final int kind;
    /**
     * Final per-role object: a millisecond time source for the screenshot store, the frame source
     * for the frame cache, the renderer for frame drawing, the cache entry for editors, the lock
     * object for the serial queue, the counter array for the flag diff.
     */
    public final Object primary;
    /**
     * Mutable per-role slot: binding.json for the store, the prepared-frame SparseArray for the
     * frame cache, the written-flags array for editors, the pending task deque for the serial
     * queue, the cached auto-init Boolean for messaging.
     */
    public Object secondary;
    /**
     * Mutable per-role slot: the entries directory for the store, the last rendered frame
     * reference for the frame cache, the clearing Paint for the renderer, the owning cache for
     * editors, the extra header map for DRM requests.
     */
    public Object auxiliary;
    /**
     * Per-role flag: busy for the serial queue, finished for editors and procedures, rebind in
     * progress for the store, dirty for the flag diff, playing for video, GIF fast path for the
     * renderer, forced default URL for DRM.
     */
    public boolean tertiary;

    /**
     * The byte argument is never read; it only separates this overload from ScreenshotStore(int).
     * Kind 18 prepares the lock, deque and busy flag used by enqueue and runNextTask, kind 12 two
     * empty lists with the flag set, and any other value two 4x4 float matrices in the
     * column-major layout android.opengl.Matrix works on, plus a FrameRotationQueue.
     */
    public ScreenshotStore(int n, byte b) {
        this.kind = n;
        switch (n) {
            case 18: {
                this.primary = new Object();
                this.secondary = new ArrayDeque();
                this.auxiliary = new AtomicReference();
                return;
            }

            case 12: {
                this.primary = new Object();
                this.secondary = new ArrayList();
                this.auxiliary = new ArrayList();
                this.tertiary = true;
                return;
            }
            default: {
                this.primary = new float[16];
                this.secondary = new float[16];
                this.auxiliary = new FrameRotationQueue();
            }
        }
    }

    /**
     * Writes to a hidden sibling named "." + name + "." + a unique suffix, flushes it to storage,
     * closes it, then renames it over the target with ATOMIC_MOVE and REPLACE_EXISTING, so a
     * reader of the target sees either the old bytes or the complete new ones. ATOMIC_MOVE is only
     * possible within one file system, which is why the temporary file sits in the target's own
     * directory.
     */
    public static void writeFileAtomically(final File file, final byte[] array) throws IOException {
        File parentFile = file.getParentFile();
        // getClass() is used as a null check: a file with no parent throws NullPointerException
        // here before any directory work.
        parentFile.getClass();
        if (!parentFile.isDirectory()) {
            parentFile = file.getParentFile();
            parentFile.getClass();
            // A directory that cannot be created is handed to ErrorReporter.report and the method
            // stops without writing anything.
            if (!parentFile.mkdirs()) {
                ErrorReporter.report("Check failed.");
                return;
            }
        }
        final File tempFile = new File(file.getParentFile(), CodecStrings.concat(".", file.getName(), ".", CodecStrings.uniqueSuffix()));
        try {
            final FileOutputStream stream = new FileOutputStream(tempFile);
            try {
                stream.write(array);
                // Syncing the descriptor before the rename ensures the new name never points at
                // bytes still held only in memory after a crash.
                stream.getFD().sync();
            }
            catch (Throwable t) {
                // On a write or sync failure the stream goes to Closeables.closeSuppressed before
                // the original throwable is rethrown, so the descriptor is closed on the failure
                // path too.
                Closeables.closeSuppressed(stream, t);
                throw t;
            }
            stream.close();
            Files.move(tempFile.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        }
        finally {
            // After a successful move the temporary path no longer exists and this delete has
            // nothing to remove; after a failure it removes the partial file.
            tempFile.delete();
        }
    }

    /**
     * Builds into array a rotation about the Y axis from the X and Z parts of the source matrix's
     * third column (indices 8 and 10), normalised by their length. Example: array2[8] = 3 and
     * array2[10] = 4 give length 5, so indices 0 and 10 become 0.8, index 2 becomes 0.6 and index
     * 8 becomes -0.6. Every other entry keeps the identity value set first. If both inputs are
     * zero the divisions yield NaN entries.
     */
    public static void buildRotationMatrix(final float[] array, final float[] array2) {
        Matrix.setIdentityM(array, 0);
        final float a = array2[10];
        final float b = array2[8];
        final float sqrt = (float)Math.sqrt(b * b + a * a);
        final float n = array2[10] / sqrt;
        array[0] = n;
        final float c = array2[8];
        array[2] = c / sqrt;
        array[8] = -c / sqrt;
        array[10] = n;
    }

    /**
     * Closes out a stored widget attempt; s must be "done" or "superseded". The record key is the
     * widget id plus ":ack" for ok or dismissed decisions and ":decision" otherwise, the same
     * scheme recordDecision uses, and the stored id must equal the attempt's id. A missing
     * widget_attempts object or key throws JSONException from getJSONObject. progress_revision is
     * left unchanged; only progress_changed_at moves, and only when the state really changes.
     */
    public synchronized void markWidgetAttemptFinished(final CaptureOwner account, final WidgetAttempt attempt, final String s) throws IOException, JSONException {
        if (!ArrayUtils.asList(new String[]{"done", "superseded"}).contains(s)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.checkAccount(account);
        final JSONObject jsonObject = this.readEntry(account.ownerId, attempt.capture);
        final JSONObject json = jsonObject.getJSONObject("widget_attempts");
        final String string = attempt.widget.concat(ArrayUtils.asList(new String[]{"ok", "dismissed"}).contains(attempt.decision) ? ":ack" : ":decision");
        if (!Equality.areEqual(json.getJSONObject(string).getString("id"), attempt.id)) {
            throw new IllegalStateException("Check failed.");
        }
        if (!Equality.areEqual(json.getJSONObject(string).optString("state"), s)) {
            jsonObject.put("progress_changed_at", ((Number) ((NoArgFunction) this.primary).invoke()).longValue());
        }
        // The whole record is rebuilt from the caller's attempt object, so its fields replace what
        // was stored, with only the state taken from s.
        json.put(string, new JSONObject().put("id", attempt.id).put("capture", attempt.capture).put("widget", attempt.widget).put("task", attempt.task).put("decision", attempt.decision).put("snapshot", attempt.snapshot).put("state", s));
        this.writeEntry(jsonObject);
    }

    /**
     * Accepts only canonical UUID text: the string is parsed and printed back, and the two must
     * match exactly. Example: "1-1-1-1-1" parses but prints as a zero-padded form, and upper-case
     * hex prints in lower case, so both are refused; text that does not parse at all throws
     * IllegalArgumentException from UUID.fromString. This keeps separators and ".." out of the
     * directory name. The null return is reached only if Warnings.throwIllegalArgument returns.
     */
    public File getActionDirectory(final String s) {
        final String string = UUID.fromString(s).toString();
        if (Equality.areEqual(string, s)) {
            return new File((File)this.auxiliary, s);
        }
        Warnings.throwIllegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Reads the current state through the procedure context's machine reference. Once the
     * procedure is marked complete, reads are refused; any failure is rethrown unchecked through
     * sneakyThrow.
     */
    public StateValue getState() {
        try {
            if (this.tertiary) {
                throw new Exception("Cannot get state after procedure completion");
            }
            return ((StateMachine) ((MachineRef) ((ProcedureContext) this.auxiliary).machineRef).machine).state;
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Kind-6 editor access under the FileDiskCache's monitor. The editor must still be the entry's
     * current editor. For an entry that is not yet readable, index 0 is flagged in the
     * written-flags array, which the kind-6 constructor creates only for such entries. The cache
     * directory is created before the dirty file is returned so the caller can write to it.
     */
    public File getDirectory() {
        synchronized ((FileDiskCache) this.auxiliary) {
            final FileCacheEntry entry = (FileCacheEntry) this.primary;
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!entry.readable) {
                ((boolean[])this.secondary)[0] = true;
            }
            final File file = entry.dirtyFiles[0];
            ((FileDiskCache) this.auxiliary).directory.mkdirs();
            return file;
        }
    }


    /**
     * Kind-11 change report: returns null unless marked dirty. Each counter is reduced to
     * "positive or not" and compared with the value last reported. Example: counters {2, 0, 0}
     * against last reported {false, false, true} yield {1, 0, 2}, and the stored booleans become
     * {true, false, false}. The dirty mark is cleared and a clone is returned, so callers cannot
     * change the internal result array.
     */
    public int[] diffChangedFlags() {
        synchronized (this) {
            if (!this.tertiary) {
                return null;
            }
            int i = 0;
            for (long j : (long[])this.primary) {
                final boolean z = j > 0L;
                if (z != ((boolean[])this.secondary)[i]) {
                    // 1 marks a flag that became set, 2 one that became cleared
                    ((int[])this.auxiliary)[i] = z ? 1 : 2;
                }
                else {
                    ((int[])this.auxiliary)[i] = 0;
                }
                ((boolean[])this.secondary)[i] = z;
                ++i;
            }
            this.tertiary = false;
            return ((int[])this.auxiliary).clone();
        }
    }


    /**
     * Any mimeType other than exactly "image/jpeg", including a missing one (optString gives ""),
     * maps to image.png; the directory comes from the validated action id.
     */
    public File getImageFile(final JSONObject jsonObject) throws JSONException {
        final String string = jsonObject.getString("action_id");
        final File actionDirectory = this.getActionDirectory(string);
        return new File(actionDirectory, Equality.areEqual(jsonObject.optString("mimeType"), "image/jpeg") ? "image.jpg" : "image.png");
    }

    /**
     * Expired entries are purged first, so an entry whose image has just aged out is not listed.
     * An entry qualifies when it belongs to the current owner and revision, is queued or
     * uploading, has no pending cancellation and still has its image file. The ids come back in
     * EntryComparator(9) order.
     */
    public synchronized ArrayList listUploadableIds(final CaptureOwner account) throws JSONException {
        this.checkAccount(account);
        this.cleanupExpired();
        final Iterable iterable = (Iterable) this.listEntryJsons();
        final ArrayList list = new ArrayList();
        for (final Object current : iterable) {
            final JSONObject jsonObject = (JSONObject)current;
            if (Equality.areEqual(jsonObject.getString("owner"), account.ownerId) && Equality.areEqual(jsonObject.getString("revision"), account.revision)
                    && ArrayUtils.asList(new String[]{"queued", "uploading"}).contains(jsonObject.getString("state"))
                    && !Equality.areEqual(jsonObject.optString("cancel_state"), "pending") && this.getImageFile(jsonObject).isFile()) {
                list.add(current);
            }
        }
        final Iterable sorted = (Iterable) ListSorting.sortedWith(list, new EntryComparator(9));
        // collectionSizeOrDefault only presizes the result list; the loop below fills it with one
        // action_id per sorted entry.
        final ArrayList ids = new ArrayList(ArrayUtils.collectionSizeOrDefault(sorted, 10));
        for (final JSONObject jsonObject : (Iterable<JSONObject>) sorted) {
            ids.add(jsonObject.getString("action_id"));
        }
        return ids;
    }

    /**
     * Kind-7 lookup that reads the explicit flag once per instance. An explicit setting wins; with
     * none stored, a subscription is registered on the subscriber and the answer falls back to the
     * app's data-collection setting, read under that settings object's lock on every call.
     */
    public boolean isAutoInitEnabled() {
        synchronized (this) {
            if (!this.tertiary) {
                this.secondary = this.readAutoInitFlag();
                // null means neither preferences nor manifest metadata hold a value, so the
                // subscription is registered only in that case and only on the first call.
                if (this.secondary == null) {
                    ((Subscriber) this.primary).subscribe(new AutoInitHandler(11));
                }
                this.tertiary = true;
            }
            final Boolean b = (Boolean)this.secondary;
            boolean b2;
            if (b != null) {
                b2 = b;
            }
            else {
                final AppInstance app = ((FirebaseMessaging)this.auxiliary).a;
                app.checkNotDeleted();
                final DataCollectionSettings settings = (DataCollectionSettings) app.dataCollection.get();
                synchronized (settings) {
                    b2 = settings.enabled;
                }
            }
            return b2;
        }
    }

    /**
     * True when the frame starts at the origin and has exactly the renderer's bounds. Example:
     * with bounds 100x50, a frame at (0,0) sized 100x50 is full; one at (10,0) or sized 99x50 is
     * not.
     */
    public boolean isFullFrame(final FrameInfo info) {
        final Rect d = ((AnimatedImageRenderer)this.primary).bounds;
        return info.xOffset == 0 && info.yOffset == 0 && info.width == d.width() && info.height == d.height();
    }

    /**
     * Frame 0 always counts as independent. Any later frame counts only when the previous frame
     * has disposalMethod 2 and covers the whole canvas; drawFrame clears such a frame's rectangle
     * to transparent, which wipes the full canvas before frame i.
     */
    public boolean isFrameIndependent(final int i) {
        if (i != 0) {
            final FrameInfo[] infos = ((AnimatedImageRenderer)this.primary).frameInfos;
            final FrameInfo info = infos[i];
            final FrameInfo previous = infos[i - 1];
            // getClass() on the current frame only acts as a null check on infos[i].
            info.getClass();
            if (previous.disposalMethod != 2 || !this.isFullFrame(previous)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The id must match the stored binding's owner. Expired entries are purged, then every entry
     * of that owner and revision is returned as its JSONObject, whatever its state. Failures are
     * rethrown unchecked.
     */
    public synchronized ArrayList listEntries(final String s) {
        try {
            s.getClass();
            final CaptureOwner account = this.readAccount();
            if (!account.ownerId.equals(s)) {
                throw new IllegalStateException("Check failed.");
            }
            this.cleanupExpired();
            final Iterable iterable = (Iterable) this.listEntryJsons();
            final ArrayList list = new ArrayList();
            for (final Object current : iterable) {
                final JSONObject jsonObject = (JSONObject)current;
                if (Equality.areEqual(jsonObject.getString("owner"), s) && Equality.areEqual(jsonObject.getString("revision"), account.revision)) {
                    list.add(current);
                }
            }
            return list;
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Kind-5 editor: hands out a sink for index i while holding the journal cache's lock. A
     * finished editor throws. An editor that has been replaced gets a DiscardingSink, so its
     * writes are dropped instead of reaching the entry.
     */
    public DataSink openFile(final int i) {
        final JournalCache cache = (JournalCache)this.auxiliary;
        synchronized (cache) {
            if (this.tertiary) {
                throw new IllegalStateException("Check failed.");
            }
            if (!Equality.areEqual(((JournalEntry)this.primary).currentEditor, this)) {
                return new DiscardingSink();
            }
            // For a new entry the index is flagged as written; secondary is the two-slot array
            // made by the kind-5 constructor and is null for readable entries.
            if (!((JournalEntry)this.primary).readable) {
                final boolean[] array = (boolean[]) this.secondary;
                array.getClass();
                array[i] = true;
            }
            final File file = (File) ((JournalEntry)this.primary).dirtyFiles.get(i);
            OutputSink sink;
            try {
                file.getClass();
                try {
                    sink = Sinks.fileSink(file);
                }
                catch (Exception ex) {
                    if (!(ex instanceof FileNotFoundException)) {
                        throw ex;
                    }
                    // A FileNotFoundException is taken as a missing parent directory: it is
                    // created and the open is retried once. If the retry also fails with
                    // FileNotFoundException, the outer handler returns a DiscardingSink; other
                    // exceptions propagate.
                    file.getParentFile().mkdirs();
                    sink = Sinks.fileSink(file);
                }
            }
            catch (Exception ex2) {
                if (!(ex2 instanceof FileNotFoundException)) {
                    throw ex2;
                }
                return new DiscardingSink();
            }
            // Write errors on the real sink are routed through EditErrorHandler, which is bound to
            // this cache and editor.
            return new ErrorCatchingSink(sink, new EditErrorHandler(cache, 0, this));
        }
    }

    /**
     * Applies a stage or widget update, then returns the entry as it stands on disk. A cancelled
     * stage is always attempted; any other update is attempted only when n equals the stored
     * progress_revision. Example: stored revision 4, n = 3 and stage "executing" skip all writes
     * and simply return the current stage and widget. A task id that conflicts with the stored one
     * throws before anything changes.
     */
    public synchronized StageUpdate updateStage(final CaptureOwner account, final StageUpdate update, final long n) throws IOException, JSONException {
        this.checkAccount(account);
        final JSONObject readEntry = this.readEntry(account.ownerId, update.actionId);
        if (update.taskId != null && readEntry.has("task_id") && !Equality.areEqual(update.taskId, readEntry.getString("task_id"))) {
            throw new IllegalStateException("Check failed.");
        }
        if (Equality.areEqual(update.stage, "cancelled") || readEntry.optLong("progress_revision", 0L) == n) {
            this.transitionStage(account.ownerId, update.actionId, update.stage, update.taskId);
            // transitionStage may refuse the move (after cancellation or completion) and always
            // drops the widget when it writes, so the entry is read again and the widget is
            // touched only if the stage now equals the requested one.
            final JSONObject readEntry2 = this.readEntry(account.ownerId, update.actionId);
            if (Equality.areEqual(readEntry2.optString("stage"), update.stage)) {
                final JSONObject json = !Equality.areEqual(update.stage, "cancelled") ? ((update.widget == null) ? null : update.widget.toJson()) : null;
                final JSONObject optJSONObject = readEntry2.optJSONObject("widget");
                // Comparing serialized JSON avoids a write and a revision bump when the widget is
                // unchanged. When transitionStage has just written, the stored widget is gone, so
                // a non-null widget always differs here and the revision rises once more, for two
                // bumps in all.
                if (!Equality.areEqual((optJSONObject == null) ? null : optJSONObject.toString(), (json == null) ? null : json.toString())) {
                    if (json == null) {
                        readEntry2.remove("widget");
                    }
                    else {
                        readEntry2.put("widget", json);
                    }
                    readEntry2.put("progress_revision", (Object)(readEntry2.optLong("progress_revision", 0L) + 1L)).put("progress_changed_at", ((Number) ((NoArgFunction) this.primary).invoke()).longValue());
                    this.writeEntry(readEntry2);
                }
            }
        }
        final JSONObject readEntry3 = this.readEntry(account.ownerId, update.actionId);
        final String taskId = readEntry3.isNull("task_id") ? null : readEntry3.getString("task_id");
        Widget widget = null;
        final JSONObject optJSONObject2 = readEntry3.optJSONObject("widget");
        if (optJSONObject2 != null) {
            // A stored widget can only be parsed with its task id, so a widget present without
            // task_id is an error.
            if (taskId == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            widget = WidgetParser.parse(taskId, optJSONObject2);
        }
        return new StageUpdate(update.actionId, taskId, Objects.requireNonNull(readEntry3.getString("stage")), widget);
    }

    /**
     * Marks the timer finished, logs the elapsed milliseconds since startMillis through the
     * timer's formatter under the Timer category, then resumes the pending continuation with Unit
     * so the waiting coroutine continues.
     */
    public void logElapsedTime() {
        this.tertiary = true;
        final TimerState timer = (TimerState)this.primary;
        final long n = System.currentTimeMillis() - timer.startMillis;
        ((EventLog)timer.logger).log(LogCategory.Timer, (String) ((DurationFormatter)timer.formatter).invoke(n), null);
        Durations.toDuration(n, DurationUnitKind.MILLISECONDS);
        ((PendingCall) this.secondary).continuation.resume(Unit.INSTANCE);
    }


    /**
     * Loads entries/<id>/entry.json as UTF-8. Both the caller's owner and the stored owner and
     * revision must match the current binding, so entries left from an earlier binding are never
     * returned. A mismatch goes to ErrorReporter.report; a missing or malformed file or invalid id
     * throws, rethrown unchecked.
     */
    public JSONObject readEntry(final String s, final String s2) {
        try {
            final CaptureOwner account = this.readAccount();
            if (!account.ownerId.equals(s)) {
                ErrorReporter.report("Check failed.");
                return null;
            }
            final File file = new File(this.getActionDirectory(s2), "entry.json");
            final JSONObject jsonObject = new JSONObject(FileTextUtil.readText(file, TextEncodings.UTF8));
            if (!Equality.areEqual(jsonObject.getString("owner"), s) || !Equality.areEqual(jsonObject.getString("revision"), account.revision)) {
                ErrorReporter.report("Check failed.");
                return null;
            }
            return jsonObject;
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the image only for an entry that is not cancelled and whose image is a regular file.
     * Expired images are purged first, so an old capture fails here. isFile follows symbolic
     * links, which is why the link check is made separately.
     */
    public synchronized File getReadyFile(final CaptureOwner account, final String s) throws JSONException {
        s.getClass();
        this.checkAccount(account);
        this.cleanupExpired();
        final JSONObject entry = this.readEntry(account.ownerId, s);
        if (Equality.areEqual(entry.getString("state"), "cancelled")) {
            throw new IllegalStateException("Check failed.");
        }
        final File imageFile = this.getImageFile(entry);
        if (imageFile.isFile() && !Files.isSymbolicLink(imageFile.toPath())) {
            return imageFile;
        }
        throw new IllegalStateException("Check failed.");
    }

    /**
     * Ids of the owner's entries with a pending cancellation, in listEntryJsons order, which
     * follows File.listFiles and is not sorted.
     */
    public synchronized ArrayList listCancelRequestedIds(final CaptureOwner account) throws JSONException {
        this.checkAccount(account);
        final ArrayList entries = this.listEntries(account.ownerId);
        final ArrayList c = new ArrayList();
        for (final Object current : entries) {
            if (Equality.areEqual(((JSONObject)current).optString("cancel_state"), "pending")) {
                c.add(current);
            }
        }
        final ArrayList ids = new ArrayList(ArrayUtils.collectionSizeOrDefault(c, 10));
        for (final JSONObject jsonObject : (ArrayList<JSONObject>) c) {
            ids.add(jsonObject.getString("action_id"));
        }
        return ids;
    }

    /**
     * Accepted entries still in progress. A missing stage reads as "" and so is not among the
     * excluded stages. The result follows EntryComparator(10).
     */
    public synchronized ArrayList listAcceptedIds(final CaptureOwner account) throws JSONException {
        this.checkAccount(account);
        final ArrayList entries = this.listEntries(account.ownerId);
        final ArrayList c = new ArrayList();
        for (final Object current : entries) {
            final JSONObject jsonObject = (JSONObject)current;
            if (Equality.areEqual(jsonObject.getString("state"), "accepted") && !ArrayUtils.asList(new String[]{"completed", "cancelled", "failed", "analysis_complete", "review_required"}).contains(jsonObject.optString("stage"))) {
                c.add(current);
            }
        }
        final Iterable sorted = (Iterable) ListSorting.sortedWith(c, new EntryComparator(10));
        final ArrayList ids = new ArrayList(ArrayUtils.collectionSizeOrDefault(sorted, 10));
        for (final JSONObject jsonObject : (Iterable<JSONObject>) sorted) {
            ids.add(jsonObject.getString("action_id"));
        }
        return ids;
    }

    /**
     * Collects widget attempts from all of the owner's entries. Each key of an entry's
     * widget_attempts object is turned into an attempt by AttemptReader(1, ...) and the sequence
     * is filtered with AttemptFilter(20); entries without that object add nothing.
     */
    public synchronized ArrayList listWidgetAttempts(final CaptureOwner account) {
        this.checkAccount(account);
        final ArrayList entries = this.listEntries(account.ownerId);
        final ArrayList list = new ArrayList();
        for (final JSONObject jsonObject : (ArrayList<JSONObject>) entries) {
            JSONObject optJSONObject;
            if ((optJSONObject = jsonObject.optJSONObject("widget_attempts")) == null) {
                optJSONObject = new JSONObject();
            }
            final Iterator<String> keys = optJSONObject.keys();
            keys.getClass();
            final MappedSequence attempts = SequenceOps.map(SequenceOps.asSequence(keys), new AttemptReader(1, optJSONObject));
            final AttemptFilter filter = new AttemptFilter(20);
            MutableCollections.addAll(list, (Iterable) SequenceOps.toList(new FilteredSequence(attempts, true, filter)));
        }
        return list;
    }

    /**
     * Applies an event to the update state machine. The event type must be listed for the current
     * state (a state with no entry allows nothing), and its target state, Idle when unmapped, must
     * be in allowedStates; otherwise the machine's rejectEvent handles it and nothing changes. The
     * state is assigned before the new context is built from a per-event copy of the old one.
     */
    public void setState(final DocumentFileBase x) {
        try {
            if (this.tertiary) {
                throw new Exception("Cannot set state after procedure completion");
            }
            final StateMachine machine = (StateMachine) ((MachineRef) ((ProcedureContext) this.auxiliary).machineRef).machine;
            final Set found = (Set) StateMachine.VALID_EVENTS_BY_STATE.get(machine.state);
            final Set set = found == null ? EmptySetValue.INSTANCE : found;
            final EventType e = (EventType)x.type;
            if (!set.contains(e)) {
                machine.rejectEvent(x);
                return;
            }
            StateValue obj;
            if ((obj = (StateValue) StateMachine.STATE_BY_EVENT.get(e)) == null) {
                obj = StateValue.Idle;
            }
            if (!machine.allowedStates.contains(obj)) {
                machine.rejectEvent(x);
                return;
            }
            machine.state = obj;
            StateContext f = machine.context;
            if (x instanceof StartCheckEvent) {
                f = StateContext.copy(f, true, false, false, false, false, 0.0, null, null, null, null, null, null, null, null, 65534);
            }
            else if (x instanceof EndCheckEvent) {
                f = StateContext.copy(f, false, false, false, false, false, 0.0, null, null, null, null, null, null, null, null, 65534);
            }
            else if (x instanceof StartDownloadEvent) {
                f = StateContext.copy(f, false, false, false, true, false, 0.0, null, null, null, null, null, null, null, null, 65527);
            }
            else if (x instanceof CheckNoUpdateEvent) {
                f = StateContext.copy(f, false, false, false, false, false, 0.0, null, null, null, null, null, new Date(), null, null, 54005);
            }
            else if (x instanceof CheckRollbackEvent) {
                f = StateContext.copy(f, false, true, false, false, false, 0.0, null, null, new RollbackInfo(((CheckRollbackEvent)x).value), null, null, new Date(), null, null, 54005);
            }
            else if (x instanceof CheckUpdateEvent) {
                f = StateContext.copy(f, false, true, false, false, false, 0.0, ((CheckUpdateEvent)x).value, null, null, null, null, new Date(), null, null, 54005);
            }
            else if (x instanceof CheckErrorEvent) {
                f = StateContext.copy(f, false, false, false, false, false, 0.0, null, null, null, new ErrorInfo(((CheckErrorEvent)x).value), null, new Date(), null, null, 55287);
            }
            else if (x instanceof RestartEvent) {
                f = StateContext.copy(f, false, false, false, false, true, 0.0, null, null, null, null, null, null, new Date(), null, 16335);
            }
            else if (x instanceof ProgressEvent) {
                f = StateContext.copy(f, false, false, false, false, false, ((ProgressEvent)x).value, null, null, null, null, null, null, null, null, 65503);
            }
            else if (x instanceof DownloadCompleteEvent) {
                f = StateContext.copy(f, false, false, false, false, false, 1.0, null, null, null, null, null, null, null, null, 12235);
            }
            else if (x instanceof DownloadNoUpdateEvent) {
                f = StateContext.copy(f, false, false, true, false, false, 0.0, null, null, null, null, null, null, null, null, 12267);
            }
            else if (x instanceof DownloadUpdateEvent) {
                final JSONObject x2 = ((DownloadUpdateEvent)x).value;
                f = StateContext.copy(f, false, true, true, false, false, 0.0, x2, x2, null, null, null, null, null, new Date(), 26857);
            }
            else if (x instanceof DownloadErrorEvent) {
                f = StateContext.copy(f, false, false, false, false, false, 0.0, null, null, null, null, new ErrorInfo(((DownloadErrorEvent)x).value), null, null, null, 12271);
            }
            else {
                if (!(x instanceof ClearRestartEvent)) {
                    Logger3.noMatchingBranch();
                    return;
                }
                f = StateContext.copy(f, false, false, false, false, false, 0.0, null, null, null, null, null, null, null, null, 65471);
            }
            machine.context = f;
            // Progress events skip the log line; every other accepted event logs the event type
            // and the full new context.
            if (!(x instanceof ProgressEvent)) {
                final EventLogger logger = machine.logger;
                final LinkedHashMap c = f.toMap();
                final StringBuilder sb = new StringBuilder();
                sb.append("Updates state change: ");
                sb.append(e);
                sb.append(", context = ");
                sb.append(c);
                logger.log(sb.toString(), ErrorCode.None, null, null);
            }
            final Reference a = ContextRegistry.current;
            if (a != null) {
                final ContextBase e2 = (ContextBase) a.get();
                if (e2 != null && e2 instanceof ModuleContext) {
                    final LinkedHashMap n = ((ModuleContext)e2).values;
                    for (final String s : (Set<String>) n.keySet()) {
                        if (n.get(s) == null) {
                            continue;
                        }
                        FailureThrower.throwClassCastException();
                        return;
                    }
                }
            }
            // Observers are notified only after both state and context hold the new values.
            machine.notifyStateChanged();
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Looks up the auto-init setting in a fixed order: the "auto_init" key in the messaging
     * SharedPreferences, then the manifest meta-data key. 128 is PackageManager.GET_META_DATA,
     * without which ApplicationInfo.metaData is not filled. null means neither source has a value,
     * including when the package lookup throws NameNotFoundException.
     */
    public Boolean readAutoInitFlag() {
        final AppInstance b = ((FirebaseMessaging)this.auxiliary).a;
        b.checkNotDeleted();
        final Context a = b.applicationContext;
        final SharedPreferences sharedPreferences = a.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false);
        }
        try {
            final PackageManager packageManager = a.getPackageManager();
            if (packageManager != null) {
                final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(a.getPackageName(), 128);
                if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled");
                }
            }
        }
        catch (PackageManager.NameNotFoundException ex) {}
        return null;
    }

    /**
     * Only a pending cancellation can be rejected; any other cancel_state returns without writing,
     * so repeat calls change nothing. A rejection bumps progress_revision so clients holding the
     * old value must refresh.
     */
    public synchronized void rejectCancel(final CaptureOwner account, final String s) throws IOException, JSONException {
        this.checkAccount(account);
        final JSONObject entry = this.readEntry(account.ownerId, s);
        if (!Equality.areEqual(entry.optString("cancel_state"), "pending")) {
            return;
        }
        entry.put("cancel_state", "rejected").put("progress_revision", entry.optLong("progress_revision", 0L) + 1L);
        this.writeEntry(entry);
    }

    /**
     * Drops and closes the prepared frame at index n; an index with no entry is a no-op.
     */
    public synchronized void removePreparedReference2(final int n) {
        final CloseableRef ref = (CloseableRef) ((SparseArray) this.secondary).get(n);
        if (ref != null) {
            ((SparseArray) this.secondary).delete(n);
            ref.close();
            FrameLog.verbose(ScreenshotStore.class, "removePreparedReference(%d) removed. Pending frames: %s", n, (SparseArray) this.secondary);
        }
    }

    /**
     * Composites frame n into bitmap. With the flag set, the GIF image decodes and draws frame n
     * directly, with the previous frame's info when n > 0. Otherwise the bitmap is cleared, a
     * starting frame is found by walking backwards, frames from there up to n - 1 are replayed,
     * and frame n is drawn last.
     */
    public void drawFrame(final int n, final Bitmap bitmap) {
        final Paint paint = (Paint) this.auxiliary;
        final FrameRendererHost host = (FrameRendererHost) this.secondary;
        final AnimatedImageRenderer renderer = (AnimatedImageRenderer) this.primary;
        final FrameInfo[] g = renderer.frameInfos;
        final boolean tertiary = this.tertiary;
        FrameInfo previous = null;
        if (tertiary) {
            final Canvas canvas = new Canvas(bitmap);
            final GifImage c = renderer.gifImage;
            final GifFrame frame = c.d(n);
            final FrameInfo current = c.g(n);
            if (n != 0) {
                previous = c.g(n - 1);
            }
            try {
                // Drawing is skipped when either frame.d() or frame.c() is not positive; frame.a()
                // still runs in the finally block on that early return as on the normal path.
                if (frame.d() <= 0 || frame.c() <= 0) {
                    return;
                }
                renderer.drawGifFrame(canvas, frame, current, previous);
            }
            finally {
                frame.a();
            }
            return;
        }
        final Canvas canvas2 = new Canvas(bitmap);
        // SRC mode with colour 0 replaces every pixel with transparent black, so nothing of the
        // bitmap's previous content survives.
        canvas2.drawColor(0, PorterDuff.Mode.SRC);
        int i = 0;
        if (!this.isFrameIndependent(n)) {
            // Walk back to the nearest frame from which the canvas can be rebuilt
            for (int z = n - 1; z >= 0; z--) {
                final FrameInfo info = g[z];
                final int e = info.disposalMethod;
                int disposal;
                // Frames are classed by disposal: method 1 gives 1, method 2 gives 2 if it covers
                // the whole canvas and 1 otherwise, method 3 gives 3, anything else 4. The ordinal
                // of that class then picks the action below.
                if (e != 1) {
                    if (e != 2) {
                        disposal = e == 3 ? 3 : 4;
                    }
                    else if (this.isFullFrame(info)) {
                        disposal = 2;
                    }
                    else {
                        disposal = 1;
                    }
                }
                else {
                    disposal = 1;
                }
                final int ordinal = EnumOrdinals.ordinal(disposal);
                // Ordinal 1 starts replay right after z on the cleared canvas, ordinal 3 starts
                // replay at z, ordinal 2 keeps walking back, and ordinal 0 first looks for z in
                // the host's frame cache.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        i = z + 1;
                        break;
                    }
                    if (ordinal != 3) {
                        continue;
                    }
                }
                else {
                    final FrameInfo info2 = g[z];
                    final CloseableRef ref = ((FrameCache) ((FrameCacheOwner) host.owner).frameCache).getCachedFrame(z);
                    // A cached copy of frame z is drawn as the base and, when z has disposalMethod
                    // 2, its rectangle is cleared, so replay resumes at z + 1. The reference is
                    // closed on both the normal and failure paths.
                    if (ref != null) {
                        try {
                            canvas2.drawBitmap((Bitmap) ref.get(), 0.0f, 0.0f, null);
                            if (info2.disposalMethod == 2) {
                                final int x = info2.xOffset;
                                final int y = info2.yOffset;
                                canvas2.drawRect(x, y, x + info2.width, y + info2.height, paint);
                            }
                        }
                        catch (Throwable t) {
                            if (!tertiary) {
                                ref.close();
                            }
                            throw t;
                        }
                        i = z + 1;
                        if (!tertiary) {
                            ref.close();
                        }
                        break;
                    }
                    // Without a cached copy, an independent frame z becomes the starting point;
                    // otherwise the walk continues. If the walk reaches past frame 0 without a
                    // break, replay starts at 0.
                    if (!this.isFrameIndependent(z)) {
                        continue;
                    }
                }
                i = z;
                break;
            }
        }
        else {
            i = n;
        }
        // Replays the frames before n: method-3 frames are not drawn at all, and method-2 frames
        // are drawn and then have their rectangle cleared. Example: start 2 and n = 5 replays
        // frames 2, 3 and 4, then draws 5.
        while (i < n) {
            final FrameInfo info3 = g[i];
            final int e2 = info3.disposalMethod;
            if (e2 != 3) {
                renderer.renderFrame(canvas2, i);
                if (e2 == 2) {
                    final int x = info3.xOffset;
                    final int y = info3.yOffset;
                    canvas2.drawRect(x, y, x + info3.width, info3.height + y, paint);
                }
            }
            ++i;
        }
        // getClass() only checks that frame n exists and is not null before the final draw.
        g[n].getClass();
        renderer.renderFrame(canvas2, n);
    }

    /**
     * Asks for cancellation. Pending or done is already settled, so the call returns quietly; a
     * previously rejected request can be asked again. The caller's n must equal progress_revision,
     * and terminal stages refuse. Example: stored revision 7 with n = 7 writes pending and
     * revision 8; n = 6 throws.
     */
    public synchronized void requestCancel(final CaptureOwner account, final String s, final long n) throws IOException, JSONException {
        this.checkAccount(account);
        final JSONObject entry = this.readEntry(account.ownerId, s);
        if (ArrayUtils.asList(new String[]{"pending", "done"}).contains(entry.optString("cancel_state"))) {
            return;
        }
        if (entry.optLong("progress_revision", 0L) != n) {
            throw new IllegalStateException("Check failed.");
        }
        if (ArrayUtils.asList(new String[]{"completed", "analysis_complete", "review_required", "cancelled"}).contains(entry.optString("stage"))) {
            throw new IllegalStateException("Check failed.");
        }
        entry.put("cancel_state", "pending").put("progress_revision", n + 1L);
        this.writeEntry(entry);
    }

    /**
     * Every account-taking method starts here: the caller's owner and revision must equal the
     * stored binding, so work started before a sign-in change or rebind fails instead of touching
     * the new owner's entries.
     */
    public synchronized void checkAccount(final CaptureOwner account) {
        account.getClass();
        if (!this.readAccount().equals(account)) {
            throw new IllegalStateException("Screenshot account changed");
        }
    }

    /**
     * Kind 5 closes under the cache lock, refuses a second close and completes the edit with false
     * only while still the entry's editor; releaseLock follows the same steps with true. Any other
     * kind goes straight to FileDiskCache.completeEdit with false, with no finished check.
     */
    public void close() throws IOException {
        switch (this.kind) {
            case 5: {
                final JournalCache cache = (JournalCache) this.auxiliary;
                synchronized (cache) {
                    if (this.tertiary) {
                        throw new IllegalStateException("Check failed.");
                    }
                    if (Equality.areEqual(((JournalEntry) this.primary).currentEditor, this)) {
                        cache.completeEdit(this, false);
                    }
                    this.tertiary = true;
                }
                return;
            }
            default:
                FileDiskCache.completeEdit((FileDiskCache) this.auxiliary, this, false);
                return;
        }
    }

    /**
     * Fails when the entry is cancelled or a cancellation is pending; claimUpload and
     * requeueFailed call it before changing state.
     */
    public synchronized void ensureNotCancelled(final CaptureOwner account, final String s) throws JSONException {
        s.getClass();
        this.checkAccount(account);
        final JSONObject entry = this.readEntry(account.ownerId, s);
        if (Equality.areEqual(entry.getString("state"), "cancelled") || Equality.areEqual(entry.optString("cancel_state"), "pending")) {
            throw new IllegalStateException("Screenshot cancellation requested");
        }
    }

    /**
     * The task id must be canonical UUID text in parsed form (UUID.fromString throws otherwise)
     * and must match any task id already stored. The first acceptance also sets the stage to
     * analyzing and stamps progress_changed_at; accepting again keeps the current stage.
     * progress_revision is not bumped.
     */
    public synchronized void markAccepted(final CaptureOwner account, final String actionId, final String taskId) throws IOException, JSONException {
        actionId.getClass();
        taskId.getClass();
        this.checkAccount(account);
        UUID.fromString(taskId);
        final JSONObject entry = this.readEntry(account.ownerId, actionId);
        if (Equality.areEqual(entry.getString("state"), "cancelled") || Equality.areEqual(entry.optString("stage"), "cancelled") || Equality.areEqual(entry.optString("cancel_state"), "pending")) {
            throw new IllegalStateException("Check failed.");
        }
        if (entry.has("task_id") && !Equality.areEqual(entry.getString("task_id"), taskId)) {
            throw new IllegalStateException("Check failed.");
        }
        entry.put("task_id", taskId).put("state", "accepted");
        if (!entry.has("stage")) {
            entry.put("stage", "analyzing").put("progress_changed_at", ((Number) ((NoArgFunction) this.primary).invoke()).longValue());
        }
        this.writeEntry(entry);
    }


    /**
     * Returns the machine to Idle with a fresh context that carries over only eventSequence and
     * restartCount, each incremented by one; every other context field starts from its default.
     * The reset is always logged and observers are notified.
     */
    public void resetState() throws Exception {
        if (this.tertiary) {
            throw new Exception("Cannot reset state after procedure completion");
        }
        final StateMachine machine = (StateMachine) ((MachineRef) ((ProcedureContext) this.auxiliary).machineRef).machine;
        machine.state = StateValue.Idle;
        final StateContext f = machine.context;
        machine.context = new StateContext(false, false, false, false, false, false, f.eventSequence + 1, null, null, null, null, null, 0.0, null, f.restartCount + 1, null, null);
        final EventLogger logger = machine.logger;
        final LinkedHashMap c = machine.context.toMap();
        final StringBuilder sb = new StringBuilder();
        sb.append("Updates state change: reset, context = ");
        sb.append(c);
        logger.log(sb.toString(), ErrorCode.None, null, null);
        machine.notifyStateChanged();
    }

    /**
     * Reads every subdirectory's entry.json with no owner or revision filter; callers apply those.
     * An entry whose file is missing or not valid JSON is skipped, so one damaged entry cannot
     * break a listing. A missing entries directory makes listFiles return null, which gives an
     * empty list.
     */
    public List listEntryJsons() {
        final File[] listFiles = ((File)this.auxiliary).listFiles();
        if (listFiles == null) {
            return EmptyList2.INSTANCE;
        }
        final ArrayList directories = new ArrayList();
        for (final File file : listFiles) {
            if (file.isDirectory()) {
                directories.add(file);
            }
        }
        final ArrayList collection = new ArrayList();
        for (final File directory : (ArrayList<File>) directories) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(FileTextUtil.readText(new File(directory, "entry.json"), TextEncodings.UTF8));
            }
            catch (Throwable t) {
                jsonObject = null;
            }
            if (jsonObject == null) {
                continue;
            }
            collection.add(jsonObject);
        }
        return collection;
    }

    /**
     * Puts a failed upload back in the queue. The entry must not be cancelled, must be in the
     * failed state with no task id (absent or JSON null both satisfy isNull), and n must equal the
     * stored revision. getReadyFile is called only for its check that the image still exists. The
     * revision becomes n + 1.
     */
    public synchronized void requeueFailed(final CaptureOwner account, final String s, final long n) throws IOException, JSONException {
        this.ensureNotCancelled(account, s);
        final JSONObject entry = this.readEntry(account.ownerId, s);
        if (!Equality.areEqual(entry.getString("state"), "failed") || !entry.isNull("task_id")) {
            throw new IllegalStateException("Check failed.");
        }
        if (entry.optLong("progress_revision", 0L) != n) {
            throw new IllegalStateException("Check failed.");
        }
        this.getReadyFile(account, s);
        entry.put("state", "queued").put("progress_revision", n + 1L).put("progress_changed_at", ((Number) ((NoArgFunction) this.primary).invoke()).longValue());
        this.writeEntry(entry);
    }

    /**
     * Closes the last rendered frame and every prepared frame, then empties the prepared map. Both
     * are emptied under this instance's lock, so onFramePrepared and onFrameRendered cannot add
     * entries halfway through.
     */
    @Override
    public void clear() {
        synchronized (this) {
            CloseableRef.closeSafely((CloseableRef) this.auxiliary);
            this.auxiliary = null;
            for (int size = ((SparseArray) this.secondary).size(), i = 0; i < size; ++i) {
                CloseableRef.closeSafely((CloseableRef) ((SparseArray) this.secondary).valueAt(i));
            }
            ((SparseArray) this.secondary).clear();
        }
    }

    /**
     * Checks only whether the key is present in the LRU map, without taking a reference to the
     * frame. The cache lock is taken before the inner map lock.
     */
    @Override
    public synchronized boolean contains(int n) {
        final AnimationCacheSource source = (AnimationCacheSource) primary;
        final CountingCache cache = (CountingCache) source.cache;
        final FrameKey key = new FrameKey((AnimationKey) source.animationKey, n);
        final CountingLruCache lruCache = (CountingLruCache) cache;
        boolean containsKey;
        synchronized (lruCache) {
            final CountingMap entries = (CountingMap) lruCache.entries;
            synchronized (entries) {
                containsKey = ((LinkedHashMap) entries.map).containsKey(key);
            }
        }
        return containsKey;
    }

    /**
     * The target path comes from the entry's own action_id, checked by getActionDirectory. No
     * owner or revision check happens here; callers get the object from readEntry or from a
     * filtered listing before writing it back.
     */
    public void writeEntry(final JSONObject jsonObject) throws IOException, JSONException {
        final String string = jsonObject.getString("action_id");
        string.getClass();
        final File actionDirectory = this.getActionDirectory(string);
        final File file = new File(actionDirectory, "entry.json");
        final String string2 = jsonObject.toString();
        string2.getClass();
        final byte[] bytes = string2.getBytes(TextEncodings.UTF8);
        bytes.getClass();
        writeFileAtomically(file, bytes);
    }

    /**
     * Wraps the prepared bitmap, caches it under this animation's key for frame n, and keeps the
     * reference the cache returns, closing any earlier prepared frame for n first. The local
     * wrapper reference is closed on every path, in the catch on failure and afterwards otherwise.
     */
    @Override
    public synchronized void onFramePrepared(final int n, final CloseableRef ref) {
        ref.getClass();
        CloseableRef frameRef = null;
        try {
            frameRef = CloseableRef.of(new StaticBitmap(ref, ImageQuality.FULL, 0, 0));
            if (frameRef != null) {
                final AnimationCacheSource source = (AnimationCacheSource) primary;
                final CountingCache cache = (CountingCache) source.cache;
                final FrameKey key = new FrameKey((AnimationKey) source.animationKey, n);
                final EntryObserver observer = (EntryObserver) source.entryObserver;
                final CloseableRef cached = ((CountingLruCache) cache).cache(key, frameRef, observer);
                if (CloseableRef.isValid(cached)) {
                    CloseableRef.closeSafely((CloseableRef) ((SparseArray) this.secondary).get(n));
                    ((SparseArray) this.secondary).put(n, cached);
                    FrameLog.verbose(ScreenshotStore.class, "cachePreparedFrame(%d) cached. Pending frames: %s", n, (SparseArray) this.secondary);
                }
            }
        }
        catch (Throwable t) {
            CloseableRef.closeSafely(frameRef);
            throw t;
        }
        if (frameRef != null) {
            frameRef.close();
            return;
        }
        CloseableRef.closeSafely(frameRef);
    }

    /**
     * Kind 2: a repeated value changes nothing. Turning on posts ReceiverToggle(this, 0) and
     * turning off posts ReceiverToggle(this, 1) to the handler; the flag changes at once on the
     * calling thread while the toggle itself runs later on that handler's looper.
     */
    public void setRunning(final boolean b) {
        if (b == this.tertiary) {
            return;
        }
        final HandlerWrapper handler = (HandlerWrapper) this.auxiliary;
        if (b) {
            handler.post(new ReceiverToggle(this, 0));
            this.tertiary = true;
            return;
        }
        handler.post(new ReceiverToggle(this, 1));
        this.tertiary = false;
    }

    @Override
    public Object getValue(final PropertyRef property, final Object o) {
        property.getClass();
        // Returns the playing flag, autoboxed to Boolean.
        return this.tertiary;
    }

    /**
     * Launches a PlaybackJob in the host's scope with mode 1 for play and 0 for pause, then
     * records the flag; the job runs on its own schedule, so the flag may change before the job
     * does.
     */
    public void setPlaying(final PropertyRef property, final boolean b) {
        property.getClass();
        final ModuleHost host = (ModuleHost) primary;
        if (b) {
            CoroutineLauncher.launch(host.scope, null, null, new PlaybackJob(this, null, 1), 3);
        }
        else {
            CoroutineLauncher.launch(host.scope, null, null, new PlaybackJob(this, null, 0), 3);
        }
        this.tertiary = b;
    }

    /**
     * Any prepared copy of frame i is dropped first. The rendered frame is then cached, and the
     * reference the cache returns replaces the previous last rendered frame, which
     * getFallbackFrame clones. The local wrapper is closed in the finally block whether or not
     * caching succeeded.
     */
    @Override
    public synchronized void onFrameRendered(final int i, final CloseableRef obj) {
        obj.getClass();
        this.removePreparedReference2(i);
        CloseableRef frameRef = null;
        try {
            frameRef = CloseableRef.of(new StaticBitmap(obj, ImageQuality.FULL, 0, 0));
            if (frameRef != null) {
                CloseableRef.closeSafely((CloseableRef) this.auxiliary);
                final AnimationCacheSource source = (AnimationCacheSource) primary;
                final CountingCache cache = (CountingCache) source.cache;
                final FrameKey key = new FrameKey((AnimationKey) source.animationKey, i);
                final EntryObserver observer = (EntryObserver) source.entryObserver;
                this.auxiliary = ((CountingLruCache) cache).cache(key, frameRef, observer);
            }
        }
        finally {
            CloseableRef.closeSafely(frameRef);
        }
    }

    /**
     * Kind 18 serial queue: while a task is marked running, new work is queued; otherwise the busy
     * flag is set and the task is dispatched. Dispatch happens after the synchronized block, so
     * the lock is not held while executor.execute runs. runNextTask clears the flag once the queue
     * is empty.
     */
    public void enqueue(final Runnable runnable, final Executor executor) {
        synchronized (primary) {
            if (this.tertiary) {
                ((ArrayDeque) this.secondary).add(new QueuedTask(runnable, executor));
                return;
            }
            this.tertiary = true;
        }
        this.runOnExecutor(runnable, executor);
    }

    /**
     * The flag marks registry construction in progress: a nested call made during createRegistry
     * reports recursion instead of building again. The finally block resets the flag and ends the
     * trace section even when construction throws.
     */
    @Override
    public Object get() {
        if (!this.tertiary) {
            Trace.beginSection(TraceUtils.truncateSectionName("Glide registry"));
            this.tertiary = true;
            try {
                return RegistryFactory.createRegistry((com.bumptech.glide.a) this.primary, (List) this.secondary, (AppGlideModule) this.auxiliary);
            }
            finally {
                this.tertiary = false;
                Trace.endSection();
            }
        }
        ErrorReporter.report("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        return null;
    }

    @Override
    public synchronized CloseableRef getFallbackFrame() {
        // Returns a clone of the last rendered frame, or null when none has been kept.
        return ContactRecordMapper.consumeResource(CloseableRef.cloneOrNull((CloseableRef) this.auxiliary));
    }

    /**
     * Moves an entry to stage s3, which must be one of the ten listed stages. A cancelled entry
     * never leaves cancelled, and a completed or analysis_complete entry can only be cancelled;
     * refused moves return without writing. A task id s4 must be a canonical UUID and match any
     * stored one.
     */
    public synchronized void transitionStage(final String s, final String s2, final String s3, final String s4) throws IOException, JSONException {
        s.getClass();
        s2.getClass();
        s3.getClass();
        if (!ArrayUtils.asList(new String[]{"queued", "uploading", "analyzing", "executing", "awaiting_confirmation", "completed", "failed", "cancelled", "analysis_complete", "review_required"}).contains(s3)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        final JSONObject entry = this.readEntry(s, s2);
        final String optString = entry.optString("stage");
        if (Equality.areEqual(optString, "cancelled") && !s3.equals(optString)) {
            return;
        }
        if (ArrayUtils.asList(new String[]{"completed", "analysis_complete"}).contains(optString) && !s3.equals(optString) && !s3.equals("cancelled")) {
            return;
        }
        // b records that a task id is being attached for the first time. Example: stage
        // "analyzing" moved to "analyzing" with a new task id still writes, bumping the revision;
        // the same stage with no new task id returns without writing.
        final boolean b = s4 != null && !entry.has("task_id");
        if (s4 != null) {
            UUID.fromString(s4);
            if (entry.has("task_id") && !Equality.areEqual(entry.getString("task_id"), s4)) {
                throw new IllegalStateException("Check failed.");
            }
            entry.put("task_id", s4);
        }
        if (Equality.areEqual(optString, s3) && !b) {
            return;
        }
        entry.put("progress_revision", entry.optLong("progress_revision", 0L) + 1L);
        entry.put("stage", s3).put("progress_changed_at", ((Number) ((NoArgFunction) this.primary).invoke()).longValue());
        // The widget belongs to the stage it was shown for, so every written change of stage
        // removes it.
        entry.remove("widget");
        if (s3.equals("cancelled")) {
            entry.put("state", "cancelled").put("cancel_state", "done");
        }
        this.writeEntry(entry);
        if (s3.equals("cancelled")) {
            // The image is deleted only after the cancelled entry is written; if the write fails,
            // the image is left in place.
            this.getImageFile(entry).delete();
        }
    }

    /**
     * Refused while ensureRevision is rebinding, including after a rebind that threw before
     * finishing, since the flag then stays set. A JSON null owner means signed out. A missing
     * binding file throws from readText, rethrown unchecked.
     */
    public synchronized CaptureOwner readAccount() {
        try {
            if (this.tertiary) {
                throw new IllegalStateException("Check failed.");
            }
            final File file = (File)this.secondary;
            final JSONObject jsonObject = new JSONObject(FileTextUtil.readText(file, TextEncodings.UTF8));
            if (jsonObject.isNull("owner")) {
                throw new IllegalStateException("Sign in before capturing a screenshot");
            }
            final String owner = jsonObject.getString("owner");
            owner.getClass();
            final String string = jsonObject.getString("revision");
            string.getClass();
            return new CaptureOwner(owner, string);
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Returns the first attempt whose id equals s, mapping keys one at a time and stopping at the
     * match; null when the entry has no attempts object or no id matches.
     */
    public synchronized WidgetAttempt findWidgetAttempt(final CaptureOwner account, final String actionId, final String s) {
        this.checkAccount(account);
        final JSONObject optJSONObject = this.readEntry(account.ownerId, actionId).optJSONObject("widget_attempts");
        Object found = null;
        if (optJSONObject == null) {
            return null;
        }
        final Iterator<String> keys = optJSONObject.keys();
        keys.getClass();
        final MappedSequence attempts = SequenceOps.map(SequenceOps.asSequence(keys), new AttemptReader(0, optJSONObject));
        final Iterator iterator = attempts.source.iterator();
        while (iterator.hasNext()) {
            final Object attempt = attempts.transformer.invoke(iterator.next());
            if (((WidgetAttempt)attempt).id.equals(s)) {
                found = attempt;
                break;
            }
        }
        return (WidgetAttempt) found;
    }

    public void setValue(final PropertyRef property, final Object o, final Object o2) {
        // Unboxes the new value, so a null value throws NullPointerException.
        this.setPlaying(property, (Boolean) o2);
    }

    /**
     * Only instances built with the flag set hand out a frame: any frame the source currently
     * holds for this animation. Otherwise null.
     */
    @Override
    public CloseableRef getReusableFrame() {
        synchronized (this) {
            if (this.tertiary) {
                return ContactRecordMapper.consumeResource(((AnimationCacheSource) primary).getAnyFrame());
            }
        }
        return null;
    }

    /**
     * Called when a task finishes or cannot be dispatched: removes the next task under the lock,
     * or clears the busy flag when none is left, and runs it outside the lock.
     */
    public void runNextTask() {
        final QueuedTask task;
        synchronized (primary) {
            if (((ArrayDeque) this.secondary).isEmpty()) {
                this.tertiary = false;
                return;
            }
            task = (QueuedTask) ((ArrayDeque) this.secondary).remove();
        }
        this.runOnExecutor(task.runnable, task.executor);
    }

    /**
     * Moves a claimable entry (queued, claimed, failed or already uploading) to uploading once its
     * image is confirmed present. The returned object is the same one just written.
     */
    public synchronized JSONObject claimUpload(final CaptureOwner account, final String s) throws IOException, JSONException {
        s.getClass();
        this.ensureNotCancelled(account, s);
        final JSONObject entry = this.readEntry(account.ownerId, s);
        if (!ArrayUtils.asList(new String[]{"queued", "claimed", "failed", "uploading"}).contains(entry.getString("state"))) {
            throw new IllegalStateException("Check failed.");
        }
        this.getReadyFile(account, s);
        entry.put("state", "uploading");
        this.writeEntry(entry);
        return entry;
    }

    /**
     * If the executor rejects the task, the runnable is not run and the queue moves on to its next
     * task, so the busy flag does not stay set with nothing running.
     */
    public void runOnExecutor(final Runnable runnable, final Executor executor) {
        final DrainingRunnable task = new DrainingRunnable(this, 16, runnable);
        try {
            executor.execute(task);
        }
        catch (RejectedExecutionException ex) {
            this.runNextTask();
        }
    }

    /**
     * Records a confirm, cancel, ok or dismiss decision on the entry's current widget. Example:
     * "ok" on widget "w1" is stored under "w1:ack", "confirmed" under "w1:decision". A live record
     * under that key makes the call idempotent: the same decision returns it, a different one
     * throws. A superseded record lets a new attempt be created.
     */
    public synchronized WidgetAttempt recordDecision(final CaptureOwner account, final String s, final String s2, final String s3, final long n) throws IOException, JSONException {
        this.checkAccount(account);
        if (!ArrayUtils.asList(new String[]{"confirmed", "cancelled", "ok", "dismissed"}).contains(s3)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        final JSONObject entry = this.readEntry(account.ownerId, s);
        if (!Equality.areEqual(entry.getString("state"), "accepted")) {
            throw new IllegalStateException("Check failed.");
        }
        final JSONObject optJSONObject = entry.optJSONObject("widget_attempts");
        JSONObject json;
        if (optJSONObject == null) {
            json = new JSONObject();
        }
        else {
            json = optJSONObject;
        }
        final boolean b = ArrayUtils.asList(new String[]{"ok", "dismissed"}).contains(s3);
        final String key = s2.concat(b ? ":ack" : ":decision");
        final JSONObject optJSONObject2 = json.optJSONObject(key);
        if (optJSONObject2 != null && !Equality.areEqual(optJSONObject2.optString("state"), "superseded")) {
            final JSONObject json2 = optJSONObject2;
            final String string = json2.getString("id");
            string.getClass();
            final String string2 = json2.getString("capture");
            string2.getClass();
            final String string3 = json2.getString("widget");
            string3.getClass();
            final String string4 = json2.getString("task");
            string4.getClass();
            final String string5 = json2.getString("decision");
            string5.getClass();
            final String string6 = json2.getString("snapshot");
            string6.getClass();
            final String string7 = json2.getString("state");
            string7.getClass();
            final WidgetAttempt existing = new WidgetAttempt(string, string2, string3, string4, string5, string6, string7);
            if (!string5.equals(s3)) {
                throw new IllegalStateException("Check failed.");
            }
            return existing;
        }
        else {
            // Only a new attempt needs the revision match and the current widget, which must exist
            // and carry the same id.
            if (entry.optLong("progress_revision", 0L) != n) {
                throw new IllegalStateException("Check failed.");
            }
            final JSONObject jsonObject = entry.getJSONObject("widget");
            jsonObject.getClass();
            final String string8 = entry.getString("task_id");
            string8.getClass();
            final Widget widget = WidgetParser.parse(string8, jsonObject);
            if (!widget.id.equals(s2)) {
                throw new IllegalStateException("Check failed.");
            }
            // Acks need a widget that accepts acks and does not need a decision; decisions need
            // one that accepts decisions.
            if (b ? (!widget.acceptsAck() || widget.needsDecision) : !widget.acceptsDecision()) {
                throw new IllegalStateException("Check failed.");
            }
            final String string9 = UUID.randomUUID().toString();
            string9.getClass();
            // The new attempt gets a random id, state pending and a snapshot of the widget JSON as
            // it stood when the decision was made; the revision is not bumped.
            final WidgetAttempt created = new WidgetAttempt(string9, s, s2, widget.task, s3, widget.toJson().toString(), "pending");
            json.put(key, created.toJson());
            entry.put("widget_attempts", json);
            this.writeEntry(entry);
            return created;
        }
    }

    /**
     * Returns the revision for owner s, minting a new one when the owner changes. null means sign
     * out and is stored as JSON null; a blank name is refused. The same owner keeps its revision
     * unless a previous rebind left the flag set.
     */
    public synchronized String ensureRevision(final String s) throws IOException, JSONException {
        if (s != null && StringUtil.isBlank(s)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        final boolean exists = ((File) this.secondary).exists();
        JSONObject jsonObject;
        if (exists) {
            jsonObject = new JSONObject(FileTextUtil.readText((File) this.secondary, TextEncodings.UTF8));
        }
        else {
            jsonObject = null;
        }
        if (!this.tertiary && s != null && Equality.areEqual(jsonObject != null ? jsonObject.optString("owner") : null, s)) {
            final String string = jsonObject.getString("revision");
            string.getClass();
            return string;
        }
        // Stays set until the new binding is written and old entries are removed
        this.tertiary = true;
        final String revision = UUID.randomUUID().toString();
        revision.getClass();
        final JSONObject binding = new JSONObject().put("owner", s == null ? JSONObject.NULL : s).put("revision", revision);
        final String text = binding.toString();
        text.getClass();
        final byte[] bytes = text.getBytes(TextEncodings.UTF8);
        bytes.getClass();
        writeFileAtomically((File) this.secondary, bytes);
        // A new binding always removes the whole entries directory, so captures never carry over
        // to another owner or revision; failing to delete stops the call with the flag still set.
        if (((File) this.auxiliary).exists() && !FileTextUtil.deleteRecursively((File) this.auxiliary)) {
            throw new IllegalStateException("Check failed.");
        }
        this.tertiary = false;
        return revision;
    }

    /**
     * Looks up frame n in the shared cache under this animation's key; null when absent.
     */
    @Override
    public synchronized CloseableRef getCachedFrame(final int n) {
        final AnimationCacheSource source = (AnimationCacheSource) primary;
        final CountingCache cache = (CountingCache) source.cache;
        final FrameKey key = new FrameKey((AnimationKey) source.animationKey, n);
        return ContactRecordMapper.consumeResource(((CountingLruCache) cache).get(key));
    }

    /**
     * The wrapped factory is told first. Subtitle wrappers are marked ended only when the flag is
     * set, which track sets when any track of another type is requested.
     */
    @Override
    public void endTracks() {
        final SparseArray sparseArray = (SparseArray)this.secondary;
        ((TrackOutputFactory) this.primary).endTracks();
        if (this.tertiary) {
            for (int i = 0; i < sparseArray.size(); ++i) {
                ((SubtitleTrackSink)sparseArray.valueAt(i)).tracksEnded = true;
            }
        }
    }

    /**
     * Claims the oldest claimable entry for owner s; the strict comparison keeps the
     * earlier-listed entry on equal createdAt values. Example: createdAt values 50, 20, 20 pick
     * the first 20. null when nothing qualifies.
     */
    public synchronized JSONObject claimNext(final String s) throws IOException, JSONException {
        s.getClass();
        final CaptureOwner account = this.readAccount();
        if (!account.ownerId.equals(s)) {
            throw new IllegalStateException("Check failed.");
        }
        this.cleanupExpired();
        final Iterable iterable = (Iterable) this.listEntryJsons();
        final ArrayList list = new ArrayList();
        for (final Object current : iterable) {
            final JSONObject jsonObject = (JSONObject)current;
            if (Equality.areEqual(jsonObject.getString("owner"), s) && Equality.areEqual(jsonObject.getString("revision"), account.revision) && ArrayUtils.asList(new String[]{"queued", "claimed", "failed"}).contains(jsonObject.getString("state")) && !Equality.areEqual(jsonObject.optString("cancel_state"), "pending")) {
                list.add(current);
            }
        }
        // Oldest entry by creation time
        final Iterator iterator2 = list.iterator();
        Object next;
        if (!iterator2.hasNext()) {
            next = null;
        }
        else {
            next = iterator2.next();
            if (iterator2.hasNext()) {
                long long1 = ((JSONObject)next).getLong("createdAt");
                do {
                    final Object next2 = iterator2.next();
                    final long long2 = ((JSONObject)next2).getLong("createdAt");
                    if (long1 > long2) {
                        next = next2;
                        long1 = long2;
                    }
                } while (iterator2.hasNext());
            }
        }
        final JSONObject jsonObject3 = (JSONObject) next;
        if (jsonObject3 == null) {
            return null;
        }
        // A receipt is minted once and kept when the same entry is claimed again.
        if (!jsonObject3.has("receipt")) {
            final String string = UUID.randomUUID().toString();
            string.getClass();
            jsonObject3.put("receipt", string);
        }
        jsonObject3.put("state", "claimed");
        this.writeEntry(jsonObject3);
        // The uri is added to a copy, so the file path is returned to the caller but never stored
        // in entry.json.
        final JSONObject jsonObject4 = new JSONObject(jsonObject3.toString());
        return jsonObject4.put("uri", "file://" + this.getImageFile(jsonObject3).getAbsolutePath());
    }

    /**
     * Scans every entry on disk, of any owner, using a fresh time reading per entry. At the first
     * threshold the image is deleted; the directory survives only while the entry is accepted,
     * cancelled or awaiting cancellation and younger than the second threshold. An entry without
     * createdAt throws JSONException and ends the scan.
     */
    public synchronized void cleanupExpired() throws JSONException {
        final Iterator<JSONObject> iterator = ((List<JSONObject>) this.listEntryJsons()).iterator();
        while (iterator.hasNext()) {
            final JSONObject jsonObject = iterator.next();
            final long n = ((Number) ((NoArgFunction) this.primary).invoke()).longValue() - jsonObject.getLong("createdAt");
            final String string = jsonObject.getString("action_id");
            string.getClass();
            final File actionDirectory = this.getActionDirectory(string);
            // Images expire after 15 minutes; in-flight entries are kept for up to 7 days
            if (n >= 900000L) {
                this.getImageFile(jsonObject).delete();
                if ((ArrayUtils.asList(new String[]{"accepted", "cancelled"}).contains(jsonObject.getString("state")) || Equality.areEqual(jsonObject.optString("cancel_state"), "pending")) && n < 604800000L) {
                    continue;
                }
                FileTextUtil.deleteRecursively(actionDirectory);
            }
        }
    }

    /**
     * Same steps as close for kind 5, but completes the edit with true.
     */
    public void releaseLock() {
        final JournalCache cache = (JournalCache) this.auxiliary;
        synchronized (cache) {
            if (this.tertiary) {
                throw new IllegalStateException("Check failed.");
            }
            if (Equality.areEqual(((JournalEntry) this.primary).currentEditor, this)) {
                cache.completeEdit(this, true);
            }
            this.tertiary = true;
        }
    }

    /**
     * Only acts while still the entry's editor: a closed cache completes the edit with false right
     * away, an open one marks the entry as a zombie.
     */
    public void releaseHandle() {
        final JournalEntry entry = (JournalEntry) this.primary;
        if (Equality.areEqual(entry.currentEditor, this)) {
            final JournalCache cache = (JournalCache) this.auxiliary;
            if (cache.closed) {
                cache.completeEdit(this, false);
                return;
            }
            entry.zombie = true;
        }
    }

    /**
     * Uses the request's own license URL unless the default is forced or the request has none.
     * Content-Type follows the DRM scheme, and PlayReady also gets its SOAPAction header. Headers
     * from the shared map are added last, so they override the defaults. With no URL at all, a
     * DrmCallbackException built around Uri.EMPTY wraps "No license URL".
     */
    public DrmResponse createKeyRequest(final UUID uuid, final KeyRequest request) throws DrmCallbackException {
        String s = request.licenseServerUrl;
        if (this.tertiary || TextUtils.isEmpty(s)) {
            s = (String)this.secondary;
        }
        if (!TextUtils.isEmpty(s)) {
            final HashMap hashMap = new HashMap();
            String value;
            if (DrmSchemes.PLAYREADY_UUID.equals(uuid)) {
                value = "text/xml";
            }
            else if (DrmSchemes.CLEARKEY_UUID.equals(uuid)) {
                value = "application/json";
            }
            else {
                value = "application/octet-stream";
            }
            hashMap.put("Content-Type", value);
            if (DrmSchemes.PLAYREADY_UUID.equals(uuid)) {
                hashMap.put("SOAPAction", "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense");
            }
            synchronized ((HashMap) this.auxiliary) {
                hashMap.putAll((HashMap) this.auxiliary);
            }
            return ConverterFactory.executePost(((DataSourceFactory) this.primary).createDataSource(), s, request.data, hashMap);
        }
        final Map emptyMap = Collections.emptyMap();
        final Uri empty = Uri.EMPTY;
        Guards.checkNotNull(empty, "The uri must be set.");
        throw new DrmCallbackException(new DataRequestSpec(empty, 0L, 1, null, emptyMap, 0L, -1L, null, 0), empty, FrozenMap.EMPTY, 0L, new IllegalStateException("No license URL"));
    }

    /**
     * Track type 3 is wrapped once per track id in a SubtitleTrackSink and the same wrapper is
     * returned on later calls; any other type passes straight through and sets the flag that
     * endTracks reads.
     */
    @Override
    public TrackSink track(int n, final int n2) {
        final SparseArray sparseArray = (SparseArray) this.secondary;
        final TrackOutputFactory factory = (TrackOutputFactory) this.primary;
        if (n2 != 3) {
            this.tertiary = true;
            return factory.track(n, n2);
        }
        final SubtitleTrackSink existing = (SubtitleTrackSink)sparseArray.get(n);
        if (existing != null) {
            return existing;
        }
        final SubtitleTrackSink obj = new SubtitleTrackSink(factory.track(n, n2), (SubtitleParserSource) this.auxiliary);
        sparseArray.put(n, obj);
        return obj;
    }

    @Override
    public void seekMap(final SeekInfo seekInfo) {
        ((TrackOutputFactory) this.primary).seekMap(seekInfo);
    }

    /**
     * Builds the body {"signedRequest":"<data>"} by joining three byte arrays: 18 bytes of prefix,
     * the request data, and 2 bytes of suffix. Example: 10 data bytes give 30. The total is summed
     * as a long and checked to fit in an int before the array is made, and that length is sent as
     * Content-Length.
     */
    public DrmResponse createProvisionRequest(final ProvisionRequest request) throws DrmCallbackException {
        final Charset charset = StandardCharsets.UTF_8;
        final byte[][] array = { "{\"signedRequest\":\"".getBytes(charset), request.data, "\"}".getBytes(charset) };
        long n = 0L;
        for (int i = 0; i < 3; ++i) {
            n += array[i].length;
        }
        final int n2 = (int)n;
        Guards.checkArgument(n == n2, "the total number of elements (%s) in the arrays must fit in an int", n);
        final byte[] array2 = new byte[n2];
        int n3 = 0;
        for (int j = 0; j < 3; ++j) {
            final byte[] array3 = array[j];
            System.arraycopy(array3, 0, array2, n3, array3.length);
            n3 += array3.length;
        }
        final DataSourceHandle dataSource = ((DataSourceFactory) this.primary).createDataSource();
        final String url = request.defaultUrl;
        final Object[] headers = new Object[4];
        headers[0] = "Content-Type";
        headers[1] = MediaTypes.JSON.toString();
        headers[2] = "Content-Length";
        EntryChecks.checkEntryNotNull("Content-Length", headers[3] = String.valueOf(n2));
        return ConverterFactory.executePost(dataSource, url, array2, FrozenMap.fromEntries(2, headers, null));
    }

    /**
     * Marks an upload failed, except for accepted or cancelled entries and ones awaiting
     * cancellation, which stay as they are.
     */
    public synchronized void markFailed(final CaptureOwner account, final String s) throws IOException, JSONException {
        s.getClass();
        this.checkAccount(account);
        final JSONObject entry = this.readEntry(account.ownerId, s);
        if (ArrayUtils.asList(new String[]{"accepted", "cancelled"}).contains(entry.getString("state")) || Equality.areEqual(entry.optString("cancel_state"), "pending")) {
            return;
        }
        entry.put("state", "failed");
        this.writeEntry(entry);
    }

    /**
     * Generic form for roles whose parts are built by the caller; the flag starts false.
     */
    public ScreenshotStore(final Object primary, final Object secondary, final Object auxiliary, final int n) {
        this.kind = n;
        this.primary = primary;
        this.secondary = secondary;
        this.auxiliary = auxiliary;
    }

    /**
     * Store root: binding.json holds the owner and revision, entries holds one directory per
     * capture, and the wall clock supplies the millisecond timestamps.
     */
    public ScreenshotStore(final File file) {
        this.kind = 3;
        this.primary = WallClock.INSTANCE;
        this.secondary = new File(file, "binding.json");
        this.auxiliary = new File(file, "entries");
    }

    /**
     * Frame cache over one animation; the flag lets getReusableFrame hand out any cached frame.
     */
    public ScreenshotStore(final AnimationCacheSource source, final boolean tertiary) {
        this.kind = 0;
        this.primary = source;
        this.tertiary = tertiary;
        this.secondary = new SparseArray();
    }

    /**
     * Only a weak reference to the player is kept, so this holder does not keep it alive. The flag
     * starts true and a play job is launched right away.
     */
    public ScreenshotStore(final VideoPlayer player, final ModuleHost host) {
        this.kind = 19;
        host.getClass();
        this.primary = host;
        this.secondary = new WeakReference(player);
        this.tertiary = true;
        CoroutineLauncher.launch(host.scope, null, null, new PlaybackJob(this, null, 1), 3);
    }

    public ScreenshotStore(final ConnectionOptions options) {
        this.kind = 10;
        options.getClass();
        this.primary = (OwnerHandle) options.owner;
        this.secondary = new OwnerListener(this);
        this.auxiliary = (ContactRecordMapper) options.mapper;
        this.tertiary = options.enabled;
    }

    public ScreenshotStore(final TrackOutputFactory factory, final SubtitleParserSource parserSource) {
        this.kind = 17;
        this.primary = factory;
        this.auxiliary = parserSource;
        this.secondary = new SparseArray();
    }

    /**
     * The receiver runs on a handler for looper2, while the toggles from setRunning are posted to
     * the handler built for looper.
     */
    public ScreenshotStore(final Context context, final Looper looper, final Looper looper2, final NoisyListener listener, final HandlerFactory handlerFactory) {
        this.kind = 2;
        this.primary = context.getApplicationContext();
        this.auxiliary = handlerFactory.createHandler(looper, null);
        this.secondary = new NoisyReceiver(this, handlerFactory.createHandler(looper2, null), listener);
    }

    /**
     * Colour 0 is fully transparent, and SRC mode makes drawRect replace pixels rather than blend
     * with them, so each drawRect with this paint clears its rectangle.
     */
    public ScreenshotStore(final AnimatedImageRenderer primary, final boolean tertiary, final FrameRendererHost host) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = host;
        this.tertiary = tertiary;
        final Paint paint = new Paint();
        this.auxiliary = paint;
        paint.setColor(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    /**
     * Forcing the default license URL requires one to be given.
     */
    public ScreenshotStore(final String s, final boolean tertiary, final DataSourceFactory primary) {
        this.kind = 9;
        Guards.require(!tertiary || !TextUtils.isEmpty(s));
        this.primary = primary;
        this.secondary = s;
        this.tertiary = tertiary;
        this.auxiliary = new HashMap();
    }

    public ScreenshotStore(final ScopeProvider scopeProvider, final EventFlow flow) {
        this.kind = 15;
        this.auxiliary = new EventCollector(this);
        this.secondary = scopeProvider;
        this.primary = flow;
    }

    public ScreenshotStore(final ViewRenderer renderer, final ViewLayout layout, final ViewLoader loader) {
        this.kind = 13;
        this.primary = renderer;
        this.secondary = layout;
        this.auxiliary = loader;
        this.tertiary = true;
    }

    /**
     * Three parallel arrays of size n: counters, last reported booleans and the result buffer
     * reused by diffChangedFlags.
     */
    public ScreenshotStore(final int n) {
        this.kind = 11;
        this.primary = new long[n];
        this.secondary = new boolean[n];
        this.auxiliary = new int[n];
    }

    public ScreenshotStore(final FirebaseMessaging messaging, final Subscriber subscriber) {
        this.kind = 7;
        this.auxiliary = messaging;
        this.primary = subscriber;
    }

    /**
     * Written flags exist only for an entry that is not yet readable, one per cache value.
     */
    public ScreenshotStore(final FileDiskCache cache, final FileCacheEntry primary) {
        this.kind = 6;
        this.auxiliary = cache;
        this.primary = primary;
        this.secondary = primary.readable ? null : new boolean[cache.valueCount];
    }

    /**
     * Two written flags for a new entry, indexed like openFile's i; a readable entry gets none.
     */
    public ScreenshotStore(final JournalCache source, final JournalEntry primary) {
        this.kind = 5;
        this.auxiliary = source;
        this.primary = primary;
        boolean[] flags;
        if (primary.readable) {
            flags = null;
        }
        else {
            source.getClass();
            flags = new boolean[2];
        }
        this.secondary = flags;
    }

    /**
     * Listens only when an AudioManager exists and b is not true. The flag holds whether the
     * immersive audio level is above none. Changes arrive through the current thread's looper, so
     * a thread without one fails in requireNonNull; otherwise all slots stay null.
     */
    public ScreenshotStore(final Context context, final SpatializerCallback callback, final Boolean b) {
        this.kind = 4;
        final AudioManager manager = (context == null) ? null : AudioManagers.get(context);
        if (manager != null && (b == null || !b)) {
            final Spatializer spatializer = manager.getSpatializer();
            this.primary = spatializer;
            this.tertiary = (spatializer.getImmersiveAudioLevel() != 0);
            final SpatializerListener listener = new SpatializerListener(callback);
            this.auxiliary = listener;
            final Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
            this.secondary = handler;
            spatializer.addOnSpatializerStateChangedListener(new HandlerExecutor(handler, 0), listener);
            return;
        }
        this.primary = null;
        this.tertiary = false;
        this.secondary = null;
        this.auxiliary = null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Callers write throw sneakyThrow(t) so the compiler sees a throw; the cast to the
        // unchecked type parameter lets a checked exception leave without a throws clause.
        throw (T) thrown;
    }
}
