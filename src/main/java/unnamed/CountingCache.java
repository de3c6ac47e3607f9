package unnamed;

/** A memory cache that counts its clients. */
public interface CountingCache {
}
