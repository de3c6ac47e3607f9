package unnamed;

import android.content.Context;

/** Gives AppComponent the application's context. */
public final class ContextSource {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }
}
