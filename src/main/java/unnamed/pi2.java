package unnamed;

/**
 * Glide's data fetcher: a() the class of data it loads, l(priority, callback) loads it, k() cleans
 * up, cancel() stops a load, m() tells where the data comes from.
 */
public interface pi2 {
    Class a();

    void cancel();

    void k();

    void l(zm8 priority, oi2 callback);

    cj2 m();
}
