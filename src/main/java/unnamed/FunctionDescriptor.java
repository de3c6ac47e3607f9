package unnamed;

/* A bundled library type, missing from the decompiled code: a function declaration. */
public interface FunctionDescriptor extends CallableDescriptor {
}
