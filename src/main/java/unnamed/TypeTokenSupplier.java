/*
 * Supplies type tokens by index. Each of the thirty shared instances holds a fixed index, and
 * invoke, reached directly or through get, switches on it. Depending on the index it returns a
 * class token from ReflectUtil or a String-to-List map type from ModuleLogger. The static block
 * creates instances 0 to 29 in order and stores each one in the field with the same number, so a
 * field's number is the branch it selects. An instance holds no state apart from index, so
 * repeated calls on one instance return equivalent tokens.
 */
package unnamed;

import ai.belnovo.moment.MomentSelectionView;
import ai.belnovo.voice.ContactVoiceLoadingView;
import ai.belnovo.voice.ContactVoiceTimerView;

import android.view.View;

import expo.modules.ui.convertibles.SpringSpecParams;
import expo.modules.ui.convertibles.TweenSpecParams;

import java.util.List;

public final class TypeTokenSupplier implements ValueProvider {
    /**
     * Thirty shared instances; typeTokenN holds index N, as assigned in the static block below.
     */
    public static final TypeTokenSupplier typeToken0;
    public static final TypeTokenSupplier typeToken1;
    public static final TypeTokenSupplier typeToken2;
    public static final TypeTokenSupplier typeToken3;
    public static final TypeTokenSupplier typeToken4;
    public static final TypeTokenSupplier typeToken5;
    public static final TypeTokenSupplier typeToken6;
    public static final TypeTokenSupplier typeToken7;
    public static final TypeTokenSupplier typeToken8;
    public static final TypeTokenSupplier typeToken9;
    public static final TypeTokenSupplier typeToken10;
    public static final TypeTokenSupplier typeToken11;
    public static final TypeTokenSupplier typeToken12;
    public static final TypeTokenSupplier typeToken13;
    public static final TypeTokenSupplier typeToken14;
    public static final TypeTokenSupplier typeToken15;
    public static final TypeTokenSupplier typeToken16;
    public static final TypeTokenSupplier typeToken17;
    public static final TypeTokenSupplier typeToken18;
    public static final TypeTokenSupplier typeToken19;
    public static final TypeTokenSupplier typeToken20;
    public static final TypeTokenSupplier typeToken21;
    public static final TypeTokenSupplier typeToken22;
    public static final TypeTokenSupplier typeToken23;
    public static final TypeTokenSupplier typeToken24;
    public static final TypeTokenSupplier typeToken25;
    public static final TypeTokenSupplier typeToken26;
    public static final TypeTokenSupplier typeToken27;
    public static final TypeTokenSupplier typeToken28;
    public static final TypeTokenSupplier typeToken29;
    /**
     * Selects the branch of invoke; it is fixed at construction and never changes.
     */
    public final int index;

    /**
     * Any int is accepted: 29, anything above it and any negative value fall to the default branch
     * and return the TweenSpecParams token.
     */
    public TypeTokenSupplier(int i) {
        this.index = i;
    }

