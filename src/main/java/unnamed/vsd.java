package unnamed;

public final class vsd {
    public static l84 b(gq4 composer, int flags) {
        Object remembered = composer.K();
        if (remembered == az1.a) {
            remembered = new l84();
            composer.g0(remembered);
        }
        return (l84) remembered;
    }
}
