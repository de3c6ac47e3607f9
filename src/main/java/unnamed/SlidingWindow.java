/*
 * Keeps a window [start, end) over an IntervalTree and remaps stored intervals when either edge
 * moves. advanceEnd and advanceStart follow one pattern. They take a scratch NodeList from the
 * tree and collect nodes in the newly covered span with an iterative in-order walk. They then
 * rewrite each node's packed bounds, drop or splice out the nodes that no longer fit, reset the
 * spliced nodes, compact the tree, and only then move the edge.
 */
package unnamed;

/**
 * Tracks a [start, end) range and shifts the intervals stored in its tree when the range grows.
 */
public final class SlidingWindow {

    public int start;

    public int end;

    public final IntervalTree tree;

    public final boolean autoGrow;

    public SlidingWindow(SlidingWindow left, boolean autoGrow) {
        this.autoGrow = autoGrow;
        IntervalTree tree;
        // A missing source window, or one without a tree, yields an empty tree. Otherwise the
        // source tree is normalized first and then handed to the new tree.
        if ((left == null || (tree = left.tree) == null)) {
            this.tree = new IntervalTree(null);
        } else {
            tree.normalize();
            this.tree = new IntervalTree(tree);
        }
        if (left != null) {
            this.start = left.start;
            this.end = left.end;
        } else {
            // With no source window the range defaults to [0, 1000).
            this.start = 0;
            this.end = 1000;
        }
    }

