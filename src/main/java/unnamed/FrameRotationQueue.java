package unnamed;

import java.util.ArrayDeque;

/** Rotation matrices waiting for the frames they belong to, by presentation time. */
public final class FrameRotationQueue {
    public final ArrayDeque<Object[]> entries = new ArrayDeque<>();
}
