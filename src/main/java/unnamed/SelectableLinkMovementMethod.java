/*
 * On a finger lift with no range selected, finds the character under the touch and clicks the
 * first ClickableSpan there; every other event goes to ArrowKeyMovementMethod's usual selection
 * handling.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.ArrowKeyMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Movement for selectable text with links: a tap on a link (no selection open) clicks it, every
 * other touch selects text as usual.
 */
public final class SelectableLinkMovementMethod extends ArrowKeyMovementMethod {
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Requiring equal selection ends keeps the lift that ends a drag-selection from firing a
        // link.
        if (event.getAction() == MotionEvent.ACTION_UP
                && Selection.getSelectionStart(buffer) == Selection.getSelectionEnd(buffer)) {
            Layout layout = widget.getLayout();
            if (layout != null) {
                // Moves view coordinates into layout coordinates: for example, x 120 with left
                // padding 16 and scroll 0 gives 104.
                int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
                int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
                int line = layout.getLineForVertical(y);
                int offset = layout.getOffsetForHorizontal(line, x);
                ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
                // The right-edge check is needed because getOffsetForHorizontal snaps taps past a
                // line's end to its last offset.
                if (links.length > 0 && x <= layout.getLineRight(line)) {
                    links[0].onClick(widget);
                    return true;
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
