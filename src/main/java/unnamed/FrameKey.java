/*
 * Identifies a cached frame by its animation's key and its frame number.
 */
package unnamed;

import java.util.Objects;

/** The cache key of one frame of an animation. */
public final class FrameKey {
    public final AnimationKey animation;
    public final int frame;

    public FrameKey(AnimationKey animation, int frame) {
        this.animation = animation;
        this.frame = frame;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FrameKey && ((FrameKey) other).animation.equals(animation) && ((FrameKey) other).frame == frame;
    }

    @Override
    public int hashCode() {
        // Hashes both fields, so keys that are equal under equals fall in the same bucket.
        return Objects.hash(animation, frame);
    }
}
