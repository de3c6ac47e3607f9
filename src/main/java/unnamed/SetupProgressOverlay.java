/*
 * Draws a small progress overlay at the top centre of the screen using an application-overlay
 * window that does not take focus. The constructor fixes the window parameters, and rebuildView
 * fills the root FrameLayout with one of two layouts chosen by the testing flag. The compact
 * layout is a 204×48 dp pill with an icon and a status text. The expanded layout is 84 dp tall,
 * with an icon, a title and a spinner. The attached flag decides whether rebuildView pushes new
 * layout params to the WindowManager and whether dismiss removes the root view.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovo.agent.android.R;

public final class SetupProgressOverlay {
  public final String title;
  public final long durationMillis;
  public final Context context;
  public final WindowManager windowManager;
  public final FrameLayout root;
  public final WindowManager.LayoutParams layoutParams;
  /**
   * Runnable posted on MainThread.handler; dismiss removes any pending run.
   */
  public final IndexedRunnable updater = new IndexedRunnable(3, this);
  /**
   * attached gates every WindowManager call on root; testing selects the expanded layout in
   * rebuildView.
   */
  public boolean attached, testing;
  /**
   * Set only by the compact layout; rebuildView nulls it first, so in the expanded layout it stays
   * null.
   */
  public TextView progressText;

  public SetupProgressOverlay(Context context, String title, long durationMillis) {
    this.context = context;
    this.title = title;
    this.durationMillis = durationMillis;
    windowManager = context.getSystemService(WindowManager.class);
    root = new FrameLayout(context);
    // Non-focusable overlay pinned to the top centre of the screen.
    var params = new WindowManager.LayoutParams(
        dp(204),
        dp(48),
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
        PixelFormat.TRANSLUCENT);
    // Centres the window horizontally, 10 dp below the top edge.
    params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
    params.y = dp(10);
    params.setTitle("Nimbo! setup progress");
    layoutParams = params;
  }

  public final void dismiss() {
    // Callbacks are removed before the view, so no queued update runs against a removed window.
    MainThread.handler.removeCallbacks(updater);
    if (attached) {
      // Errors from removeView are ignored, and attached is reset anyway, so dismiss can be called
      // more than once.
      try {
        windowManager.removeView(root);
      } catch (Throwable ignored) {
      }
    }
    attached = false;
  }

  public final int dp(int value) {
    // Converts dp to pixels by scaling with display density and rounding; at density 3, dp(204) is
    // 612.
    return Rounding.roundToInt(context.getResources().getDisplayMetrics().density * value);
  }

  // Rebuilds the content: expanded shows a title and indicator, compact shows a status text.
  public final void rebuildView() {
    // Starts from an empty root so switching between layouts never leaves old children behind.
    root.removeAllViews();
    progressText = null;
    int width;
    if (testing) {
      var displayWidth = context.getResources().getDisplayMetrics().widthPixels;
      // Display width minus 32 dp, clamped between 280 and 390 dp. At density 3 on a 1080 px
      // screen, max(840, 984) = 984, then min(984, 1170) = 984. On a 720 px screen the 280 dp
      // floor gives 840 px, wider than the display.
      width = Math.min(Math.max(dp(280), displayWidth - dp(32)), dp(390));
    } else {
      width = dp(204);
    }
    layoutParams.width = width;
    // The corner radii below are half of these heights (42 of 84 and 24 of 48), which keeps the
    // rounded pill shape.
    layoutParams.height = dp(testing ? 84 : 48);
    var background = new GradientDrawable();
    background.setColor(Color.BLACK);
    background.setCornerRadius(dp(testing ? 42 : 24));
    root.setBackground(background);
    root.setContentDescription(
        testing
            ? "Nimbo!: Testing Live Update. Tap to return to setup."
            : "Nimbo! Live Update test. Hold to expand. Tap to return to setup."
    );
    var row = new LinearLayout(context);
    row.setOrientation(LinearLayout.HORIZONTAL);
    row.setGravity(Gravity.CENTER_VERTICAL);
    var padX = dp(testing ? 14 : 10);
    var padY = dp(testing ? 14 : 7);
    row.setPadding(padX, padY, padX, padY);
    root.addView(row, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    ));
    var iconSize = testing ? 56 : 24;
    var glyphSize = testing ? 32 : 18;
    var icon = new ImageView(context);
    icon.setImageResource(R.drawable.belnovo_live_update);
    icon.setImageTintList(ColorStateList.valueOf(
        testing ? Color.rgb(200, 240, 74) : Color.rgb(18, 18, 18)
    ));
    // Pads the glyph into the circle. At density 3 the compact inset is (72 − 54) / 2 = 9 px and
    // the expanded one is (168 − 96) / 2 = 36 px, never below dp(2).
    var inset = Math.max(dp(2), (dp(iconSize) - dp(glyphSize)) / 2);
    icon.setPadding(inset, inset, inset, inset);
    icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
    GradientDrawable iconBackground;
    if (testing) {
      iconBackground = new GradientDrawable();
      iconBackground.setColor(Color.rgb(26, 26, 26));
    } else {
      iconBackground = new GradientDrawable(
          GradientDrawable.Orientation.TL_BR,
          new int[]{Color.rgb(249, 244, 81), Color.rgb(212, 247, 5)}
      );
    }
    iconBackground.setShape(GradientDrawable.OVAL);
    icon.setBackground(iconBackground);
    row.addView(icon, new LinearLayout.LayoutParams(dp(iconSize), dp(iconSize)));
    if (testing) {
      var title = new TextView(context);
      title.setText("Testing Live Update");
      title.setTextColor(Color.WHITE);
      title.setTextSize(16);
      title.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
      title.setIncludeFontPadding(false);
      title.setMaxLines(1);
      title.setEllipsize(TextUtils.TruncateAt.END);
      title.setGravity(Gravity.CENTER_VERTICAL);
      // Zero width with weight 1 lets the title fill the space between icon and spinner, and long
      // text is ellipsized.
      var titleParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
      titleParams.leftMargin = dp(12);
      titleParams.rightMargin = dp(12);
      row.addView(title, titleParams);
      var spinner = new ProgressIndicatorView(this, context);
      row.addView(spinner, new LinearLayout.LayoutParams(dp(40), dp(40)));
    } else {
      // Spacer of weight 1 pushes progressText to the far right of the row.
      row.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
      progressText = new TextView(context);
      progressText.setTextColor(Color.rgb(200, 240, 74));
      progressText.setTextSize(13);
      progressText.setIncludeFontPadding(false);
      progressText.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
      progressText.setGravity(Gravity.CENTER);
      row.addView(progressText, new LinearLayout.LayoutParams(dp(44), dp(24)));
    }
    // layoutParams always keeps the new size; the window itself is only updated while attached,
    // and update errors are ignored.
    if (attached) {
      try {
        windowManager.updateViewLayout(root, layoutParams);
      } catch (Throwable ignored) {
      }
    }
  }


}
