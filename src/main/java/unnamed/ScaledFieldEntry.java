/*
 * Passes a reflected field and flag to FieldEntryBase and carries the ScaledMarker type.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ScaledFieldEntry extends FieldEntryBase implements ScaledMarker {
    public ScaledFieldEntry(Field field, boolean z) {
        super(field, z);
    }
}
