/*
 * A Runnable that holds a callback and an int kind, and on run does one thing chosen by kind.
 * Kinds 0 to 7 pass the callback to one of eight static methods on
 * CredentialProviderPlayServicesImpl. Kind 8 reports a selector-launch failure, and any other kind
 * reports that no provider data was returned.
 */
package unnamed;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

public final /* synthetic */ class CredentialCallbackRunnable implements Runnable {
    /**
     * Picks the branch in run; it is fixed at construction, so the same instance always takes the
     * same branch.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ CredentialCallback callback;

    public /* synthetic */ CredentialCallbackRunnable(CredentialCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CredentialCallback callback = this.callback;
        switch (this.kind) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$hCjUIdJpkFZZ_R4jPEVDfW9xTXk(callback);
                return;
            case 1:
                CredentialProviderPlayServicesImpl.$r8$lambda$v5kLi_w59Ybz8Cu6DmJc3hm3YW4(callback);
                return;
            case 2:
                CredentialProviderPlayServicesImpl.$r8$lambda$ZmeORH0b9a1FJ17DY04w0WU6DDE(callback);
                return;
            case 3:
                CredentialProviderPlayServicesImpl.$r8$lambda$27hAKj8hhFiHQnNA1lTKsiG_Oxw(callback);
                return;
            case 4:
                CredentialProviderPlayServicesImpl.$r8$lambda$e26_TJ45BetGQtJZIcAQ5s9rm3c(callback);
                return;
            case 5:
                CredentialProviderPlayServicesImpl.$r8$lambda$v2_cK85gsZZQw32xnN1qU13GbKQ(callback);
                return;
            case 6:
                CredentialProviderPlayServicesImpl.$r8$lambda$eKxW_gs1lUPICybr1syVFaQsVp0(callback);
                return;
            case 7:
                CredentialProviderPlayServicesImpl.$r8$lambda$Ihv58f5pMoRXgwamKrVy__HtLYM(callback);
                return;
            case 8:
                // Case 8 and the default case do not call a provider method: each builds a
                // CredentialFailure with code 3 and hands it to onError.
                CredentialFailure launchError = new CredentialFailure(3, "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.");
                callback.onError(launchError);
                return;
            // Every kind outside 0 to 8, including negative values, lands here.
            default:
                CredentialFailure noDataError = new CredentialFailure(3, "No provider data returned.");
                callback.onError(noDataError);
                return;
        }
    }
}
