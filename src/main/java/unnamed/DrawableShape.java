/*
 * A shape that can report its bounds under a matrix and draw itself with an alpha and shadow
 * settings.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawableShape extends ShapeContent {
    void updateBounds(RectF rectF, Matrix matrix, boolean withParents);

    void drawContent(Canvas canvas, Matrix matrix, int alpha, ShadowSettings shadow);
}
