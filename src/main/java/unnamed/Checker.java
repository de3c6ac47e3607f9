package unnamed;

/** Checks a box type, given as its four characters (after a version). */
public interface Checker {
    boolean check(int version, int c1, int c2, int c3, int c4);
}
