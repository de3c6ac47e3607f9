package unnamed;

/** The empty slot set. */
public final class SlotSets {
    public static final HashSlotSet EMPTY = new HashSlotSet();
}