    // bit 0 of the mask selects the default: no previous window
    public SlidingWindow(SlidingWindow left, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? null : left, true);
    }

    public final void advanceEnd(int delta) {
        if (delta == 0) return;
        int oldEnd = this.end;
        int newEnd = oldEnd + delta;
        IntervalTree tree = this.tree;

        NodeList affected = tree.takeNodeList();
        int nil = tree.nil;
        {
            int root = tree.root;
            // The walk starts only when the root's interval lies inside [oldEnd, newEnd]. Children
            // are entered only if their start is at least oldEnd, and right children must also end
            // by newEnd.
            if (root != nil && tree.start(root) >= oldEnd && tree.end(tree.root) <= newEnd) {
                /* iterative in-order walk: 0 = descend left, 1 = visit and descend right, 2 = ascend */
                byte state = 0;
                int node = tree.root;
                traversal:
                while (true) {
                    if (node == nil) break traversal;
                    // The cases fall through on purpose: state 0 drops into visiting when no left
                    // child qualifies, and visiting drops into ascending. Ascending from a left
                    // child sets state 1 so the parent is visited. Stepping above the root reaches
                    // nil and ends the walk.
                    switch ((int) state) {
                        case 0: {
                            if (tree.left(node) != nil && tree.start(tree.left(node)) >= oldEnd) {
                                node = tree.left(node);
                                state = 0;
                                continue;
                            }
                        }
                        case 1: {
                            if ((tree.maxEnd(node) <= newEnd) && tree.minStart(node) >= oldEnd) {
                                affected.add(node);
                            }

                            if (tree.right(node) != nil && tree.start(tree.right(node)) >= oldEnd && tree.end(tree.right(node)) <= newEnd) {
                                node = tree.right(node);
                                state = 0;
                                continue;
                            }
                        }
                        case 2: {
                            if (tree.parent(node) != nil) {
                                state = (node == tree.left(tree.parent(node)) ? (byte) 1 : (byte) 2);
                            }
                            node = tree.parent(node);
                            continue;
                        }
                    }
                }
            }
        }
        int retained = 0;
        int left = oldEnd;
        int c = affected.size;
        {
            int w = retained;
            for (int i = 0; i < c; i++) {
                int node = affected.get(i);
                long old = tree.packed(node);
                // Each edge that equals the old end or lies in [end, newEnd] is remapped; other
                // edges stay. For start=0, end=10 and delta=5, the interval [3, 10) keeps start 3,
                // and its end, equal to the old end, becomes 15, giving [3, 15).
                int s = (Packed.start(old) != this.end) ? ((this.end <= Packed.start(old)) && (Packed.start(old) <= newEnd) ? (PackedFlags.isLeftOpen(old) ? this.start : newEnd) : Packed.start(old)) : (newEnd);
                int e = (((int) (old & 2147483647)) != this.end) ? ((this.end <= (int) (old & 2147483647)) && ((int) (old & 2147483647) <= newEnd) ? (PackedFlags.isRightOpen(old) ? newEnd : this.start) : ((int) (old & 2147483647))) : (newEnd);
                // Bounds that are empty, or that span exactly [start, newEnd], collapse to a
                // zero-length pack at s with both open flags cleared, which the check below
                // removes.
                long packed = (s < e) && ((s != this.start) || (e != newEnd)) ? (PackedFlags.pack(s, e, PackedFlags.isLeftOpen(old), PackedFlags.isRightOpen(old))) : (PackedFlags.pack(s, s, false, false));
                // maxEnd is read before the packed value is overwritten, so the placement test
                // below uses the node's previous extent.
                int origEnd = tree.maxEnd(node);
                tree.data.set(node + 2, packed);
                tree.detach(node);
                int start = Packed.start(packed);
                int end = (int) (packed & 2147483647);
                // Zero-length results are spliced out and the tree is rebalanced; they never enter
                // the retained prefix.
                if (start >= end) {
                    IntervalTree.splice(tree, node);
                    IntervalTree.rebalance(tree, node);
                    continue;
                }
                // A node is not spliced when its new start lies between left and newEnd and its
                // old maxEnd equals that start or reaches oldEnd. left then advances, so those
                // starts never decrease. Every other node is spliced and moved to the front
                // through the write index w.
                if ((start >= left) && (start <= newEnd) && ((start == origEnd) || (origEnd >= oldEnd))) {
                    left = start;
                    continue;
                }
                IntervalTree.splice(tree, node);
                affected.set(w, affected.get(i));
                w = w + 1;
            }
            retained = w;
        }
        // Spliced nodes are reset to height 0 with nil children, and their packed value is
        // rewritten, before the list is emptied and the tree compacted.
        for (int i = 0; i < retained; i++) {
            int node = affected.get(i);
            tree.setHeight(node, 0);
            tree.setPacked(node, tree.packed(node));
            tree.setLeft(node, nil);
            tree.setRight(node, nil);
            tree.reset(node);
        }
        affected.size = 0;
        tree.compact();
        // The edge moves only after all remapping, because the rewrite reads this.end as the old
        // end.
        this.end = this.end + delta;
    }

    public final void advanceStart(int delta) {
        if (delta == 0) return;
        int oldStart = this.start;
        // A positive delta moves start down: start=10 with delta=4 gives newStart=6, so the walk
        // looks at intervals within [6, 10].
        int newStart = oldStart - delta;
        IntervalTree tree = this.tree;

        NodeList affected = tree.takeNodeList();
        int nil = tree.nil;
        {
            int root = tree.root;
            if (root != nil && tree.start(root) >= newStart && tree.end(tree.root) <= oldStart) {
                /* iterative in-order walk: 0 = descend left, 1 = visit and descend right, 2 = ascend */
                byte state = 0;
                int node = tree.root;
                traversal:
                while (true) {
                    if (node == nil) break traversal;
                    switch ((int) state) {
                        case 0: {
                            if (tree.left(node) != nil && tree.start(tree.left(node)) >= newStart) {
                                node = tree.left(node);
                                state = 0;
                                continue;
                            }
                        }
                        case 1: {
                            if ((tree.maxEnd(node) <= oldStart) && tree.minStart(node) >= newStart) {
                                affected.add(node);
                            }

                            if (tree.right(node) != nil && tree.start(tree.right(node)) >= newStart && tree.end(tree.right(node)) <= oldStart) {
                                node = tree.right(node);
                                state = 0;
                                continue;
                            }
                        }
                        case 2: {
                            if (tree.parent(node) != nil) {
                                state = (node == tree.left(tree.parent(node)) ? (byte) 1 : (byte) 2);
                            }
                            node = tree.parent(node);
                            continue;
                        }
                    }
                }
            }
        }
        int retained = 0;
        int rightBound = newStart;
        int c = affected.size;
        {
            int w = retained;
            for (int i = 0; i < c; i++) {
                int node = affected.get(i);
                long old = tree.packed(node);
                // This mirrors advanceEnd: edges equal to the old start or in [newStart, start)
                // are remapped. With start=10, end=20 and delta=4, the interval [10, 15) becomes
                // [6, 15).
                int s = (Packed.start(old) != this.start) ? ((newStart <= Packed.start(old)) && (Packed.start(old) < this.start) ? (PackedFlags.isLeftOpen(old) ? newStart : this.end) : Packed.start(old)) : (newStart);
                int e = (((int) (old & 2147483647)) != this.start) ? ((newStart <= (int) (old & 2147483647)) && ((int) (old & 2147483647) < this.start) ? (PackedFlags.isRightOpen(old) ? this.end : newStart) : ((int) (old & 2147483647))) : (newStart);
                // Here the collapse test compares against [newStart, end], the full new window.
                long packed = (s < e) && ((s != newStart) || (e != this.end)) ? (PackedFlags.pack(s, e, PackedFlags.isLeftOpen(old), PackedFlags.isRightOpen(old))) : (PackedFlags.pack(s, s, false, false));
                int origEnd = tree.maxEnd(node);
                tree.data.set(node + 2, packed);
                tree.detach(node);
                int start = Packed.start(packed);
                int end = (int) (packed & 2147483647);
                if (start >= end) {
                    IntervalTree.splice(tree, node);
                    IntervalTree.rebalance(tree, node);
                    continue;
                }
                // rightBound starts at newStart and rises with each node that is not spliced, so
                // those starts stay nondecreasing.
                if ((start >= rightBound) && (start <= oldStart) && ((start == origEnd) || (origEnd >= newStart))) {
                    rightBound = start;
                    continue;
                }
                IntervalTree.splice(tree, node);
                affected.set(w, affected.get(i));
                w = w + 1;
            }
            retained = w;
        }
        for (int i = 0; i < retained; i++) {
            int node = affected.get(i);
            tree.setHeight(node, 0);
            tree.setPacked(node, tree.packed(node));
            tree.setLeft(node, nil);
            tree.setRight(node, nil);
            tree.reset(node);
        }
        affected.size = 0;
        tree.compact();
        // start changes only after remapping, because the rewrite reads this.start as the old
        // start.
        this.start = this.start - delta;
    }

    public final int size() {
        return end - start;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SlidingWindow)) return false;
        SlidingWindow that = (SlidingWindow) other;
        if (this.start != that.start) return false;
        if (this.end != that.end) return false;
        if (!Objects2.areEqual(this.tree, that.tree)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.tree.hashCode() * 31 + this.start) * 31 + this.end;
    }

}
