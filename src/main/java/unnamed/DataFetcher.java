package unnamed;

/**
 * Glide's data fetcher: a() the class of data it loads, l(priority, callback) loads it, k() cleans
 * up, cancel() stops a load, m() tells where the data comes from.
 */
public interface DataFetcher {
    Class a();

    void cancel();

    void k();

    void l(Priority priority, DataCallback callback);

    DataSource m();
}
