package unnamed;

/** A startup procedure's context: the reference to the state machine. */
public final class ProcedureContext {
    public final Object machineRef;

    public ProcedureContext(Object machineRef) {
        this.machineRef = machineRef;
    }
}
