package unnamed;

import java.util.ArrayList;

/**
 * A path that outlines are added to. The drawing engine is not rebuilt: the path keeps the rects
 * (FloatRect) and rounded rects (CornerRect) added, in order.
 */
public final class OutlinePath {
    public final ArrayList<Object> shapes = new ArrayList<>();

    public static void addRect(OutlinePath path, FloatRect rect) {
        path.shapes.add(rect);
    }

    public static void addRoundRect(OutlinePath path, CornerRect rect) {
        path.shapes.add(rect);
    }
}
