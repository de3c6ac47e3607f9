/*
 * Runs one import-inbox action per instance, picked by actionId, against the ImportStaging store
 * that resolveScope returns for the host module, and hands back a JSON string, a URI string, a
 * staging result or Unit. Each action reads positional arguments from an Object[] and locks the
 * staging object around its manifest or binding read-modify-write sequences. Batches move from
 * ready to assigned (ready items become queued) and back to ready, while items move through
 * queued, uploading, uploaded, failed and rejected. Replacement transactions go from prepared to
 * old_terminal_committed to completed, or to rolled_back, after which failPendingUploads closes
 * them. MessageException from preparation code is turned into a CodedException whose code is
 * ERR_IMPORT_ followed by the upper-cased detail, and every other throwable passes through rethrow
 * unchanged.
 */
package unnamed;

import android.net.Uri;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.kotlin.exception.CodedException;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance serves a single action number, and the position of each value in the argument
 * array depends on that action.
 */
public final class ImportActionHandler implements Function1 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 16 falls through to the default branch,
     * which revokes the binding and clears storage.
     */
    public final int actionId;
    /**
     * Passed to resolveScope on every call. It also supplies the React context, which gives action
     * 13 its cache directory and display density and gives action 15 the context for resolving a
     * URI.
     */
    public final ImportInboxModule host;

    public ImportActionHandler(ImportInboxModule module, int actionId) {
        this.actionId = actionId;
        this.host = module;
    }

    /**
     * Expects ownerId, revision, batchId, itemId, state, attachmentId, serverFileId and
     * failureCode, in that order. Both enum checks run inside the lock but before the manifest is
     * read, so a bad value never touches disk. After the item is updated, the batch state is
     * recomputed from the states of all its items.
     */
    private final Object updateItemState(Object o) throws IOException, NoSuchAlgorithmException, JSONException {
        Object[] array = (Object[]) o;
        String ownerId = (String) array[0];
        String revision = (String) array[1];
        String batchId = (String) array[2];
        String itemId = (String) array[3];
        String state = (String) array[4];
        String attachmentId = (String) array[5];
        String serverFileId = (String) array[6];
        String failureCode = (String) array[7];
        ImportStaging staging = ImportInboxModule.resolveScope(this.host);
        synchronized (staging) {
            // A state outside these six names throws IllegalArgumentException. For example,
            // "assigned" is a batch state, not an item state, and is rejected here.
            if (!ListBuilders.asList(new String[]{"ready", "rejected", "queued", "uploading", "uploaded", "failed"})
                    .contains(state)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // A null failureCode passes this check. Any non-null code must be one of these names.
            if (failureCode != null && !ListBuilders.asList(new String[]{"unsupported_type", "file_too_large",
                    "copy_failed", "invalid_payload", "image_conversion_failed", "image_file_too_large",
                    "image_pixel_count_too_large", "image_edge_too_long", "image_unreadable",
                    "image_unsupported_type", "upload_failed"}).contains(failureCode)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JSONObject verifyManifest = staging.ownedManifest(batchId, staging.bindingFor(ownerId, revision));
            // A cancelled batch accepts no further item updates. This is the state that
            // commitOldTerminal puts on the old batch of a replacement.
            if (Objects2.equal(verifyManifest.getString("state"), "cancelled")) {
                throw new IllegalStateException("Check failed.");
            }
            ArrayList jsonObjects = HashUtils.jsonObjects(verifyManifest.getJSONArray("items"));
            JSONObject item = null;
            for (Object element : jsonObjects) {
                if (Objects2.equal(((JSONObject) element).getString("id"), itemId)) {
                    item = (JSONObject) element;
                    break;
                }
            }
            // An unknown itemId throws NoSuchElementException, and the manifest is left as it was.
            if (item == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            // org.json removes a key when it is put with a null value. A null failureCode
            // therefore deletes any earlier code, for example when a failed item is moved back to
            // queued.
            item.put("state", state).put("failureCode", failureCode);
            // The two ids are written only when non-null, so a later state change that omits them
            // keeps the values stored earlier.
            if (attachmentId != null) {
                item.put("attachmentID", attachmentId);
            }
            if (serverFileId != null) {
                item.put("serverFileID", serverFileId);
            }
            ArrayList<JSONObject> notRejected = new ArrayList<>();
            for (Object element : jsonObjects) {
                if (!Objects2.equal(((JSONObject) element).getString("state"), "rejected")) {
                    notRejected.add((JSONObject) element);
                }
            }
            // The batch is complete once every item that was not rejected has been uploaded.
            boolean allUploaded = true;
            // If every item is rejected, the list is empty, the loop never runs, and the batch is
            // still marked completed. With [uploaded, rejected, uploaded] the batch completes, and
            // with [uploaded, failed] it does not.
            for (JSONObject entry : notRejected) {
                if (!Objects2.equal(entry.getString("state"), "uploaded")) {
                    allUploaded = false;
                    break;
                }
            }
            if (allUploaded) {
                verifyManifest.put("state", "completed");
            }
            // The manifest is written even when the batch state did not change, because the item
            // fields above always change.
            staging.writeManifest(verifyManifest);
        }
        return Unit.INSTANCE;
    }

    /**
     * Expects ownerId, revision and batchId. The whole batch directory is removed, not only the
     * manifest.
     */
    private final Object clearRecord(Object o) throws IOException, NoSuchAlgorithmException, JSONException {
        Object[] array = (Object[]) o;
        String ownerId = (String) array[0];
        String revision = (String) array[1];
        String batchId = (String) array[2];
        ImportStaging staging = ImportInboxModule.resolveScope(this.host);
        synchronized (staging) {
            // The returned manifest is not used. The call runs before the delete, so anything it
            // throws stops the directory from being removed.
            staging.ownedManifest(batchId, staging.bindingFor(ownerId, revision));
            // A false result from deleteFile becomes IllegalStateException, and the caller sees
            // that as a failure.
            if (!FileTextUtil.deleteFile(staging.batchDir(batchId))) {
                throw new IllegalStateException("Check failed.");
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Expects ownerId, revision, batchId and itemId. Deletes the item's staged file and its
     * prepared sidecars, then either rewrites the item list without that item or deletes the batch
     * once no items remain.
     */
    private final Object removeItem(Object o) throws IOException, NoSuchAlgorithmException, JSONException {
        Object[] array = (Object[]) o;
        String ownerId = (String) array[0];
        String revision = (String) array[1];
        String batchId = (String) array[2];
        String itemId = (String) array[3];
        ImportStaging staging = ImportInboxModule.resolveScope(this.host);
        synchronized (staging) {
            JSONObject verifyManifest = staging.ownedManifest(batchId, staging.bindingFor(ownerId, revision));
            ArrayList jsonObjects = HashUtils.jsonObjects(verifyManifest.getJSONArray("items"));
            JSONObject item = null;
            for (Object element : jsonObjects) {
                if (Objects2.equal(((JSONObject) element).getString("id"), itemId)) {
                    item = (JSONObject) element;
                    break;
                }
            }
            if (item == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            // Items without a relativePath have no staged file on disk, so only the manifest entry
            // is dropped.
            String optNullableString = HashUtils.optNullableString("relativePath", item);
            if (optNullableString != null) {
                File sessionDir = staging.batchDir(batchId);
                // The relative path must pass requireUuid before it is joined to the batch
                // directory as a file name.
                ImportStaging.requireUuid(optNullableString);
                File parent = new File(sessionDir, optNullableString);
                // A file that is already missing is not an error. Only a failed delete of an
                // existing file throws.
                if (parent.exists() && !parent.delete()) {
                    throw new IllegalStateException("Check failed.");
                }
                // The results of these two sidecar deletes are ignored, so a sidecar that is
                // missing or undeletable does not stop the removal.
                FileTextUtil.deleteFile(new File(staging.batchDir(batchId), optNullableString + ".prepared"));
                FileTextUtil.deleteFile(new File(staging.batchDir(batchId), optNullableString + ".prepared-v2"));
            }
            ArrayList<JSONObject> list = new ArrayList<>();
            for (Object element : jsonObjects) {
                if (!Objects2.equal(((JSONObject) element).getString("id"), itemId)) {
                    list.add((JSONObject) element);
                }
            }
            // For example, removing item a from [a, b] writes [b]. Removing b afterwards leaves
            // nothing, so the batch directory is deleted instead of writing an empty list.
            if (list.isEmpty()) {
                if (!FileTextUtil.deleteFile(staging.batchDir(batchId))) {
                    throw new IllegalStateException("Check failed.");
                }
            } else {
                JSONObject put = verifyManifest.put("items", new JSONArray(list));
                staging.writeManifest(put);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Expects ownerId, revision and a JSON payload. Creates, or reuses, a replacement transaction
     * that links an old batch to a new one, and returns the transaction as a JSON string.
     */
    private final Object prepareReplacement(Object o) throws IOException, NoSuchAlgorithmException, JSONException {
        Object[] array = (Object[]) o;
        String ownerId = (String) array[0];
        String revision = (String) array[1];
        String payload = (String) array[2];
        byte[] bytes = payload.getBytes(TextEncoding.UTF_8);
        // 262144 bytes is 256 KiB of UTF-8. A 300000-byte payload is logged and yields null
        // instead of an exception, and this happens before any lock or parse.
        if (bytes.length > 262144) {
            Warnings.logFailure("Failed requirement.");
            return null;
        }
        ImportStaging staging = ImportInboxModule.resolveScope(this.host);
        // The payload is parsed outside the lock, so malformed JSON throws before the staging
        // object is locked.
        JSONObject request = new JSONObject(payload);
        JSONObject transaction;
        synchronized (staging) {
            JSONObject account = staging.bindingFor(ownerId, revision);
            JSONArray oldOwnership = request.getJSONArray("oldOwnership");
            JSONArray newOwnership = request.getJSONArray("newOwnership");
            // Only the first entry of each ownership array supplies the batch id. Both batches
            // must then belong to the same binding.
            String oldBatchId = oldOwnership.getJSONObject(0).getString("batchID");
            String newBatchId = newOwnership.getJSONObject(0).getString("batchID");
            // Replacing a batch with itself is refused.
            if (Objects2.equal(oldBatchId, newBatchId)) {
                throw new IllegalStateException("Check failed.");
            }
            JSONObject verifyManifest = staging.ownedManifest(oldBatchId, account);
            JSONObject verifyManifest2 = staging.ownedManifest(newBatchId, account);
            // Both batches must be assigned as the request describes, and neither may be
            // cancelled. A batch that has already been committed as old therefore cannot start a
            // second replacement.
            if (!ImportStaging.isBatchAssignedTo(verifyManifest, request.getString("oldTaskID"), oldOwnership)
                    || !ImportStaging.isBatchAssignedTo(verifyManifest2, request.getString("newTaskID"), newOwnership)
                    || Objects2.equal(verifyManifest.getString("state"), "cancelled")
                    || Objects2.equal(verifyManifest2.getString("state"), "cancelled")) {
                throw new IllegalStateException("Check failed.");
            }
            // These eight keys are copied from the request into a new transaction and are the
            // fields compared when an existing prepared transaction is reused.
            List keys = ListBuilders.asList(new String[]{"oldTaskID", "oldOwnership", "oldBatchGenerationID",
                    "oldRetryGenerations", "newTaskID", "newOwnership", "newBatchGenerationID",
                    "newRetryGenerations"});
            JSONObject prepared = null;
            for (Object element : (Iterable) staging.replacements(account)) {
                JSONObject candidate = (JSONObject) element;
                if (Objects2.equal(candidate.getString("oldBatchID"), oldBatchId)
                        && Objects2.equal(candidate.getString("phase"), "prepared")) {
                    prepared = candidate;
                    break;
                }
            }
            if (prepared != null) {
                // A prepared transaction for the same old batch is only reused for an identical request.
                JSONObject existing = new JSONObject();
                JSONObject requested = new JSONObject();
                for (String key : (List<String>) keys) {
                    existing.put(key, prepared.opt(key));
                    requested.put(key, request.opt(key));
                }
                // The comparison covers only the eight keys. Fields such as id, phase and the
                // batch ids come from the stored record and are not compared.
                if (!HashUtils.sameContents(existing, requested)) {
                    throw new IllegalStateException("Check failed.");
                }
                // Writing the pointer again makes a repeated identical call restore the old
                // manifest's link to the reused transaction, and the same transaction string is
                // returned.
                staging.writeManifest(verifyManifest.put("homeReplacementTransaction", prepared));
                transaction = prepared;
            } else {
                // A manifest without a transaction maps to null, which this list accepts. A new
                // transaction can therefore start only from no transaction or from a rolled-back
                // one.
                List allowedPhases = ListBuilders.asList(new String[]{null, "rolled_back"});
                JSONObject current = verifyManifest.optJSONObject("homeReplacementTransaction");
                if (!allowedPhases.contains(current != null ? current.getString("phase") : null)) {
                    throw new IllegalStateException("Check failed.");
                }
                JSONObject base = new JSONObject().put("id", ImportStaging.newId());
                String environment = account.getString("environment");
                // ownerScope is built with the same scopeKey(ownerId, environment) that action 0
                // uses to match manifests to the caller.
                transaction = base.put("ownerScope", ImportStaging.scopeKey(ownerId, environment))
                        .put("environmentScope", account.getString("environment")).put("oldBatchID", oldBatchId)
                        .put("newBatchID", newBatchId).put("phase", "prepared");
                for (String key : (List<String>) keys) {
                    transaction.put(key, request.opt(key));
                }
                // Rolled-back records for the same old batch are collected first and deleted
                // afterwards, so deleting them does not interleave with iterating over
                // replacements.
                ArrayList<JSONObject> rolledBack = new ArrayList<>();
                for (Object element : (Iterable) staging.replacements(account)) {
                    JSONObject candidate = (JSONObject) element;
                    if (Objects2.equal(candidate.getString("oldBatchID"), oldBatchId)
                            && Objects2.equal(candidate.getString("phase"), "rolled_back")) {
                        rolledBack.add(candidate);
                    }
                }
                for (JSONObject candidate : rolledBack) {
                    staging.deleteReplacement(candidate.getString("id"));
                }
                String transactionId = transaction.getString("id");
                // staging.store is the directory that holds one id.json file per transaction. The
                // other transaction methods in this class read and write records in the same
                // directory.
                File replacements = (File) staging.store;
                ImportStaging.requireUuid(transactionId);
                // The transaction file is written before the old manifest's pointer, so the record
                // the manifest refers to is already on disk.
                ImportStaging.writeJsonAtomically(new File(replacements, transactionId.concat(".json")), transaction);
                staging.writeManifest(verifyManifest.put("homeReplacementTransaction", transaction));
            }
        }
        return transaction.toString();
    }

    /**
     * Expects ownerId and revision. Returns every replacement transaction visible to the binding
     * as a JSON array string.
     */
    private final Object listItems(Object o) throws IOException, NoSuchAlgorithmException, JSONException {
        Object[] array = (Object[]) o;
        String ownerId = (String) array[0];
        String revision = (String) array[1];
        ImportStaging staging = ImportInboxModule.resolveScope(this.host);
        JSONArray jsonArray;
        synchronized (staging) {
            jsonArray = new JSONArray((Collection) staging.replacements(staging.bindingFor(ownerId, revision)));
        }
        return jsonArray.toString();
    }

    /**
     * Expects ownerId, revision and transactionId. Moves a prepared transaction to
     * old_terminal_committed and cancels the old batch, and is a no-op when the transaction is
     * already committed or completed.
     */
    private final Object commitOldTerminal(Object o) throws IOException, NoSuchAlgorithmException, JSONException {
        Object[] array = (Object[]) o;
        String ownerId = (String) array[0];
        String revision = (String) array[1];
        String transactionId = (String) array[2];
        ImportStaging staging = ImportInboxModule.resolveScope(this.host);
        synchronized (staging) {
            JSONObject account = staging.bindingFor(ownerId, revision);
            JSONObject jsonObject = null;
            for (Object element : (Iterable) staging.replacements(account)) {
                if (Objects2.equal(((JSONObject) element).getString("id"), transactionId)) {
                    jsonObject = (JSONObject) element;
                    break;
                }
            }
            if (jsonObject == null) {
                // Here an unknown transaction id throws. completeReplacement and
                // failPendingUploads instead treat a missing record as nothing to do.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            if (!ListBuilders.asList(new String[]{"old_terminal_committed", "completed"})
                    .contains(jsonObject.getString("phase"))) {
                if (!Objects2.equal(jsonObject.getString("phase"), "prepared")) {
                    throw new IllegalStateException("Check failed.");
                }
                JSONObject verifyManifest = staging.ownedManifest(jsonObject.getString("oldBatchID"), account);
                JSONObject verifyManifest2 = staging.ownedManifest(jsonObject.getString("newBatchID"), account);
                // The record from replacements, the old manifest's pointer and the id.json file
                // must all match exactly before the commit goes ahead.
                if (!HashUtils.sameContents(jsonObject, verifyManifest.getJSONObject("homeReplacementTransaction"))) {
                    throw new IllegalStateException("Check failed.");
                }
                File replacements = (File) staging.store;
                ImportStaging.requireUuid(transactionId);
                if (!HashUtils.sameContents(jsonObject,
                        ImportStaging.readJson(new File(replacements, transactionId.concat(".json"))))) {
                    throw new IllegalStateException("Check failed.");
                }
                if (!ImportStaging.isBatchAssignedTo(verifyManifest, jsonObject.getString("oldTaskID"),
                        jsonObject.getJSONArray("oldOwnership"))) {
                    throw new IllegalStateException("Check failed.");
                }
                // The new batch must still be assigned as recorded and must not be cancelled,
                // because it is about to take over from the old one.
                if (!ImportStaging.isBatchAssignedTo(verifyManifest2, jsonObject.getString("newTaskID"),
                        jsonObject.getJSONArray("newOwnership"))
                        || Objects2.equal(verifyManifest2.getString("state"), "cancelled")) {
                    throw new IllegalStateException("Check failed.");
                }
                jsonObject.put("phase", "old_terminal_committed");
                // The cancelled old manifest, which now carries the committed transaction, is
                // written before the standalone record.
                staging.writeManifest(verifyManifest.put("state", "cancelled").put("homeReplacementTransaction", jsonObject));
                try {
                    String id = jsonObject.getString("id");
                    File directory = (File) staging.store;
                    ImportStaging.requireUuid(id);
                    ImportStaging.writeJsonAtomically(new File(directory, id.concat(".json")), jsonObject);
                } catch (Throwable ignored) {
                    // A failure to persist the record does not undo the committed manifest.
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Expects ownerId, revision and transactionId. Undoes a transaction that has not yet been
     * committed by deleting the new batch, marking the record rolled_back and repointing the old
     * manifest to it.
     */
    private final Object rollBackReplacement(Object o) throws IOException, NoSuchAlgorithmException, JSONException {
        Object[] array = (Object[]) o;
        String ownerId = (String) array[0];
        String revision = (String) array[1];
        String transactionId = (String) array[2];
        ImportStaging staging = ImportInboxModule.resolveScope(this.host);
        synchronized (staging) {
            JSONObject account = staging.bindingFor(ownerId, revision);
            JSONObject jsonObject = null;
            for (Object element : (Iterable) staging.replacements(account)) {
                if (Objects2.equal(((JSONObject) element).getString("id"), transactionId)) {
                    jsonObject = (JSONObject) element;
                    break;
                }
            }
            if (jsonObject == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            // Calling this again on a transaction that is already rolled_back is allowed.
            // Committed or completed transactions cannot be rolled back.
            if (!ListBuilders.asList(new String[]{"prepared", "rolled_back"}).contains(jsonObject.getString("phase"))) {
                throw new IllegalStateException("Check failed.");
            }
            // When the new batch directory is already gone, the ownership check and the delete are
            // skipped, so a rollback that was interrupted can be run again.
            if (staging.batchDir(jsonObject.getString("newBatchID")).exists()) {
                JSONObject verifyManifest = staging.ownedManifest(jsonObject.getString("newBatchID"), account);
                if (!ImportStaging.isBatchAssignedTo(verifyManifest, jsonObject.getString("newTaskID"),
                        jsonObject.getJSONArray("newOwnership"))) {
                    throw new IllegalStateException("Check failed.");
                }
                // The directory is looked up by the manifest's own id field rather than the
                // recorded newBatchID. The ownedManifest call above loaded it under that recorded
                // id.
                if (!FileTextUtil.deleteFile(staging.batchDir(verifyManifest.getString("id")))) {
                    throw new IllegalStateException("Check failed.");
                }
            }
            jsonObject.put("phase", "rolled_back");
            String id = jsonObject.getString("id");
            File replacements = (File) staging.store;
            ImportStaging.requireUuid(id);
            // The record is saved as rolled_back before the old manifest is touched, which lets
            // prepareReplacement accept a new transaction for the same old batch.
            ImportStaging.writeJsonAtomically(new File(replacements, id.concat(".json")), jsonObject);
            if (staging.batchDir(jsonObject.getString("oldBatchID")).exists()) {
                JSONObject verifyManifest2 = staging.ownedManifest(jsonObject.getString("oldBatchID"), account);
                // The old manifest may have no transaction or this one. A pointer to any other
                // transaction throws, so an unrelated transaction is never overwritten.
                List allowedIds = ListBuilders.asList(new String[]{null, transactionId});
                JSONObject jsonObject2 = verifyManifest2.optJSONObject("homeReplacementTransaction");
                if (!allowedIds.contains(jsonObject2 != null ? jsonObject2.getString("id") : null)) {
                    throw new IllegalStateException("Check failed.");
                }
                staging.writeManifest(verifyManifest2.put("homeReplacementTransaction", jsonObject));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Expects ownerId, revision and transactionId. Finishes a committed transaction by recording
     * completion on the old manifest, deleting the record and removing the old batch directory.
     */
    private final Object completeReplacement(Object o) throws IOException, NoSuchAlgorithmException, JSONException {
        Object[] array = (Object[]) o;
        String ownerId = (String) array[0];
        String revision = (String) array[1];
        String transactionId = (String) array[2];
        ImportStaging staging = ImportInboxModule.resolveScope(this.host);
        synchronized (staging) {
            JSONObject account = staging.bindingFor(ownerId, revision);
            JSONObject jsonObject = null;
            for (Object element : (Iterable) staging.replacements(account)) {
                if (Objects2.equal(((JSONObject) element).getString("id"), transactionId)) {
                    jsonObject = (JSONObject) element;
                    break;
                }
            }
            // An unknown transaction id is silently accepted, so repeating the call after the
            // record has been deleted does nothing.
            if (jsonObject != null) {
                if (!ListBuilders.asList(new String[]{"old_terminal_committed", "completed"})
                        .contains(jsonObject.getString("phase"))) {
                    throw new IllegalStateException("Check failed.");
                }
                if (staging.batchDir(jsonObject.getString("oldBatchID")).exists()) {
                    JSONObject verifyManifest = staging.ownedManifest(jsonObject.getString("oldBatchID"), account);
                    // The old batch must be cancelled and must point to this transaction, which
                    // matches what commitOldTerminal writes.
                    if (!Objects2.equal(verifyManifest.getString("state"), "cancelled")
                            || !Objects2.equal(verifyManifest.getJSONObject("homeReplacementTransaction").getString("id"),
                                    transactionId)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    jsonObject.put("phase", "completed");
                    staging.writeManifest(verifyManifest.put("homeReplacementTransaction", jsonObject));
                    // The record is deleted before the old batch directory. A failed directory
                    // delete throws after the record is already gone.
                    staging.deleteReplacement(transactionId);
                    if (!FileTextUtil.deleteFile(staging.batchDir(verifyManifest.getString("id")))) {
                        throw new IllegalStateException("Check failed.");
                    }
                } else {
                    // If the old batch has already been removed, only the record still needs
                    // deleting.
                    staging.deleteReplacement(transactionId);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Expects ownerId, revision and transactionId. After a rollback, fails the old batch's uploads
     * that were still in progress, detaches the transaction and deletes its record.
     */
    private final Object failPendingUploads(Object o) throws IOException, NoSuchAlgorithmException, JSONException {
        Object[] array = (Object[]) o;
        String ownerId = (String) array[0];
        String revision = (String) array[1];
        String transactionId = (String) array[2];
        ImportStaging staging = ImportInboxModule.resolveScope(this.host);
        synchronized (staging) {
            JSONObject account = staging.bindingFor(ownerId, revision);
            JSONObject jsonObject = null;
            for (Object element : (Iterable) staging.replacements(account)) {
                if (Objects2.equal(((JSONObject) element).getString("id"), transactionId)) {
                    jsonObject = (JSONObject) element;
                    break;
                }
            }
            if (jsonObject != null) {
                // Only a rolled_back transaction is accepted. A missing record returns without any
                // change.
                if (!Objects2.equal(jsonObject.getString("phase"), "rolled_back")) {
                    throw new IllegalStateException("Check failed.");
                }
                if (staging.batchDir(jsonObject.getString("oldBatchID")).exists()) {
                    JSONObject verifyManifest = staging.ownedManifest(jsonObject.getString("oldBatchID"), account);
                    // The old batch must be assigned or completed and must still match the
                    // recorded old task and ownership.
                    if (!ListBuilders.asList(new String[]{"assigned", "completed"}).contains(verifyManifest.getString("state"))
                            || !ImportStaging.isBatchAssignedTo(verifyManifest, jsonObject.getString("oldTaskID"),
                                    jsonObject.getJSONArray("oldOwnership"))) {
                        throw new IllegalStateException("Check failed.");
                    }
                    ArrayList jsonObjects = HashUtils.jsonObjects(verifyManifest.getJSONArray("items"));
                    ArrayList<JSONObject> pending = new ArrayList<>();
                    for (Object element : jsonObjects) {
                        JSONObject item = (JSONObject) element;
                        // For example, items [queued, uploaded, uploading, ready] become [failed,
                        // uploaded, failed, ready], and each failed item gets the upload_failed
                        // code.
                        if (ListBuilders.asList(new String[]{"queued", "uploading"}).contains(item.getString("state"))) {
                            pending.add(item);
                        }
                    }
                    for (JSONObject item : pending) {
                        item.put("state", "failed").put("failureCode", "upload_failed");
                    }
                    verifyManifest.remove("homeReplacementTransaction");
                    staging.writeManifest(verifyManifest);
                }
                // The record is deleted whether or not the old batch directory still exists.
                staging.deleteReplacement(transactionId);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Every branch runs inside one try block, so checked exceptions from the helpers reach the
     * caller through rethrow without being wrapped.
     */
    @Override
    public final Object invoke(Object o) {
        try {
            switch (this.actionId) {
                case 0: {
                    Object[] array = (Object[]) o;
                    String ownerId = (String) array[0];
                    String revision = (String) array[1];
                    ImportStaging staging = ImportInboxModule.resolveScope(this.host);
                    JSONArray jsonArray;
                    synchronized (staging) {
                        JSONObject account = staging.bindingFor(ownerId, revision);
                        // Expired entries are pruned under the same lock before the remaining
                        // ready manifests are read.
                        staging.pruneExpired();
                        ArrayList<JSONObject> owned = new ArrayList<>();
                        for (Object element : (Iterable) staging.readyManifests()) {
                            JSONObject manifest = (JSONObject) element;
                            String ownerScope = manifest.getString("ownerScope");
                            String environment = account.getString("environment");
                            // A manifest is returned only when both its owner scope key and its
                            // environment match the bound account.
                            if (Objects2.equal(ownerScope, ImportStaging.scopeKey(ownerId, environment))
                                    && Objects2.equal(manifest.getString("environmentScope"), account.getString("environment"))) {
                                owned.add(manifest);
                            }
                        }
                        // The owned manifests are then passed through CollectionOps.filterBy with
                        // a FlagStateTag before being serialized.
                        Collection collection = (Collection) CollectionOps.filterBy(owned, new FlagStateTag(20));
                        jsonArray = new JSONArray(collection);
                    }
                    return jsonArray.toString();
                }
                case 1: {
                    Object[] array = (Object[]) o;
                    String ownerId = (String) array[0];
                    String revision = (String) array[1];
                    String batchId = (String) array[2];
                    String itemId = (String) array[3];
                    try {
                        // The first element of the stagedItem result is used as a File and
                        // returned as a file URI string.
                        return Uri.fromFile((File) ImportInboxModule.resolveScope(this.host)
                                .stagedItem(ownerId, revision, batchId, itemId).getFirst()).toString();
                    } catch (MessageException e) {
                        // Locale.ROOT keeps the upper-casing independent of the device locale. For
                        // example, a detail of copy_failed gives ERR_IMPORT_COPY_FAILED.
                        String code = e.detail.toUpperCase(Locale.ROOT);
                        throw new CodedException("ERR_IMPORT_".concat(code), "The imported file could not be prepared.", e);
                    }
                }
                case 2: {
                    Object[] array = (Object[]) o;
                    String ownerId = (String) array[0];
                    String revision = (String) array[1];
                    String batchId = (String) array[2];
                    String itemId = (String) array[3];
                    // The preparation task runs synchronously on this call, and its result is
                    // returned as a String.
                    Computation task = new PrepareImportTask(this.host, ownerId, revision, batchId, itemId, 0);
                    Object result;
                    try {
                        result = task.invoke();
                    } catch (MessageException e) {
                        String code = e.detail.toUpperCase(Locale.ROOT);
                        throw new CodedException("ERR_IMPORT_".concat(code), "The imported file could not be prepared.", e);
                    }
                    return (String) result;
                }
                case 3: {
                    Object[] array = (Object[]) o;
                    String ownerId = (String) array[0];
                    String revision = (String) array[1];
                    String batchId = (String) array[2];
                    String taskId = (String) array[3];
                    // The fifth argument must be a Boolean. It decides whether the destination
                    // kind is existing_task or new_task.
                    boolean existingTask = (Boolean) array[4];
                    ImportStaging staging = ImportInboxModule.resolveScope(this.host);
                    synchronized (staging) {
                        JSONObject manifest = staging.ownedManifest(batchId, staging.bindingFor(ownerId, revision));
                        // The taskId must be non-empty and at most 200 UTF-8 bytes. For example,
                        // 70 three-byte characters make 210 bytes and are rejected even though
                        // they are only 70 characters. This check runs after the manifest lookup,
                        // so ownership errors are reported first.
                        if (taskId.length() == 0 || taskId.getBytes(TextEncoding.UTF_8).length > 200) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // An already assigned batch can be assigned again, for example to a
                        // different task. Any other state throws.
                        if (!ListBuilders.asList(new String[]{"ready", "assigned"}).contains(manifest.getString("state"))) {
                            throw new IllegalStateException("Check failed.");
                        }
                        manifest.put("destination", new JSONObject()
                                .put("kind", existingTask ? "existing_task" : "new_task")
                                .put("taskID", taskId)).put("state", "assigned");
                        ArrayList jsonObjects = HashUtils.jsonObjects(manifest.getJSONArray("items"));
                        ArrayList<JSONObject> ready = new ArrayList<>();
                        for (Object element : jsonObjects) {
                            if (Objects2.equal(((JSONObject) element).getString("state"), "ready")) {
                                ready.add((JSONObject) element);
                            }
                        }
                        // Only ready items become queued. Failed, rejected and uploaded items keep
                        // their states.
                        for (JSONObject item : ready) {
                            item.put("state", "queued");
                        }
                        staging.writeManifest(manifest);
                    }
                    return Unit.INSTANCE;
                }
                // Reverses action 3. The destination is removed, the batch goes back to ready, and
                // queued or uploading items become ready again, whereas failPendingUploads marks
                // them failed.
                case 4: {
                    Object[] array = (Object[]) o;
                    String ownerId = (String) array[0];
                    String revision = (String) array[1];
                    String batchId = (String) array[2];
                    ImportStaging staging = ImportInboxModule.resolveScope(this.host);
                    synchronized (staging) {
                        JSONObject manifest = staging.ownedManifest(batchId, staging.bindingFor(ownerId, revision));
                        // A cancelled batch cannot be returned to ready.
                        if (Objects2.equal(manifest.getString("state"), "cancelled")) {
                            throw new IllegalStateException("Check failed.");
                        }
                        manifest.remove("destination");
                        manifest.put("state", "ready");
                        ArrayList jsonObjects = HashUtils.jsonObjects(manifest.getJSONArray("items"));
                        ArrayList<JSONObject> pending = new ArrayList<>();
                        for (Object element : jsonObjects) {
                            JSONObject item = (JSONObject) element;
                            if (ListBuilders.asList(new String[]{"queued", "uploading"}).contains(item.getString("state"))) {
                                pending.add(item);
                            }
                        }
                        for (JSONObject item : pending) {
                            item.put("state", "ready");
                        }
                        staging.writeManifest(manifest);
                    }
                    return Unit.INSTANCE;
                }
                case 5:
                    return this.updateItemState(o);
                case 6:
                    return this.clearRecord(o);
                case 7:
                    return this.removeItem(o);
                case 8:
                    return this.prepareReplacement(o);
                case 9:
                    return this.listItems(o);
                case 10:
                    return this.commitOldTerminal(o);
                case 11:
                    return this.rollBackReplacement(o);
                case 12:
                    return this.completeReplacement(o);
                // Prepares a user-selected file from five string arguments and the screen density,
                // in the app cache directory. This branch takes no lock of its own.
                case 13: {
                    Object[] array = (Object[]) o;
                    String fallbackMessage = "The selected file could not be prepared.";
                    ImportInboxModule module = this.host;
                    try {
                        File cacheDir = module.getReactContext().getCacheDir();
                        return SelectedFilePreparer.prepare(cacheDir, (String) array[0], (String) array[1],
                                (String) array[2], (String) array[3], (String) array[4],
                                module.getReactContext().getResources().getDisplayMetrics().density).toString();
                    } catch (MessageException e) {
                        String code = e.detail.toUpperCase(Locale.ROOT);
                        throw new CodedException("ERR_IMPORT_".concat(code), "The selected file could not be prepared.", e);
                    } catch (IllegalArgumentException e) {
                        String message = e.getMessage();
                        throw new CodedException("ERR_ORDINARY_PREFLIGHT", message != null ? message : fallbackMessage, e);
                    }
                }
                case 14:
                    return this.failPendingUploads(o);
                // Expects a URI string and a batch id. The resolved source is staged into the
                // batch, and this branch takes no lock of its own.
                case 15: {
                    Object[] array = (Object[]) o;
                    String uriString = (String) array[0];
                    String batchId = (String) array[1];
                    ImportInboxModule module = this.host;
                    try {
                        ImportStaging staging = ImportInboxModule.resolveScope(module);
                        ReactApplicationContext context = module.getReactContext();
                        Uri uri = Uri.parse(uriString);
                        return staging.stage(batchId, ListBuilders.toList(UriResolver.resolve(uri, context)));
                    } catch (MessageException e) {
                        String code = e.detail.toUpperCase(Locale.ROOT);
                        throw new CodedException("ERR_IMPORT_".concat(code), "The imported file could not be prepared.", e);
                    }
                }
                case 16: {
                    Object[] array = (Object[]) o;
                    String environment = (String) array[0];
                    String ownerId = (String) array[1];
                    // Unlike the other actions, the environment comes before the owner id here.
                    return ImportInboxModule.resolveScope(this.host).bind(environment, ownerId);
                }
                // Revokes the binding in memory and on disk, then clears staging storage, all
                // under the same lock.
                default: {
                    ImportStaging staging = ImportInboxModule.resolveScope(this.host);
                    synchronized (staging) {
                        staging.revoked = true;
                        staging.key = null;
                        // Other fields of an existing binding file are kept. A missing file starts
                        // from an empty object.
                        JSONObject binding = ((File) staging.target).exists()
                                ? ImportStaging.readJson((File) staging.target) : new JSONObject();
                        File bindingFile = (File) staging.target;
                        // JSONObject.NULL keeps an owner key with a JSON null value, whereas a
                        // plain null would remove the key. The fresh revision replaces the stored
                        // one.
                        ImportStaging.writeJsonAtomically(bindingFile, binding.put("owner", JSONObject.NULL)
                                .put("revoked", true).put("revision", ImportStaging.newId()));
                        staging.clearStorage();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            // rethrow always throws, so this throw statement is never reached and only satisfies
            // the compiler's return-flow rules.
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions from the helpers without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. At
        // the call site T is inferred as RuntimeException, which is why invoke needs no throws
        // clause.
        throw (T) thrown;
    }
}
