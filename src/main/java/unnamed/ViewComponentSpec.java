package unnamed;

import okhttp3.Request;

/** R8-merged builder class; its kind 11 is OkHttp's request builder (url, build), the one the code creates. */
public final class ViewComponentSpec extends Request.Builder {
    public final int kind;

    public ViewComponentSpec(int kind) {
        this.kind = kind;
    }
}
