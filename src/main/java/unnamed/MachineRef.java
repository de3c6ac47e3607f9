package unnamed;

/** Holds the state machine. */
public final class MachineRef {
    public final Object machine;

    public MachineRef(Object machine) {
        this.machine = machine;
    }
}
