package unnamed;

/** Orders codec entries by their codec's class (ComparatorByKind, kind 7). */
public final class CodecSorter {
}
