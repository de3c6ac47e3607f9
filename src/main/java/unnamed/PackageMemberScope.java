/*
 * Lazy member scope for a package that exposes only classes: variable, function and property
 * queries give empty results, and the member index is empty. Class names are computed through
 * classNames, which may yield null when they are not known, and class lookups go through
 * classCache with a ClassRequest of name and source. findClass gates those lookups,
 * computeClassNames turns known names into declaration names, and contributedDescriptors filters
 * the inherited descriptor list down to class declarations.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class PackageMemberScope extends LazyScope {
    public final PackageSource jPackage;
    public final OwnerDescriptor owner;
    public final CachedFunction classCache;
    public final LazyValue classNames;
    @Override
    public final MemberIndex computeMemberIndex() {
        return EmptyMemberIndex.INSTANCE;
    }

    @Override
    public final Declaration ownerDeclaration() {
        return this.jPackage;
    }

    @Override
    public final Collection contributedVariables(DeclarationName name, LookupSite location) {
        name.getClass();
        return EmptyList2.INSTANCE;
    }

    @Override
    public final Set computeClassNames(KindFilter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        // Without the classifier kind nothing in this scope can match, so the empty set is
        // returned before the names are computed; nameFilter is never consulted.
        if (!kindFilter.accepts(KindFilter.CLASSIFIERS_MASK)) {
            return EmptySetValue.INSTANCE;
        }
        Set set = (Set) this.classNames.invoke();
        // Each string becomes an identifier, so a known set {"Foo", "Bar"} yields two
        // DeclarationNames.
        if (set != null) {
            Iterable iterable = (Iterable) set;
            HashSet destination = new HashSet<>();
            for (String className : (Iterable<String>) iterable) {
                DeclarationName name = DeclarationName.identifier(className);
                destination.add(name);
            }
            return destination;
        }
        // Names are unknown here, so an empty mutable set is returned after a null check on owner.
        this.owner.getClass();
        return new LinkedHashSet<>();
    }

    @Override
    public final Set computePropertyNames(KindFilter kindFilter) {
        kindFilter.getClass();
        return EmptySetValue.INSTANCE;
    }

    @Override
    public final void addNonDeclaredFunctions(LinkedHashSet result, DeclarationName name) {
        name.getClass();
    }

    @Override
    public final ClassifierDeclaration contributedClassifier(DeclarationName name, LookupSite location) {
        name.getClass();
        location.getClass();
        // A plain classifier request has no class source, so findClass decides from the name list
        // alone.
        return this.findClass(name, null);
    }

    @Override
    public final Collection contributedDescriptors(KindFilter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        // Only descriptors that are ClassDeclarations and whose names pass nameFilter are kept, in
        // the order allDescriptors yields them.
        if (!kindFilter.accepts(KindFilter.NON_SINGLETON_CLASSIFIERS_MASK | KindFilter.CLASSIFIERS_MASK)) {
            return EmptyList2.INSTANCE;
        }
        Iterable descriptors = (Iterable) this.allDescriptors.invoke();
        ArrayList result = new ArrayList<>();
        for (Object descriptor : descriptors) {
            Declaration declaration = (Declaration) descriptor;
            if (declaration instanceof ClassDeclaration) {
                DeclarationName name = ((ClassDeclaration) declaration).getName();
                name.getClass();
                if ((Boolean) nameFilter.invoke(name)) {
                    result.add(descriptor);
                }
            }
        }
        return result;
    }

    @Override
    public final Set computeFunctionNames(KindFilter kindFilter, NameFilter nameFilter) {
        kindFilter.getClass();
        return EmptySetValue.INSTANCE;
    }

    /**
     * Returns the class declaration for name, or null; source may be null when the caller has
     * none, as in contributedClassifier.
     */
    public final ClassDeclaration findClass(DeclarationName name, ClassSource source) {
        DeclarationName reserved = ReservedNames.DEFAULT;
        name.getClass();
        String text = name.asString();
        text.getClass();
        // Empty and special names never resolve, so no request reaches classCache for them.
        if (text.length() > 0 && !name.special) {
            Set classNames = (Set) this.classNames.invoke();
            // A known source, an unknown name list or a listed name allows the lookup
            if (source != null || classNames == null || classNames.contains(name.asString())) {
                ClassRequest request = new ClassRequest(name, source);
                return (ClassDeclaration) this.classCache.invoke(request);
            }
        }
        return null;
    }

    public PackageMemberScope(MessagingServiceHelper context, OwnerDescriptor owner, PackageSource jPackage) {
        super(context, null);
        this.owner = owner;
        this.jPackage = jPackage;
        LazyStorage storage = ((ScopeComponents) context.components).storage;
        ScopeInitLambda computeClassNames = new ScopeInitLambda(context, false, this, 26);
        storage.getClass();
        this.classNames = new LazyValue(storage, computeClassNames);
        this.classCache = storage.createCachedFunction(new PairedLambda(this, 19, context));
    }
}
