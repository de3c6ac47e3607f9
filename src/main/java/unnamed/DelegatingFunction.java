package unnamed;

/** A function adapter that hands on to another function. */
public interface DelegatingFunction {
    BaseFunction getFunctionDelegate();
}
