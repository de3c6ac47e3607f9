package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;

/**
 * The animation view of the floating button. The animation renderer is not rebuilt: the view
 * shows its placeholder (a solid disc) and keeps the animation's resource, repeat count, speed
 * and whether it plays.
 */
public final class AssetFragment extends ImageView {
    private int animationRes;
    private int repeatCount;
    private float speed = 1.0f;
    private boolean playing;
    /** Whether loaded compositions are cached under their asset key. */
    public boolean cacheByAssetKey;

    public AssetFragment(Context context) {
        super(context);
        ShapeDrawable disc = new ShapeDrawable(new OvalShape());
        disc.getPaint().setColor(Color.rgb(0xD6, 0xFE, 0x51));
        setImageDrawable(disc);
    }

    public void setAnimation(int rawRes) {
        animationRes = rawRes;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void playAnimation() {
        playing = true;
    }

    public void cancelAnimation() {
        playing = false;
    }
}
