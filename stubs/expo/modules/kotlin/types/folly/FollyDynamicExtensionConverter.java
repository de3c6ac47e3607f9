// Stand-in for Expo's converter that hands a byte array to JavaScript as a typed array: here the
// array itself is the value handed on.
package expo.modules.kotlin.types.folly;

public final class FollyDynamicExtensionConverter {
    public static final FollyDynamicExtensionConverter a = new FollyDynamicExtensionConverter();

    public Object put(Object value) {
        return value;
    }
}
