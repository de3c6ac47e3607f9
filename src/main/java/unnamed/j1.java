/*
 * Sends one upload configuration to a receiver fixed at construction: kind 6 writes it to a store
 * and returns Unit, and any other kind refreshes a manager and returns that result.
 */
package unnamed;

import ai.belnovo.capture.UploadConfiguration;

import kotlin.Unit;

/**
 * R8-merged function references over the upload configuration; kind picks the body: 6 is
 * UploadConfigStore::write, the others UploadConfigManager::refresh.
 */
public final class j1 {
    private final Object receiver;
    private final int kind;

    /**
     * Only receiver and kind are kept; arity, owner, name, signature and flags are dropped.
     */
    public j1(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    public Object invoke(UploadConfiguration config) {
        try {
            if (kind == 6) {
                ((UploadConfigStore) receiver).write(config);
                return Unit.INSTANCE;
            }
            return ((UploadConfigManager) receiver).refresh(config);
        } catch (Exception e) {
            // Rethrows checked exceptions unwrapped, because the cast to T is erased and the
            // original exception propagates unchanged.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
