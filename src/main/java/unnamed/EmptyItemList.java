package unnamed;

import java.util.List;

/** The shared empty list, under the name the reflected-type code reads (EmptyList). */
public final class EmptyItemList {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private EmptyItemList() {
    }
}
