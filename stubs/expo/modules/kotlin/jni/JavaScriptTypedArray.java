// Stand-in for Expo's JavaScriptTypedArray (a JavaScript typed array): only the members this app calls.
package expo.modules.kotlin.jni;

public interface JavaScriptTypedArray {
    int getLength();

    float readFloat(int byteOffset);
}
