/*
 * Keeps an animation's bitmaps by frame number, takes frames as they are prepared and rendered,
 * and gives fallback and reusable frames.
 */
package unnamed;

/** A cache of an animation's rendered frames. */
public interface FrameCache {
    void clear();

    boolean contains(int frameNumber);

    void onFramePrepared(int frameNumber, CloseableRef bitmap);

    void onFrameRendered(int frameNumber, CloseableRef bitmap);

    CloseableRef getFallbackFrame();

    CloseableRef getReusableFrame();

    CloseableRef getCachedFrame(int frameNumber);
}
