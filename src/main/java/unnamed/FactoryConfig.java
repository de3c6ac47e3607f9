package unnamed;

/** The configuration handed to each media source factory that ImportStaging's cache builds. */
public interface FactoryConfig {
}
