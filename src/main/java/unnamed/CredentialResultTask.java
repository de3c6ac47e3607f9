/*
 * Runnable that hands a recorded error to a result handler, and the kind code given at
 * construction picks how it is delivered.
 */
package unnamed;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

public final class CredentialResultTask implements Runnable {
    public final int kind;
    public final CredentialResultHandler handler;
    public final RecordingError error;

    public CredentialResultTask(CredentialResultHandler handler, RecordingError recordingError, int i) {
        this.kind = i;
        this.handler = handler;
        this.error = recordingError;
    }

    @Override
    public final void run() {
        int i = this.kind;
        RecordingError recordingError = this.error;
        CredentialResultHandler resultHandler = this.handler;
        // Kinds 0 and 1 both deliver only the error's payload to the handler. Any other kind
        // passes the handler and the whole error to the static helper on
        // CredentialProviderPlayServicesImpl.
        switch (i) {
            case 0:
                resultHandler.deliver(recordingError.payload);
                return;
            case 1:
                resultHandler.deliver(recordingError.payload);
                return;
            default:
                CredentialProviderPlayServicesImpl.$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(resultHandler, recordingError);
                return;
        }
    }
}
