package unnamed;

/** Throws when the work it guards has been cancelled; called between the steps of a request. */
public interface CancellationCheck {
    void invoke();
}
