package unnamed;

import java.util.List;
import java.util.Map;

/*
 * A bundled library class, missing from the decompiled code: the function descriptor that
 * FunctionDescriptorImpl extends. It holds what it is built and filled with (copy); its original
 * is itself unless one is given.
 */
public abstract class ap4 implements yo4 {
    public final int kind;
    public final ts annotations;
    public final cp2 containingDeclaration;
    public final yo4 original;
    public final rj7 name;
    public final kpa source;
    public Map O0;
    public s76 extensionReceiver;
    public s76 dispatchReceiver;
    public List contextReceiverParameters;
    public List typeParameters;
    public List valueParameters;
    public x46 receiverParameterDescriptor;
    public xb7 to;
    public o03 visibility;

    public ap4(int kind, ts annotations, cp2 containingDeclaration, yo4 original, rj7 name, kpa source) {
        this.kind = kind;
        this.annotations = annotations;
        this.containingDeclaration = containingDeclaration;
        this.original = original == null ? this : original;
        this.name = name;
        this.source = source;
    }

    public void copy(s76 extensionReceiver, s76 dispatchReceiver, List contextReceiverParameters, List typeParameters,
            List valueParameters, x46 receiverParameterDescriptor, xb7 to, o03 visibility) {
        this.extensionReceiver = extensionReceiver;
        this.dispatchReceiver = dispatchReceiver;
        this.contextReceiverParameters = contextReceiverParameters;
        this.typeParameters = typeParameters;
        this.valueParameters = valueParameters;
        this.receiverParameterDescriptor = receiverParameterDescriptor;
        this.to = to;
        this.visibility = visibility;
    }

    public rj7 getName() {
        return name;
    }

    public yo4 getOriginalCopy() {
        return original;
    }

    public abstract yo4 getOriginal();

    public abstract z31 getOriginalDescriptor();

    public abstract cp2 getOriginalDeclaration();

    public xo4 p1(mvb substitution) {
        return new xo4(this, substitution);
    }

    public abstract xo4 newCopyBuilder();

    public abstract ap4 createSubstitutedCopy(int kind, ts annotations, cp2 newOwner, yo4 original, rj7 newName, kpa source);
}
