package unnamed;

import java.lang.reflect.Field;

/**
 * A reflected field and a flag its owner sets for it.
 */
public abstract class FieldEntryBase {
    public final Field field;
    public final boolean flag;

    public FieldEntryBase(Field field, boolean flag) {
        this.field = field;
        this.flag = flag;
    }
}
