/*
 * Read-only list over the first count slots of a backing array, which it keeps without copying;
 * slots past count are ignored, and EMPTY is a shared zero-length instance.
 */
package unnamed;

public final class ImmutableObjectArrayList extends ImmutableListBase {
    public static final ImmutableObjectArrayList EMPTY = new ImmutableObjectArrayList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int count;

    public ImmutableObjectArrayList(int i, Object[] objArr) {
        this.elements = objArr;
        this.count = i;
    }

    @Override // unnamed.ImmutableListBase
    public final int copyInto(Object [] objArr) {
        System.arraycopy(this.elements, 0, objArr, 0, this.count);
        return this.count;
    }

    @Override // unnamed.ImmutableListBase
    public final int length() {
        return this.count;
    }

    @Override
    public final Object get(int i) {
        // Indexes are checked against count, not the array length, and a null slot makes getClass
        // throw.
        Preconditions3.checkElementIndex(i, this.count);
        Object invoke = this.elements[i];
        invoke.getClass();
        return invoke;
    }

    @Override // unnamed.ImmutableListBase
    public final int offset() {
        return 0;
    }

    @Override // unnamed.ImmutableListBase
    public final boolean isPartial() {
        return false;
    }

    @Override // unnamed.ImmutableListBase
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
