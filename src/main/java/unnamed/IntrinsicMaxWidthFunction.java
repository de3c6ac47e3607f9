/*
 * A two-argument function that takes an IntrinsicSizeProvider and a numeric height, calls
 * maxIntrinsicWidth with the number's int value, and boxes the result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IntrinsicMaxWidthFunction extends MethodReferenceBase implements Function2 {
    public static final IntrinsicMaxWidthFunction INSTANCE = new IntrinsicMaxWidthFunction(2, IntrinsicSizeProvider.class, "maxIntrinsicWidth", "maxIntrinsicWidth(I)I", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not an IntrinsicSizeProvider, or a second that is not a Number,
        // throws ClassCastException.
        return Integer.valueOf(((IntrinsicSizeProvider) obj).maxIntrinsicWidth(((Number) obj2).intValue()));
    }

    public IntrinsicMaxWidthFunction(int i2, Class cls, String str, String str2, int i3) {
        super(i2, cls, str, str2, i3);
    }
}
