package unnamed;

import android.graphics.Canvas;

/** Whether a pass can draw on the canvas. */
public interface DrawPass {
    boolean canDraw(Canvas canvas);
}
