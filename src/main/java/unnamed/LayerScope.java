/*
 * Declares only setters, one for each layer property, so code handed a LayerScope can write the
 * layer's values but cannot read any of them back.
 */
package unnamed;

/** The properties of a view's graphics layer that a layer block sets. */
public interface LayerScope {
    void setScaleX(float value);

    void setScaleY(float value);

    void setAlpha(float value);

    void setTranslationX(float value);

    void setTranslationY(float value);

    void setShadowElevation(float value);

    void setScaledDensity(float value);

    void setRotationZ(float value);

    void setCameraDistance(float value);

    void setTranslationZ(float value);

    void setTransformOrigin(long origin);

    void setClip(boolean clip);

    void setShape(LayerShape shape);

    /**
     * The strategy is a plain int, so nothing here limits which values callers pass.
     */
    void setCompositingStrategy(int strategy);

    void setAmbientShadowColor(long color);

    void setSpotShadowColor(long color);
}
