package unnamed;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * An observable value set on the main thread, with a version that each new value bumps; a posted
 * value waits in pendingData until dispatchTask sets it on the main thread.
 */
public abstract class LiveDataBase {
    public static final Object NOT_SET = new Object();

    public final Object lock = new Object();
    public volatile Object data;
    public volatile Object pendingData = NOT_SET;
    public int version;
    public final List<Function1> observers = new ArrayList<>();
    public final Runnable dispatchTask = () -> {
        Object value;
        synchronized (lock) {
            value = pendingData;
            pendingData = NOT_SET;
        }
        setValue(value);
    };

    protected LiveDataBase() {
        this.data = NOT_SET;
        this.version = -1;
    }

    protected LiveDataBase(Object value) {
        this.data = value;
        this.version = 0;
    }

    public static void checkThread(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }

    public void setValue(Object value) {
        checkThread("setValue");
        version++;
        data = value;
        dispatchValue(null);
    }

    public Object getValue() {
        return data == NOT_SET ? null : data;
    }

    /** Hands the value to every observer (or to the one given). */
    public void dispatchValue(Function1 only) {
        for (Function1 observer : only != null ? List.of(only) : new ArrayList<>(observers)) {
            observer.invoke(data);
        }
    }
}
