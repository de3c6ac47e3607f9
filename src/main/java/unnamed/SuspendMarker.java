package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The value a suspend function returns when it has suspended: the runtime's own marker.
 */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
