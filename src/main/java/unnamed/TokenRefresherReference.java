package unnamed;

import ai.belnovo.capture.UploadConfiguration;

import kotlin.jvm.functions.Function0;

/** The reference TokenRefresher::refresh(UploadConfiguration, Function0). */
public final class TokenRefresherReference {
    private final TokenRefresher refresher;

    public TokenRefresherReference(int arity, TokenRefresher refresher, Class owner, String name, String signature, int flags, int kind) {
        this.refresher = refresher;
    }

    public Object invoke(Object config, Object current) {
        return refresher.refresh((UploadConfiguration) config, (Function0<?>) current);
    }
}
