package unnamed;

/** The scope that a node's coroutines are launched in. */
public interface TaskContext {
}
