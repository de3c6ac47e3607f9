package unnamed;

import android.content.Context;
import com.facebook.react.bridge.ReadableMap;

/* A bundled library class, missing from the decompiled code: builds a sheet item from its bridge map (none from no map). */
public class SheetItemFactory {
    public static SheetItem create(Context context, ReadableMap map) {
        return map == null ? null : new SheetItem(map);
    }
}
