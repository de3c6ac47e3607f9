/*
 * Returns the given parameter map itself, unchanged, including when it is null.
 */
package unnamed;

public final class IdentityTransformer implements ParameterMapTransformer {
    public final ParameterMap transform(ParameterMap parameterMap) {
        return parameterMap;
    }
}
