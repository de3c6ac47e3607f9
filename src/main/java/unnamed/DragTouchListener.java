/*
 * Moves the floating capture window with the finger. The shared holders carry state between touch
 * events: down stores the raw touch point and the window's start x and y, and clears the drag
 * flag. Each move sets the position from the start point plus the offset since down and pushes it
 * to the window manager. Up clicks the root only if no move crossed the threshold.
 */
package unnamed;

import ai.belnovo.capture.FloatingCaptureService;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Drags the floating button: the window follows the finger (x counted inward from the right
 * edge); a touch that never moved more than 10 px is a tap.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final FloatingCaptureService service;
    public final FloatHolder initialRawX;
    public final FloatHolder initialRawY;
    public final ValueHolder initialX;
    public final WindowManager.LayoutParams params;
    public final ValueHolder initialY;
    public final RecordingResult hasDragged;
    public final FrameLayout root;

    public DragTouchListener(FloatingCaptureService service, FloatHolder initialRawX, FloatHolder initialRawY, ValueHolder initialX, WindowManager.LayoutParams params, ValueHolder initialY, RecordingResult hasDragged, FrameLayout root) {
        this.service = service;
        this.initialRawX = initialRawX;
        this.initialRawY = initialRawY;
        this.initialX = initialX;
        this.params = params;
        this.initialY = initialY;
        this.hasDragged = hasDragged;
        this.root = root;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialRawX.value = event.getRawX();
                initialRawY.value = event.getRawY();
                initialX.value = params.x;
                initialY.value = params.y;
                // Cleared on every down, so an earlier drag does not block the next tap.
                hasDragged.value = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - initialRawX.value;
                float dy = event.getRawY() - initialRawY.value;
                // The move must be strictly over 10 px on either axis. Once set, the flag stays
                // true until the next down, even if the finger comes back.
                if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                    hasDragged.value = true;
                }
                // The window follows even moves below the threshold. x subtracts dx while y adds
                // dy: from a start x of 40, a finger moving 30 px right gives x = 10.
                params.x = initialX.value - Math.round(dx);
                params.y = initialY.value + Math.round(dy);
                service.getSystemService(WindowManager.class).updateViewLayout(root, params);
                return true;
            case MotionEvent.ACTION_UP:
                // Only up can click. Cancel falls to default, returns false and never clicks.
                if (!hasDragged.value) {
                    root.performClick();
                }
                return true;
            default:
                return false;
        }
    }
}
