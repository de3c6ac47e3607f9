/*
 * Immutable snapshot of auto-exposure, autofocus and auto-white-balance settings, holding a mode,
 * a region list and a lock flag for each, plus a flash mode. All ten fields are nullable and set
 * once by the constructor, and equals and hashCode both cover every field.
 */
package unnamed;

import java.util.List;

public final class Camera3AState {
    public final List aeRegions;
    public final Boolean aeLock;
    public final AeMode aeMode;
    public final List afRegions;
    public final Boolean afLock;
    public final AfMode afMode;
    public final List awbRegions;
    public final Boolean awbLock;
    public final AwbMode awbMode;
    public final FlashMode flashMode;

    /**
     * The passed lists are stored by reference, so later changes to them change what equals and
     * hashCode see.
     */
    public Camera3AState(AeMode aeMode, AfMode afMode, AwbMode awbMode, FlashMode flashMode, List aeRegions, List afRegions, List awbRegions, Boolean aeLock, Boolean afLock, Boolean awbLock) {
        this.aeMode = aeMode;
        this.afMode = afMode;
        this.awbMode = awbMode;
        this.flashMode = flashMode;
        this.aeRegions = aeRegions;
        this.afRegions = afRegions;
        this.awbRegions = awbRegions;
        this.aeLock = aeLock;
        this.afLock = afLock;
        this.awbLock = awbLock;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Camera3AState)) {
            return false;
        }
        Camera3AState state = (Camera3AState) other;
        // Returns false as soon as Objects2.areEqual reports any one of the ten fields as
        // different, so true needs all ten to match.
        if (!Objects2.areEqual(this.aeMode, state.aeMode) || !Objects2.areEqual(this.afMode, state.afMode) || !Objects2.areEqual(this.awbMode, state.awbMode) || !Objects2.areEqual(this.flashMode, state.flashMode) || !Objects2.areEqual(this.aeRegions, state.aeRegions) || !Objects2.areEqual(this.afRegions, state.afRegions) || !Objects2.areEqual(this.awbRegions, state.awbRegions) || !Objects2.areEqual(this.aeLock, state.aeLock) || !Objects2.areEqual(this.afLock, state.afLock) || !Objects2.areEqual(this.awbLock, state.awbLock)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in constructor order with a multiplier of 31, counting a null field as 0
     * and hashing each mode by its int value. With only awbLock set to TRUE the result is 1231,
     * Boolean.TRUE's hash. A lone aeMode with value 1 is multiplied by 31 nine times, and the
     * result wraps in int arithmetic.
     */
    @Override
    public final int hashCode() {
        // Holds the awbLock term, which stays 0 for null and is the only term added without a
        // trailing multiply by 31.
        int i = 0;
        AeMode aeMode = this.aeMode;
        int hashAeMode = (aeMode == null ? 0 : Integer.hashCode(aeMode.value)) * 31;
        AfMode afMode = this.afMode;
        int hashAfMode = (hashAeMode + (afMode == null ? 0 : Integer.hashCode(afMode.value))) * 31;
        AwbMode awbMode = this.awbMode;
        int hashAwbMode = (hashAfMode + (awbMode == null ? 0 : Integer.hashCode(awbMode.value))) * 31;
        FlashMode flashMode = this.flashMode;
        int hashFlashMode = (hashAwbMode + (flashMode == null ? 0 : Integer.hashCode(flashMode.value))) * 31;
        List aeRegions = this.aeRegions;
        int hashAeRegions = (hashFlashMode + (aeRegions == null ? 0 : aeRegions.hashCode())) * 31;
        List afRegions = this.afRegions;
        int hashAfRegions = (hashAeRegions + (afRegions == null ? 0 : afRegions.hashCode())) * 31;
        List awbRegions = this.awbRegions;
        int hashAwbRegions = (hashAfRegions + (awbRegions == null ? 0 : awbRegions.hashCode())) * 31;
        Boolean aeLock = this.aeLock;
        int hashAeLock = (hashAwbRegions + (aeLock == null ? 0 : aeLock.hashCode())) * 31;
        Boolean afLock = this.afLock;
        int hashAfLock = (hashAeLock + (afLock == null ? 0 : afLock.hashCode())) * 31;
        Boolean awbLock = this.awbLock;
        if (awbLock != null) {
            i = awbLock.hashCode();
        }
        return hashAfLock + i;
    }

    @Override
    public final String toString() {
        // Lists all ten fields in constructor order under the label State3A.
        return "State3A(aeMode=" + this.aeMode + ", afMode=" + this.afMode + ", awbMode=" + this.awbMode + ", flashMode=" + this.flashMode + ", aeRegions=" + this.aeRegions + ", afRegions=" + this.afRegions + ", awbRegions=" + this.awbRegions + ", aeLock=" + this.aeLock + ", afLock=" + this.afLock + ", awbLock=" + this.awbLock + ')';
    }
}
