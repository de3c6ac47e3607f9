package unnamed;

import ai.belnovo.capture.UploadConfiguration;

/**
 * One capture request of the inbox client for a signed-in account. A POST stops while the capture
 * is cancelled or its cancel is pending, any request once the account changed; a 401 renews the
 * token once and repeats the request with the new one.
 */
public final class AuthorizedCaptureRequest {
    private final t5d client;
    private UploadConfiguration account;

    public AuthorizedCaptureRequest(t5d client, UploadConfiguration account) {
        this.client = client;
        this.account = account;
    }

    public CaptureResponse E(String method, String actionId, String mimeType, byte[] bytes) {
        try {
            CaptureResponse response = send(method, actionId, mimeType, bytes);
            if (response.status == 401) {
                UploadConfiguration refreshed = (UploadConfiguration) client.refresh.invoke(account);
                if (!refreshed.c.equals(account.c)) {
                    account = refreshed;
                    response = send(method, actionId, mimeType, bytes);
                }
            }
            return response;
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    private CaptureResponse send(String method, String actionId, String mimeType, byte[] bytes) throws Exception {
        CaptureOwner owner = account.a;
        return ContactRecordMapper.submitCapture(account.c(), method, actionId, bytes, mimeType, () -> {
            try {
                if (method.equals("POST")) {
                    client.x.ensureNotCancelled(owner, actionId);
                } else {
                    client.x.checkAccount(owner);
                }
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
