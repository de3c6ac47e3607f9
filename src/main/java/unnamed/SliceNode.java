/*
 * BaseNode subtype adding nothing; source and arguments go straight to super.
 */
package unnamed;

public final class SliceNode extends BaseNode {
    public SliceNode(final NodeSource source, final NodeArgument[] arguments) {
        super(source, arguments);
    }
}
