package unnamed;

/** A child that a layout node measures under packed constraints. */
public interface IntrinsicMeasurable {
    ResultHolder measure(long constraints);
}
