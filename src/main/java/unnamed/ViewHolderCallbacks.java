/*
 * Declares the hooks a holder callback supplies: binding data, attaching, reporting state,
 * clearing, moving between holders, and deriving callbacks for a parent.
 */
package unnamed;

public interface ViewHolderCallbacks {
    void onBind(ItemHolder itemHolder, Object obj);

    void onAttach(ItemHolder itemHolder, AttachInfo attachInfo);

    ItemState getState(ItemHolder itemHolder);

    void onClear();

    void onMove(ItemHolder itemHolder, ParentHolder parentHolder, ItemHolder itemHolder2);

    ViewHolderCallbacks withParent(ParentHolder parentHolder, ItemHolder itemHolder);
}
