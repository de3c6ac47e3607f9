package unnamed;

/**
 * What a generated lite message offers beyond LiteMessage: nothing the callers use.
 */
public interface LiteMessageContract {
}
