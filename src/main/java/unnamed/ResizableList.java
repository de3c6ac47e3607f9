package unnamed;

/**
 * A repeated field's list that can give a mutable copy of itself with room for capacity elements.
 */
public interface ResizableList {
    ProtoList withCapacity(int capacity);
}
