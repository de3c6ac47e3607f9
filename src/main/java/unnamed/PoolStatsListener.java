package unnamed;

/** Told about a pool's allocations, reuses and evictions. */
public interface PoolStatsListener {
}
