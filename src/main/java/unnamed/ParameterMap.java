package unnamed;

/** A map of parameters that a ParameterMapTransformer maps to another. */
public interface ParameterMap {
}
