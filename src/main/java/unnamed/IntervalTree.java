package unnamed;

/**
 * A binary search tree of intervals ordered by start, kept in one LongList: each node is a record
 * of six longs at its id (left, right, packed interval, parent, height, and the subtree's smallest
 * start and largest end). Record 0 is nil.
 */
public final class IntervalTree {
    public static final int RECORD = 6;

    public final LongList data;
    public final int nil = 0;
    public int root;
    public final NodeList scratch = new NodeList();

    public IntervalTree(IntervalTree from) {
        if (from == null) {
            data = new LongList(RECORD * 8);
            for (int i = 0; i < RECORD; i++) data.add(0);
            root = nil;
        } else {
            data = new LongList(from.data);
            root = from.root;
        }
    }

    public NodeList takeNodeList() {
        scratch.size = 0;
        return scratch;
    }

    public int left(int node) {
        return (int) data.get(node);
    }

    public int right(int node) {
        return (int) data.get(node + 1);
    }

    public long packed(int node) {
        return data.get(node + 2);
    }

    public int parent(int node) {
        return (int) data.get(node + 3);
    }

    public int start(int node) {
        return Packed.start(packed(node));
    }

    public int end(int node) {
        return (int) (packed(node) & 0x7fffffffL);
    }

    public int minStart(int node) {
        return (int) (data.get(node + 5) >>> 32);
    }

    public int maxEnd(int node) {
        return (int) data.get(node + 5);
    }

    public void setLeft(int node, int child) {
        data.set(node, child);
    }

    public void setRight(int node, int child) {
        data.set(node + 1, child);
    }

    public void setHeight(int node, int height) {
        data.set(node + 4, height);
    }

    /**
     * Sets the node's interval; its subtree bounds become the interval's own.
     */
    public void setPacked(int node, long packed) {
        data.set(node + 2, packed);
        data.set(node + 5, ((long) Packed.start(packed) << 32) | (packed & 0x7fffffffL));
    }

    private void setParent(int node, int parent) {
        if (node != nil) data.set(node + 3, parent);
    }

    /**
     * Recomputes the node's height and subtree bounds from its interval and children.
     */
    private void update(int node) {
        int minStart = start(node);
        int maxEnd = end(node);
        long height = 0;
        for (int child : new int[] {left(node), right(node)}) {
            if (child != nil) {
                minStart = Math.min(minStart, minStart(child));
                maxEnd = Math.max(maxEnd, maxEnd(child));
                height = Math.max(height, data.get(child + 4) + 1);
            }
        }
        data.set(node + 4, height);
        data.set(node + 5, ((long) minStart << 32) | (maxEnd & 0xffffffffL));
    }

    private void updateUp(int node) {
        while (node != nil) {
            update(node);
            node = parent(node);
        }
    }

    /**
     * The node's interval changed: its own and its ancestors' bounds follow.
     */
    public void detach(int node) {
        updateUp(node);
    }

    /**
     * Inserts a detached leaf node by its start.
     */
    public void reset(int node) {
        int parent = nil;
        int current = root;
        while (current != nil) {
            parent = current;
            current = start(node) < start(current) ? left(current) : right(current);
        }
        setParent(node, parent);
        if (parent == nil) {
            root = node;
        } else if (start(node) < start(parent)) {
            setLeft(parent, node);
        } else {
            setRight(parent, node);
        }
        updateUp(node);
    }

    private void transplant(int node, int replacement) {
        int parent = parent(node);
        if (parent == nil) {
            root = replacement;
        } else if (node == left(parent)) {
            setLeft(parent, replacement);
        } else {
            setRight(parent, replacement);
        }
        setParent(replacement, parent);
    }

    /**
     * Unlinks the node from the tree; it keeps its parent id so that rebalance can start there.
     */
    public static void splice(IntervalTree tree, int node) {
        int nil = tree.nil;
        int from;
        if (tree.left(node) == nil) {
            from = tree.parent(node);
            tree.transplant(node, tree.right(node));
        } else if (tree.right(node) == nil) {
            from = tree.parent(node);
            tree.transplant(node, tree.left(node));
        } else {
            int successor = tree.right(node);
            while (tree.left(successor) != nil) successor = tree.left(successor);
            from = successor;
            if (tree.parent(successor) != node) {
                from = tree.parent(successor);
                tree.transplant(successor, tree.right(successor));
                tree.setRight(successor, tree.right(node));
                tree.setParent(tree.right(successor), successor);
            }
            tree.transplant(node, successor);
            tree.setLeft(successor, tree.left(node));
            tree.setParent(tree.left(successor), successor);
        }
        tree.updateUp(from);
    }

    /**
     * Brings heights and bounds up to date from the spliced node's former parent to the root.
     */
    public static void rebalance(IntervalTree tree, int node) {
        tree.updateUp(tree.parent(node));
    }

    /**
     * Brings every node's height and bounds up to date.
     */
    public void normalize() {
        normalize(root);
    }

    private void normalize(int node) {
        if (node == nil) return;
        normalize(left(node));
        normalize(right(node));
        update(node);
    }

    /**
     * Lets go of the scratch list's contents.
     */
    public void compact() {
        scratch.size = 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntervalTree && ((IntervalTree) other).root == root && ((IntervalTree) other).data.equals(data);
    }

    @Override
    public int hashCode() {
        return data.hashCode() * 31 + root;
    }
}
