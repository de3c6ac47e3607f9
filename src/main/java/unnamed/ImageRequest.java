package unnamed;

/* A bundled library class, missing from the decompiled code: a bitmap load's settings (largest output dimension, shared bitmaps, its data sources). */
public final class ImageRequest {
    public boolean highRes;
    public int intrinsicsSize;
    public ThreadVariable.Factory dataSourceFactory;
}
