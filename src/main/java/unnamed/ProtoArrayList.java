package unnamed;

import java.util.Arrays;

/**
 * A repeated field's list kept in an array with room to grow.
 */
public final class ProtoArrayList extends AbstractProtoList implements ResizableList {
    public Object[] elements;
    public int size;

    public ProtoArrayList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public ProtoArrayList withCapacity(int capacity) {
        if (capacity < size) throw new IllegalArgumentException();
        return new ProtoArrayList(Arrays.copyOf(elements, capacity), size);
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkIndex(index, size);
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        if (index < 0 || index > size) throw new IndexOutOfBoundsException(IndexChecks.outOfBoundsMessage(index, size, "index"));
        if (size == elements.length) elements = Arrays.copyOf(elements, size * 3 / 2 + 1);
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        IndexChecks.checkIndex(index, size);
        Object previous = elements[index];
        elements[index] = element;
        return previous;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        IndexChecks.checkIndex(index, size);
        Object previous = elements[index];
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        elements[--size] = null;
        modCount++;
        return previous;
    }
}
