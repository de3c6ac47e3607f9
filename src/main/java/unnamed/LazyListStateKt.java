/*
 * Returns the composer's remembered LazyListState, creating and storing one on the first call so
 * later compositions get the same instance.
 */
package unnamed;

public final class LazyListStateKt {
    public static LazyListState a(ContextHolder composer, int flags) {
        Object remembered = composer.rememberedValue();
        if (remembered == RememberSentinel.empty) {
            remembered = new LazyListState();
            composer.updateRememberedValue(remembered);
        }
        return (LazyListState) remembered;
    }
}
