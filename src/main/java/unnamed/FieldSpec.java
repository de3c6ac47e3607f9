package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A registration being built: the type it is for and the tags of its fields, innermost first.
 */
public final class FieldSpec {
    public final Class type;
    public final List<Integer> tags;

    public FieldSpec(Class type, List<Integer> tags) {
        this.type = type;
        this.tags = Collections.unmodifiableList(tags);
    }

    public FieldSpec plus(int tag) {
        List<Integer> more = new ArrayList<>(tags);
        more.add(tag);
        return new FieldSpec(type, more);
    }
}
