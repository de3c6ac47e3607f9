package unnamed;

/**
 * A switch's colors: track, thumb and border for enabled-checked (a, b, c), enabled-unchecked
 * (d, e, f), disabled-checked (g, h, i) and disabled-unchecked (j, k, l).
 */
public class z5a {
    public long a;
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
}
