/*
 * A ModifierNode subclass whose only addition is the fixed text "<Head>" for toString.
 */
package unnamed;

public final class HeadNode extends ModifierNode {

    @Override
    public final String toString() {
        return "<Head>";
    }
}
