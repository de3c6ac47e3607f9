package unnamed;

public final class jvd {
    public static ahb a(gq4 composer, int flags) {
        Object remembered = composer.K();
        if (remembered == az1.a) {
            remembered = new ahb();
            composer.g0(remembered);
        }
        return (ahb) remembered;
    }
}
