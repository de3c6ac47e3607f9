package unnamed;

/** A media source factory for one content type, configured by ImportStaging's cache before it is handed out. */
public interface SourceFactory {
    void setOptions(FactoryOptions options);

    void setConfig(FactoryConfig config);

    void setEnabled(boolean enabled);

    void prepare();
}
