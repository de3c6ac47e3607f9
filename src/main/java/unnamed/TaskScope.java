package unnamed;

/** The scope a coroutine body runs in. */
public interface TaskScope {
}
