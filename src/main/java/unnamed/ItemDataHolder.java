/*
 * Contract for objects that carry one ItemData, read and replaced through a matching getter and
 * setter.
 */
package unnamed;

public interface ItemDataHolder {
    void setItemData(ItemData dataItem);

    ItemData getItemData();
}
