package unnamed;

/** A comparison function that ComparatorByKind (kind 0) hands on to; it returns a Number. */
public interface ValueComparator {
    Object invoke(Object a, Object b);
}
