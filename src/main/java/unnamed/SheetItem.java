package unnamed;

import com.facebook.react.bridge.ReadableMap;

/* A bundled library class, missing from the decompiled code: an item of a platform view's sheet, built from its bridge map (SheetItemFactory). */
public final class SheetItem {
    public final ReadableMap source;

    public SheetItem(ReadableMap source) {
        this.source = source;
    }
}