    // ValueProvider's value is asked for as get (ScreenshotStore's name) too.
    @Override
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Most branches return ReflectUtil.classOf for a fixed class. Index 3 returns the String
        // array class through arrayClassOf. Indices 6, 10, 12, 13 and 15 return
        // ModuleLogger.mapOf(String.class, List.class) rather than a plain class.
        switch (this.index) {
            case 0:
                return ReflectUtil.classOf(MomentSelectionView.class);
            case 1:
                return ReflectUtil.classOf(String.class);
            case 2:
                return ReflectUtil.classOf(String.class);
            case 3:
                return ReflectUtil.arrayClassOf(String.class);
            case 4:
                return ReflectUtil.classOf(String.class);
            case 5:
                return ReflectUtil.classOf(String.class);
            case 6:
                // Reading MapTypeHolder.INSTANCE makes sure MapTypeHolder's class is initialized
                // before mapOf runs.
                MapTypeHolder mapTypeHolder = MapTypeHolder.INSTANCE;
                return ModuleLogger.mapOf(String.class, List.class);
            case 7:
                return ReflectUtil.classOf(String.class);
            case 8:
                return ReflectUtil.classOf(String.class);
            case 9:
                // Boolean.TYPE is the primitive boolean class, distinct from Boolean.class, so
                // indices 9 and 16 describe an unboxed boolean.
                return ReflectUtil.classOf(Boolean.TYPE);
            case 10:
                MapTypeHolder mapTypeHolder2 = MapTypeHolder.INSTANCE;
                return ModuleLogger.mapOf(String.class, List.class);
            case 11:
                return ReflectUtil.classOf(String.class);
            case 12:
                MapTypeHolder mapTypeHolder3 = MapTypeHolder.INSTANCE;
                return ModuleLogger.mapOf(String.class, List.class);
            case 13:
                MapTypeHolder mapTypeHolder4 = MapTypeHolder.INSTANCE;
                return ModuleLogger.mapOf(String.class, List.class);
            case 14:
                return ReflectUtil.classOf(String.class);
            case 15:
                MapTypeHolder mapTypeHolder5 = MapTypeHolder.INSTANCE;
                return ModuleLogger.mapOf(String.class, List.class);
            case 16:
                return ReflectUtil.classOf(Boolean.TYPE);
            case 17:
                return ReflectUtil.classOf(String.class);
            case 18:
                // Index 18 is the only branch returning the platform View class; indices 0, 25, 26
                // and 28 return specific view or spec classes.
                return ReflectUtil.classOf(View.class);
            case 19:
                return ReflectUtil.classOf(String.class);
            case 20:
                return ReflectUtil.classOf(String.class);
            case 21:
                return ReflectUtil.classOf(String.class);
            case 22:
                return ReflectUtil.classOf(String.class);
            case 23:
                return ReflectUtil.classOf(String.class);
            case 24:
                return ReflectUtil.classOf(String.class);
            case 25:
                return ReflectUtil.classOf(ContactVoiceLoadingView.class);
            case 26:
                return ReflectUtil.classOf(ContactVoiceTimerView.class);
            case 27:
                return ReflectUtil.classOf(String.class);
            case 28:
                return ReflectUtil.classOf(SpringSpecParams.class);
            // Index 29 lands here, as does every index with no case of its own, so an out-of-range
            // index still yields this token instead of throwing.
            default:
                return ReflectUtil.classOf(TweenSpecParams.class);
        }
    }

    static {
        // Creates the instances in index order; changing a number here changes which type the
        // matching field supplies.
        TypeTokenSupplier typeTokenSupplier = new TypeTokenSupplier(0);
        typeToken0 = typeTokenSupplier;
        typeToken1 = new TypeTokenSupplier(1);
        typeToken2 = new TypeTokenSupplier(2);
        typeToken3 = new TypeTokenSupplier(3);
        typeToken4 = new TypeTokenSupplier(4);
        typeToken5 = new TypeTokenSupplier(5);
        typeToken6 = new TypeTokenSupplier(6);
        typeToken7 = new TypeTokenSupplier(7);
        typeToken8 = new TypeTokenSupplier(8);
        typeToken9 = new TypeTokenSupplier(9);
        typeToken10 = new TypeTokenSupplier(10);
        typeToken11 = new TypeTokenSupplier(11);
        typeToken12 = new TypeTokenSupplier(12);
        typeToken13 = new TypeTokenSupplier(13);
        typeToken14 = new TypeTokenSupplier(14);
        typeToken15 = new TypeTokenSupplier(15);
        typeToken16 = new TypeTokenSupplier(16);
        typeToken17 = new TypeTokenSupplier(17);
        typeToken18 = new TypeTokenSupplier(18);
        typeToken19 = new TypeTokenSupplier(19);
        typeToken20 = new TypeTokenSupplier(20);
        typeToken21 = new TypeTokenSupplier(21);
        typeToken22 = new TypeTokenSupplier(22);
        typeToken23 = new TypeTokenSupplier(23);
        typeToken24 = new TypeTokenSupplier(24);
        typeToken25 = new TypeTokenSupplier(25);
        typeToken26 = new TypeTokenSupplier(26);
        typeToken27 = new TypeTokenSupplier(27);
        typeToken28 = new TypeTokenSupplier(28);
        typeToken29 = new TypeTokenSupplier(29);
    }
}
