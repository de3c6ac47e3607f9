package unnamed;

/** A finished RPC: whether it succeeded, its result or its failure. */
public interface RpcTask {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
