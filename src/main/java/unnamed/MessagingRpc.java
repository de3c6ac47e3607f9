package unnamed;

/** The messaging RPC channel; counter numbers its requests. */
public final class MessagingRpc {
    public static int counter;
}
