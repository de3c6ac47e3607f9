package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazy scope's deferred computation; kind 26: the class names of a PackageMemberScope's package. */
public final class ScopeInitLambda implements Function0<Object> {
    public final MessagingServiceHelper context;
    public final boolean flag;
    public final Object scope;
    public final int kind;

    public ScopeInitLambda(MessagingServiceHelper context, boolean flag, Object scope, int kind) {
        this.context = context;
        this.flag = flag;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((PackageMemberScope) scope).jPackage.classNames;
    }
}
