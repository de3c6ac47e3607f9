package unnamed;

import java.io.IOException;
import kotlin.ResultKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** R8-merged callback class; kind 4 hands an OkHttp call's response, or its failure, to a waiting continuation. */
public final class ContinuationCallback implements Callback {
    public final int kind;
    public final CancellableWaiter waiter;

    public ContinuationCallback(int kind, CancellableWaiter waiter) {
        this.kind = kind;
        this.waiter = waiter;
    }

    @Override
    public void onResponse(Call call, Response response) {
        waiter.resumeWith(response);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        waiter.resumeWith(ResultKt.createFailure(e));
    }
}
