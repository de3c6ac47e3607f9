package unnamed;

/* A bundled library class, missing from the decompiled code: a data source that ImageRequest's factory creates (read as an InputStreamSource). */
public interface ThreadVariable {
    interface Factory {
        ThreadVariable createDataSource();
    }
}
