package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

/** Opens a SharedPreferences file by name (kind 1: private to the app) when invoked. */
public final class PrefsFactory implements Function0 {
    public final String name;
    public final Context context;
    public final int kind;

    public PrefsFactory(String name, Context context, int kind) {
        this.name = name;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
