package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class sp7 {
    public static sp7 r0;
    /** No annotations (FunctionDescriptorImpl.create). */
    public static final Annotations X = new Annotations();
}
