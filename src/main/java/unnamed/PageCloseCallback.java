package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when a legal page closes; kind 1 forgets the module's open page, if it is still the one
 * opened under this page id.
 */
public final class PageCloseCallback implements Function0 {
    public final BelnovoAppPlatformModule module;
    public final int kind;
    public final String pageId;

    public PageCloseCallback(BelnovoAppPlatformModule module, int kind, String pageId) {
        this.module = module;
        this.kind = kind;
        this.pageId = pageId;
    }

    @Override
    public Object invoke() {
        if (Objects2.areEqual(module.statusMessage, pageId)) {
            module.appContextHolder = null;
            module.statusMessage = null;
        }
        return Unit.INSTANCE;
    }
}
