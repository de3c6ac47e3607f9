package unnamed;

import java.util.List;

/**
 * A repeated field's list; once made immutable it refuses changes.
 */
public interface ProtoList extends List {
    void makeImmutable();
}
