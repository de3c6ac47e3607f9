package unnamed;

public final class ContextOps {
    private ContextOps() {
    }

    /**
     * The elements of both, those of added replacing those of context under the same key.
     */
    public static ExecutionContext combine(ExecutionContext context, ExecutionContext added) {
        if (added == PagerSizing.EMPTY) return context;
        return (ExecutionContext) added.fold(context, (acc, element) -> {
            ContextElement e = (ContextElement) element;
            ExecutionContext rest = ((ExecutionContext) acc).minusKey(e.getKey());
            return rest == PagerSizing.EMPTY ? e : new CombinedContext(rest, e);
        });
    }
}
