package unnamed;

/** Creates a loader, given the registry of all loaders. */
public interface LoaderFactory {
    Loader create(MessagingServiceHelper loaders);
}
