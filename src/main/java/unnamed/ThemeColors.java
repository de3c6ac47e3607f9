/*
 * A mutable holder of thirty color slots, one per style id from 0 to 29. Every field is public,
 * non-final and null until assigned, so a reader has to expect an unset slot for any style no one
 * has filled.
 */
package unnamed;

/** A theme's colors, one for each style id that TouchEventDispatcher.resolveStyleColor reads. */
public final class ThemeColors {
    /**
     * Slot numbers run without gaps from 0 to 29, and the number in each field name is the style
     * id it answers for.
     */
    public ColorValue colorForStyle0;
    public ColorValue colorForStyle1;
    public ColorValue colorForStyle2;
    public ColorValue colorForStyle3;
    public ColorValue colorForStyle4;
    public ColorValue colorForStyle5;
    public ColorValue colorForStyle6;
    public ColorValue colorForStyle7;
    public ColorValue colorForStyle8;
    public ColorValue colorForStyle9;
    public ColorValue colorForStyle10;
    public ColorValue colorForStyle11;
    public ColorValue colorForStyle12;
    public ColorValue colorForStyle13;
    public ColorValue colorForStyle14;
    public ColorValue colorForStyle15;
    public ColorValue colorForStyle16;
    public ColorValue colorForStyle17;
    public ColorValue colorForStyle18;
    public ColorValue colorForStyle19;
    public ColorValue colorForStyle20;
    public ColorValue colorForStyle21;
    public ColorValue colorForStyle22;
    public ColorValue colorForStyle23;
    public ColorValue colorForStyle24;
    public ColorValue colorForStyle25;
    public ColorValue colorForStyle26;
    public ColorValue colorForStyle27;
    public ColorValue colorForStyle28;
    public ColorValue colorForStyle29;
}
