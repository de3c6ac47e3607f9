package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class SegmentedColorSet extends z5a {
    public long activeContainer;
    public long activeContent;
    public long activeBorder;
    public long inactiveContainer;
    public long inactiveContent;
    public long inactiveBorder;
    public long disabledActiveContainer;
    public long disabledActiveContent;
    public long disabledActiveBorder;
    public long disabledInactiveContainer;
    public long disabledInactiveContent;
    public long disabledInactiveBorder;
    public SegmentedColorSet(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9, long p10, long p11) {
    }
    public SegmentedColorSet() {
    }
}
