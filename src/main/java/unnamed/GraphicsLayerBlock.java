/*
 * A Function1 that copies a fixed set of layer settings onto the LayerScope it receives and
 * returns Unit. The constructor only stores values, and each call to invoke applies the same
 * values again. Density, rotationZ, camera distance and translationZ are multiplied by scale; the
 * other numbers are set as given. Shape, clip, transform origin, compositing strategy and the
 * optional shadow colours come from shape, params and compositingStrategy.
 */
package unnamed;

import android.graphics.Color;

import expo.modules.ui.convertibles.GraphicsLayerParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerBlock implements Function1 {
    public final /* synthetic */ float rotationZ;
    public final /* synthetic */ int compositingStrategy;
    public final /* synthetic */ float scaleX;
    public final /* synthetic */ float scaleY;
    public final /* synthetic */ GraphicsLayerParams params;
    public final /* synthetic */ LayerShape shape;
    public final /* synthetic */ float alpha;
    public final /* synthetic */ float translationX;
    public final /* synthetic */ float translationY;
    public final /* synthetic */ float translationZ;
    public final /* synthetic */ float shadowElevation;
    public final /* synthetic */ float density;
    /**
     * Multiplies only density, rotationZ, camera distance and translationZ; scaleX, scaleY, alpha,
     * shadowElevation and the X and Y translations are applied unscaled.
     */
    public final /* synthetic */ float scale;

    public GraphicsLayerBlock(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float density, float scale, float rotationZ, GraphicsLayerParams params, float translationZ, LayerShape shape, int compositingStrategy) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.shadowElevation = shadowElevation;
        this.density = density;
        this.scale = scale;
        this.rotationZ = rotationZ;
        this.params = params;
        this.translationZ = translationZ;
        this.shape = shape;
        this.compositingStrategy = compositingStrategy;
    }

    public final Object invoke(Object obj) {
        // An argument that is not a LayerScope fails here with ClassCastException.
        LayerScope modifier = (LayerScope) obj;
        // A null argument throws NullPointerException before any setter runs, so the scope is
        // never left half updated.
        modifier.getClass();
        modifier.setScaleX(this.scaleX);
        modifier.setScaleY(this.scaleY);
        modifier.setAlpha(this.alpha);
        modifier.setTranslationX(this.translationX);
        modifier.setTranslationY(this.translationY);
        modifier.setShadowElevation(this.shadowElevation);
        // For example, density 3 with scale 2 gives 6, and rotationZ 45 with scale 2 gives 90.
        modifier.setScaledDensity(this.density * this.scale);
        modifier.setRotationZ(this.rotationZ * this.scale);
        modifier.setCameraDistance((this.params.getCameraDistance()) * this.scale);
        modifier.setTranslationZ(this.translationZ * this.scale);
        // TransformOrigins.pack combines the two origin coordinates from params into the single
        // value this setter takes.
        modifier.setTransformOrigin(TransformOrigins.pack(this.params.getTransformOriginX(), this.params.getTransformOriginY()));
        modifier.setClip(this.params.getClip());
        modifier.setShape(this.shape);
        modifier.setCompositingStrategy(this.compositingStrategy);
        Color ambientShadowColor = this.params.getAmbientShadowColor();
        // A null colour skips the setter, so the scope keeps whatever colour it already had.
        if (ambientShadowColor != null) {
            modifier.setAmbientShadowColor(ColorConversions.convert(ambientShadowColor));
        }
        Color spotShadowColor = this.params.getSpotShadowColor();
        if (spotShadowColor != null) {
            modifier.setSpotShadowColor(ColorConversions.convert(spotShadowColor));
        }
        return Unit.INSTANCE;
    }
}
