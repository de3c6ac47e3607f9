package unnamed;

public final class jvd {
    public static ahb a(ContextHolder composer, int flags) {
        Object remembered = composer.rememberedValue();
        if (remembered == RememberSentinel.empty) {
            remembered = new ahb();
            composer.updateRememberedValue(remembered);
        }
        return (ahb) remembered;
    }
}
