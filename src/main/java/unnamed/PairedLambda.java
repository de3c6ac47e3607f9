package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A lazy scope's lookup; kind 19: a PackageMemberScope's class request resolved to the class of
 * its known source, or else the package's class of that name, or null where there is none.
 */
public final class PairedLambda implements Function1<Object, Object> {
    public final Object scope;
    public final int kind;
    public final MessagingServiceHelper context;

    public PairedLambda(Object scope, int kind, MessagingServiceHelper context) {
        this.scope = scope;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object argument) {
        PackageMemberScope packageScope = (PackageMemberScope) scope;
        ClassRequest request = (ClassRequest) argument;
        ClassSource source = request.source != null ? request.source : packageScope.jPackage.findClass(request.name.asString());
        return source == null ? null : new ClassDeclaration(request.name, packageScope.ownerDeclaration(), source);
    }
}
