/*
 * Builds a function descriptor in two stages. The constructor fixes its kind, annotations, owner,
 * original, name and source, and copy later fills in receivers, parameter lists, types and
 * visibility. Subclasses decide what the original descriptor and declaration are and how a
 * substituted copy or a copy builder is made.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/*
 * A bundled library class, missing from the decompiled code: the function descriptor that
 * FunctionDescriptorImpl extends. It holds what it is built and filled with (copy); its original
 * is itself unless one is given.
 */
public abstract class FunctionDescriptorBase implements FunctionDescriptor {
    public final int kind;
    public final Annotations annotations;
    public final DeclarationDescriptor containingDeclaration;
    public final FunctionDescriptor original;
    public final rj7 name;
    public final SourceElement source;
    public Map O0;
    /**
     * This field and the ones below start null and are set only by copy, so read them only after
     * copy has run.
     */
    public ReceiverParameterDescriptor extensionReceiver;
    public ReceiverParameterDescriptor dispatchReceiver;
    public List contextReceiverParameters;
    public List typeParameters;
    public List valueParameters;
    public x46 receiverParameterDescriptor;
    public xb7 to;
    public DescriptorVisibility visibility;

    public FunctionDescriptorBase(int kind, Annotations annotations, DeclarationDescriptor containingDeclaration, FunctionDescriptor original, rj7 name, SourceElement source) {
        this.kind = kind;
        this.annotations = annotations;
        this.containingDeclaration = containingDeclaration;
        // A null original makes this descriptor its own original, so getOriginalCopy never returns
        // null.
        this.original = original == null ? this : original;
        this.name = name;
        this.source = source;
    }

    /**
     * Overwrites all eight fields in one call; the lists are kept as the references passed in.
     */
    public void copy(ReceiverParameterDescriptor extensionReceiver, ReceiverParameterDescriptor dispatchReceiver, List contextReceiverParameters, List typeParameters,
            List valueParameters, x46 receiverParameterDescriptor, xb7 to, DescriptorVisibility visibility) {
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

    public FunctionDescriptor getOriginalCopy() {
        return original;
    }

    /**
     * Left to subclasses, unlike getOriginalCopy, which returns the value stored by the
     * constructor.
     */
    public abstract FunctionDescriptor getOriginal();

    public abstract CallableDescriptor getOriginalDescriptor();

    public abstract DeclarationDescriptor getOriginalDeclaration();

    /**
     * Wraps this descriptor and the given substitution in a new CopyConfiguration.
     */
    public CopyConfiguration p1(mvb substitution) {
        return new CopyConfiguration(this, substitution);
    }

    public abstract CopyConfiguration newCopyBuilder();

    /**
     * Subclasses build the copy with the new kind, owner, original, name and source passed in
     * here.
     */
    public abstract FunctionDescriptorBase createSubstitutedCopy(int kind, Annotations annotations, DeclarationDescriptor newOwner, FunctionDescriptor original, rj7 newName, SourceElement source);
}
