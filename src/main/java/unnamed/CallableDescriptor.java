package unnamed;

/* A bundled library type, missing from the decompiled code: a callable declaration. */
public interface CallableDescriptor extends DeclarationDescriptor {
}
