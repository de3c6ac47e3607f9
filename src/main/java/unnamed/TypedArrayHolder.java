package unnamed;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

/**
 * Wraps a JavaScript typed array.
 */
public interface TypedArrayHolder {
    JavaScriptTypedArray getArray();
}
