/*
 * When invoked, looks up a staged item by four ids and returns its payload JSON as a string.
 */
package unnamed;

/** Prepares one staged item of the import inbox for upload: its payload JSON as a string (kind 0). */
public final class PrepareImportTask implements Computation {
    public final ImportInboxModule module;
    public final String ownerId;
    public final String revision;
    public final String batchId;
    public final String itemId;
    public final int kind;

    public PrepareImportTask(ImportInboxModule module, String ownerId, String revision, String batchId, String itemId,
            int kind) {
        this.module = module;
        this.ownerId = ownerId;
        this.revision = revision;
        this.batchId = batchId;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // resolveScope gives the module's scope. stagedItem then returns a pair whose first part
        // is the item's File and whose second part is a JSONObject.
        kotlin.Pair staged = ImportInboxModule.resolveScope(module).stagedItem(ownerId, revision, batchId, itemId);
        // FilePayloadBuilder combines the file and the JSON object, and toString serializes the
        // result for the caller.
        return FilePayloadBuilder.toPayloadJson((java.io.File) staged.getFirst(), (org.json.JSONObject) staged.getSecond())
                .toString();
    }
}
