package unnamed;

/** Gives a fetcher for its model. */
public interface ModelProvider {
    Object createFetcher();
}
