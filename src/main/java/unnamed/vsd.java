package unnamed;

public final class vsd {
    public static l84 b(ContextHolder composer, int flags) {
        Object remembered = composer.rememberedValue();
        if (remembered == RememberSentinel.empty) {
            remembered = new l84();
            composer.updateRememberedValue(remembered);
        }
        return (l84) remembered;
    }
}
