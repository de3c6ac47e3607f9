package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class mvb {
    /** The substitution that FunctionDescriptorImpl's copy builder starts from. */
    public static final mvb b = new mvb();
}
