package unnamed;

/** An item that an ItemProvider hands out. */
public interface Item {
}
