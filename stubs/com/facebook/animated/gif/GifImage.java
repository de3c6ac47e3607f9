// Stand-in for Fresco's GifImage (animated-gif, a native GIF decoder) under the member names that
// the app's bundled build calls: d(i) gives frame i, g(i) its frame info.
package com.facebook.animated.gif;

import unnamed.FrameInfo;

public final class GifImage {
    public final GifFrame[] frames;
    public final FrameInfo[] infos;

    public GifImage(GifFrame[] frames, FrameInfo[] infos) {
        this.frames = frames;
        this.infos = infos;
    }

    public GifFrame d(int index) {
        return frames[index];
    }

    public FrameInfo g(int index) {
        return infos[index];
    }
}
