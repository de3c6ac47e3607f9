package unnamed;

/** Ranks a value; ComparatorByKind (kind 6) puts higher ranks first. */
public interface Ranker {
    int rank(Object value);
}
