package unnamed;

import kotlin.jvm.functions.Function0;

/** The reference UploadConfigStore::read: the stored upload configuration, or null. */
public final class UploadConfigReader implements Function0<Object> {
    private final UploadConfigStore store;

    public UploadConfigReader(int arity, UploadConfigStore store, Class owner, String name, String signature, int flags, int kind) {
        this.store = store;
    }

    @Override
    public Object invoke() {
        return store.c();
    }
}
