package unnamed;

import ai.belnovo.capture.UploadConfiguration;

import org.json.JSONObject;

/**
 * The inbox's capture client: reads a capture's status from the backend and applies it to the
 * inbox entry (x); y makes the requests, refresh renews a refused token.
 */
public final class t5d {
    public final ScreenshotStore x;
    public final ContactRecordMapper y;
    public final j1 refresh;

    public t5d(ScreenshotStore inbox, ContactRecordMapper requests, j1 refresh) {
        this.x = inbox;
        this.y = requests;
        this.refresh = refresh;
    }

    /** The capture's status on the backend (GET), applied to the inbox; null when the backend has none. */
    public CaptureActionStatus A(UploadConfiguration account, String actionId) {
        return C(this, actionId, account.a, new AuthorizedCaptureRequest(this, account).E("GET", actionId, null, null));
    }

    /**
     * Applies a backend answer about the capture: 404 is null (the backend has no such capture),
     * another non-2xx answer throws its status, and a 2xx answer's data is checked
     * (ActionWidgets.parseAction) and recorded: the task id, the accepted state, the stage and its widget.
     */
    public static CaptureActionStatus C(t5d client, String actionId, CaptureOwner owner, CaptureResponse response) {
        try {
            if (response.status == 404) {
                return null;
            }
            if (response.status < 200 || response.status >= 300) {
                throw new CaptureHttpException(response.status);
            }
            JSONObject data = response.body.getJSONObject("data");
            CaptureActionStatus status = ActionWidgets.parseAction(actionId, data, false);
            synchronized (client.x) {
                client.x.checkAccount(owner);
                if (!status.c.equals("cancelled") && !client.x.readEntry(owner.ownerId, actionId).getString("state").equals("accepted")) {
                    client.x.markAccepted(owner, actionId, status.b);
                }
                long revision = client.x.readEntry(owner.ownerId, actionId).optLong("progress_revision", 0L);
                client.x.updateStage(owner, new StageUpdate(actionId, status.b, status.c, status.d == null ? null : new Widget(status.d.a, status.d.b, status.d.json)), revision);
            }
            return status;
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
