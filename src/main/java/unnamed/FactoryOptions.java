package unnamed;

/** Options applied to each media source factory that ImportStaging's cache builds. */
public interface FactoryOptions {
}
