/*
 * Configuration holding one optional camera executor; equality, hashing and toString depend on it
 * alone, and toString prints every other listed executor and handler as null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadConfig {
    public final Executor defaultCameraExecutor;

    public ThreadConfig(Executor2 executor, int i) {
        // Bit 8 of i discards the executor: i = 8 leaves the field null, while i = 0 keeps it.
        Executor2 executor2 = (i & 8) != 0 ? null : executor;
        defaultCameraExecutor = executor2;
    }
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ThreadConfig) {
                ThreadConfig other = (ThreadConfig) o;
                if (Objects2.areEqual(defaultCameraExecutor, other.defaultCameraExecutor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Executor executor = this.defaultCameraExecutor;
        // A null executor hashes to 0.
        return (executor == null ? 0 : executor.hashCode()) * 29791;
    }

    @Override
    public final String toString() {
        return "ThreadConfig(defaultLightweightExecutor=null, defaultBackgroundExecutor=null, defaultBlockingExecutor=null, defaultCameraExecutor=" + defaultCameraExecutor + ", defaultCameraHandler=null, defaultCameraHandlerFn=null, testOnlyScope=null)";
    }
}
