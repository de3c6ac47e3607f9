// Stand-in for androidx.credentials' Play services provider: sign-in is not rebuilt, so every request
// finds the user signed out. Only the R8 lambda names that the app's callback runnables call are here.
package androidx.credentials.playservices;

import unnamed.CredentialCallback;
import unnamed.CredentialFailure;
import unnamed.CredentialResultHandler;
import unnamed.RecordingError;

public final class CredentialProviderPlayServicesImpl {
    private static void signedOut(CredentialCallback callback) {
        callback.onError(new CredentialFailure(1, "No credentials available: signed out."));
    }

    public static void $r8$lambda$hCjUIdJpkFZZ_R4jPEVDfW9xTXk(CredentialCallback callback) {
        signedOut(callback);
    }

    public static void $r8$lambda$v5kLi_w59Ybz8Cu6DmJc3hm3YW4(CredentialCallback callback) {
        signedOut(callback);
    }

    public static void $r8$lambda$ZmeORH0b9a1FJ17DY04w0WU6DDE(CredentialCallback callback) {
        signedOut(callback);
    }

    public static void $r8$lambda$27hAKj8hhFiHQnNA1lTKsiG_Oxw(CredentialCallback callback) {
        signedOut(callback);
    }

    public static void $r8$lambda$e26_TJ45BetGQtJZIcAQ5s9rm3c(CredentialCallback callback) {
        signedOut(callback);
    }

    public static void $r8$lambda$v2_cK85gsZZQw32xnN1qU13GbKQ(CredentialCallback callback) {
        signedOut(callback);
    }

    public static void $r8$lambda$eKxW_gs1lUPICybr1syVFaQsVp0(CredentialCallback callback) {
        signedOut(callback);
    }

    public static void $r8$lambda$Ihv58f5pMoRXgwamKrVy__HtLYM(CredentialCallback callback) {
        signedOut(callback);
    }

    /** Hands the result's payload on to its handler. */
    public static void $r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(CredentialResultHandler handler, RecordingError result) {
        handler.deliver(result.payload);
    }
}
