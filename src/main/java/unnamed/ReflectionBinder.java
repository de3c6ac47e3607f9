/*
 * Encoder whose static initializer builds a nested chain of mgb calls over puc.class, with
 * arguments 1 to 7, and keeps no result. Its a() never returns: a null value reaches throw null,
 * which raises NullPointerException, and any other value raises ClassCastException.
 */
package unnamed;

public final class ReflectionBinder implements ObjectEncoder {
    public static final ReflectionBinder INSTANCE = new ReflectionBinder();

    static {
        Class<puc> type1 = puc.class;
        Class<puc> type2 = puc.class;
        Class<puc> type3 = puc.class;
        Class<puc> type4 = puc.class;
        Class<puc> type5 = puc.class;
        Class<puc> type6 = puc.class;
        mgb.v(mgb.m(puc.class,
                mgb.q(mgb.m(type6,
                mgb.q(mgb.m(type5,
                mgb.q(mgb.m(type4, mgb.q(mgb.m(type3, mgb.q(mgb.m(type2, mgb.q(mgb.m(type1, new ntc(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void a(Object value, Object output) {
        if (value == null) {
            vs7 context = (vs7) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
