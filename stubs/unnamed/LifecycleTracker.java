// Stand-in for androidx.lifecycle's LifecycleRegistry under the app's renamed name, with its
// state field: the activity's current state, and observers told of each change.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleTracker {
    /** Told of each state the owner moves to. */
    public interface Observer {
        void onStateChanged(LifecycleState state);
    }

    public LifecycleState state = LifecycleState.INITIALIZED;
    private final List<Observer> observers = new ArrayList<>();

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public void moveTo(LifecycleState next) {
        state = next;
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onStateChanged(next);
        }
    }
}
