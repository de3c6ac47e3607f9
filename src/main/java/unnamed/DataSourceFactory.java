package unnamed;

/** Creates data sources. */
public interface DataSourceFactory {
    DataSourceHandle createDataSource();
}
