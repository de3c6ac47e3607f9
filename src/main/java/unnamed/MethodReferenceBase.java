package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to a method, as a Kotlin function of the given arity. */
public abstract class MethodReferenceBase extends FunctionReferenceImpl {
    public MethodReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
