/*
 * Builds allDescriptors as a lazy value over the context's storage. Its factory relies on abstract
 * name and lookup methods that subclasses supply.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * A member scope whose parts are computed on first use from its context's storage. allDescriptors
 * holds every class and variable that the scope's names give.
 */
public abstract class LazyScope {
    public final MessagingServiceHelper context;
    public final LazyScope mainScope;
    public final LazyValue allDescriptors;

    public LazyScope(MessagingServiceHelper context, LazyScope mainScope) {
        this.context = context;
        this.mainScope = mainScope;
        // LazyValue runs this factory on first access, not during construction, so the subclass
        // overrides it calls are already usable; the context's components must be ScopeComponents
        // or the cast throws.
        this.allDescriptors = new LazyValue(((ScopeComponents) context.components).storage, () -> {
            // Mask 3 includes bit 1, so accepts(NON_SINGLETON_CLASSIFIERS_MASK) is true here:
            // singleton and non-singleton classes are both asked for.
            KindFilter all = new KindFilter(KindFilter.CLASSIFIERS_MASK);
            ArrayList<Object> result = new ArrayList<>();
            // A null name filter is passed, leaving the choice of names wholly to
            // computeClassNames.
            for (Object name : computeClassNames(all, null)) {
                ClassifierDeclaration declaration = contributedClassifier((DeclarationName) name, LookupSite.NONE);
                // A class name that yields no classifier is skipped rather than added as null.
                if (declaration != null) {
                    result.add(declaration);
                }
            }
            // One property name can give several variables, and addAll keeps all of them.
            for (Object name : computePropertyNames(all)) {
                result.addAll(contributedVariables((DeclarationName) name, LookupSite.NONE));
            }
            return result;
        });
    }

    public abstract MemberIndex computeMemberIndex();

    public abstract Declaration ownerDeclaration();

    public abstract Collection contributedVariables(DeclarationName name, LookupSite location);

    public abstract Set computeClassNames(KindFilter kindFilter, Function1 nameFilter);

    public abstract Set computePropertyNames(KindFilter kindFilter);

    public abstract void addNonDeclaredFunctions(LinkedHashSet result, DeclarationName name);

    public abstract ClassifierDeclaration contributedClassifier(DeclarationName name, LookupSite location);

    public abstract Collection contributedDescriptors(KindFilter kindFilter, Function1 nameFilter);

    public abstract Set computeFunctionNames(KindFilter kindFilter, NameFilter nameFilter);
}
