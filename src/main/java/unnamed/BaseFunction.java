package unnamed;

/** A Kotlin function value. */
public interface BaseFunction extends kotlin.Function {
}
