package unnamed;

/* A bundled library class, missing from the decompiled code: the holder that a map type token reads first (ModuleLogger.mapOf builds the type). */
public final class MapTypeHolder {
    public static final MapTypeHolder INSTANCE = new MapTypeHolder();
}
