package unnamed;

/** Maps a parameter map to another (IdentityTransformer returns it unchanged). */
public interface ParameterMapTransformer {
    ParameterMap transform(ParameterMap parameterMap);
}
