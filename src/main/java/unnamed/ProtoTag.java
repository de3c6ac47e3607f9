package unnamed;

/**
 * The protobuf tag that a generated registration gives its innermost field.
 */
public class ProtoTag {
    public final int tag;

    public ProtoTag(int tag) {
        this.tag = tag;
    }
}
