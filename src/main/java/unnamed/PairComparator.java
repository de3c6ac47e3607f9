package unnamed;

/** A comparison function that ComparatorByKind (kinds 2 to 4) hands on to; it returns a Number. */
public interface PairComparator {
    Object invoke(Object a, Object b);
}
