package unnamed;

import kotlin.jvm.functions.Function0;

/** The reference xd1::refresh(UploadConfiguration, Function0). */
public final class ng1 {
    private final xd1 refresher;

    public ng1(int arity, xd1 refresher, Class owner, String name, String signature, int flags, int kind) {
        this.refresher = refresher;
    }

    public Object invoke(Object config, Object current) {
        return refresher.refresh((l2c) config, (Function0<?>) current);
    }
}
