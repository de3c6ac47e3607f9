package unnamed;

/** Turns a finished RPC task into its Bundle. */
public interface RpcContinuation {
    Object unwrapRpcBundle(RpcTask task);
}
