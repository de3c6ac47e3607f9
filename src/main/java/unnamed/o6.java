package unnamed;

import kotlin.jvm.functions.Function2;

/** A list section's content: header, footer and scroll behavior; kind picks the lambda. */
public final class o6 {
    public final Function2 header;
    public final rx1 footer;
    public final l84 behavior;
    public final int kind;

    public o6(Function2 header, rx1 footer, l84 behavior, int kind) {
        this.header = header;
        this.footer = footer;
        this.behavior = behavior;
        this.kind = kind;
    }
}
