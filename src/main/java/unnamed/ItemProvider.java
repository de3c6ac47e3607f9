/*
 * Single-method source of an Item, returned by getItem.
 */
package unnamed;

public interface ItemProvider {
    Item getItem();
}
