package unnamed;

/* A bundled library type, missing from the decompiled code: a declaration (FunctionDescriptorImpl's owner). */
public interface DeclarationDescriptor {
}
