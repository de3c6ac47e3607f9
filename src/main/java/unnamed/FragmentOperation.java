package unnamed;

/** A fragment operation, named in the animation log lines. */
public interface FragmentOperation {
    void complete(CompletionCallback callback);
}
