package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

/**
 * The native bottom sheet: a scrim over the screen and a sheet at the bottom that holds the
 * content. A tap on the scrim asks for a dismiss unless the sheet is locked; the sheet never
 * closes itself.
 */
public final class MaterialBottomSheet extends FrameLayout {
    private final View scrim;
    private final LinearLayout sheet;
    private Function0 onDismissRequest;
    private boolean locked;

    public MaterialBottomSheet(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        scrim = new View(context);
        scrim.setBackgroundColor(Color.argb(102, 0, 0, 0));
        scrim.setOnClickListener(view -> {
            if (!locked && onDismissRequest != null) {
                onDismissRequest.invoke();
            }
        });
        addView(scrim, new LayoutParams(-1, -1));
        sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.rgb(28, 29, 26));
        float radius = 20.0F * density;
        background.setCornerRadii(new float[] {radius, radius, radius, radius, 0, 0, 0, 0});
        sheet.setBackground(background);
        sheet.setMinimumHeight(Math.round(120.0F * density));
        // Taps on the sheet stay there, never reaching the scrim.
        sheet.setClickable(true);
        addView(sheet, new LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    public LinearLayout getSheet() {
        return sheet;
    }

    public void setOnDismissRequest(Function0 listener) {
        onDismissRequest = listener;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** The sheet stays below the top inset, in points, however tall its content grows. */
    public void setTopInset(double points) {
        ((LayoutParams) sheet.getLayoutParams()).topMargin = Math.round(PixelUtil.dpToPx((float) points));
        sheet.requestLayout();
    }
}
