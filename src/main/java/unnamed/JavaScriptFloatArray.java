/*
 * Float view over a JavaScript typed array: get checks the index against the array's length and
 * reads a float at the matching byte offset, and iteration walks the indexes through an
 * IndexedIterator.
 */
package unnamed;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

import java.util.Iterator;

public final class JavaScriptFloatArray implements TypedArrayAccess, TypedArrayHolder, IndexedCollection {
    public final JavaScriptTypedArray array;

    public JavaScriptFloatArray(final JavaScriptTypedArray array) {
        this.array = array;
    }

    @Override
    public final JavaScriptTypedArray getArray() {
        return (JavaScriptTypedArray) this.array;
    }

    @Override
    public final Object get(final int index) {
        // Out-of-range indexes go to ErrorReporter.outOfRange; if that returns, get yields null.
        // Index 3 reads from byte offset 12.
        if (index >= 0 && index < this.getLength()) {
            // each element is a 4-byte float
            return ((JavaScriptTypedArray) this.array).readFloat(index * 4);
        } else {
            ErrorReporter.outOfRange();
            return null;
        }
    }

    @Override
    public final int getLength() {
        return ((JavaScriptTypedArray) this.array).getLength();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this);
    }
}
