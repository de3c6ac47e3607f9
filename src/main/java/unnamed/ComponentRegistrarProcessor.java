package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public interface ComponentRegistrarProcessor {
    java.util.List b(com.google.firebase.components.ComponentRegistrar p0);
}
