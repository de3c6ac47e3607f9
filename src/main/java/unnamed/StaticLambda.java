package unnamed;

import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.functions.Function1;

/**
 * Bodies of synchronous module functions, by id. Only id 16 is in this build; it is the same body
 * as ProxyFunction's case 16, which joins it once ProxyFunction compiles.
 */
public final class StaticLambda implements Function1 {
    public final int id;

    public StaticLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Object[]) obj).getClass();
        // The standard-time name in US English, whatever the device locale and daylight saving.
        String displayName = TimeZone.getDefault().getDisplayName(false, TimeZone.LONG, Locale.US);
        displayName.getClass();
        return displayName;
    }
}
