package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.facebook.animated.gif.GifFrame;
import com.facebook.animated.gif.GifImage;

/** Draws an animated image's frames: its bounds, frame infos and the decoded GIF. */
public abstract class AnimatedImageRenderer {
    public Rect bounds;
    public FrameInfo[] frameInfos;
    public GifImage gifImage;

    public abstract void drawGifFrame(Canvas canvas, GifFrame frame, FrameInfo current, FrameInfo previous);

    public abstract void renderFrame(Canvas canvas, int frameNumber);
}
