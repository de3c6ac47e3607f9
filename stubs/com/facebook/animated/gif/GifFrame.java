// Stand-in for Fresco's GifFrame under the member names that the app's bundled build calls:
// d() its width, c() its height, a() releases it.
package com.facebook.animated.gif;

public final class GifFrame {
    public final int width;
    public final int height;
    public boolean disposed;

    public GifFrame(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int d() {
        return width;
    }

    public int c() {
        return height;
    }

    public void a() {
        disposed = true;
    }
}
