package unnamed;

import java.util.List;

/** The camera state callbacks that a dispatcher forwards to, in order. */
public final class StateCallbackGroup {
    public final List list;

    public StateCallbackGroup(List list) {
        this.list = list;
    }
}
