package unnamed;

/* A bundled library class, missing from the decompiled code: a function descriptor's copy builder. */
public class CopyConfiguration {
    public CopyConfiguration(FunctionDescriptorBase descriptor, mvb substitution) {
    }
}
