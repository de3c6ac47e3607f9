package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** The native page background: the app's dark page colour, lighter towards the top. */
public final class PageBackgroundLayer extends View {
    public PageBackgroundLayer(Context context) {
        super(context);
        setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {Color.rgb(38, 39, 36), Color.rgb(18, 18, 17)}));
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
