package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

/** Styled attributes obtained after the theme checks, with the context they were obtained in. */
public final class TypedArrayWrapper {
    public final Context context;
    public final TypedArray wrapped;

    public TypedArrayWrapper(Context context, TypedArray wrapped) {
        this.context = context;
        this.wrapped = wrapped;
    }
}
