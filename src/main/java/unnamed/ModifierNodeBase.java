package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A modifier node that hands parts of its work to the nodes it delegates to. */
public abstract class ModifierNodeBase extends ModifierNode {
    public final List<ModifierNode> delegates = new ArrayList<>();

    public final ModifierNode delegate(ModifierNode node) {
        this.delegates.add(node);
        return node;
    }
}
