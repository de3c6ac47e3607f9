package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** A view that takes the down and up events of the views below it (TouchEventDispatcher walks up to the nearest). */
public interface TouchInterceptor {
    void onTouchDown(View source, MotionEvent event);

    void onTouchUp(View source, MotionEvent event);
}
