package unnamed;

/** The data of one item that an ItemDataHolder stores. */
public interface ItemData {
}
