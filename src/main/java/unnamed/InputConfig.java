/*
 * Value holder for an input configuration: two image edges, an input format code and a list of
 * output formats. It provides field-by-field equality, hashing and a toString.
 */
package unnamed;

import java.util.ArrayList;

public final class InputConfig {
    public final ImageEdge edge;
    public final ImageEdge postviewEdge;
    public final int inputFormat;
    public final ArrayList outputFormats;

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof InputConfig) {
                InputConfig o;
                o = (InputConfig) other;
                // The two edges are compared by identity, while the output format list is compared
                // element by element.
                if (this.edge != o.edge) return false;
                if (this.postviewEdge != o.postviewEdge) return false;
                if (this.inputFormat == o.inputFormat && this.outputFormats.equals(o.outputFormats))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR and a multiply by 1000003, in the order edge,
        // postviewEdge, inputFormat, with the format list XORed in last. A null edge or list
        // throws NullPointerException here.
        return outputFormats.hashCode() ^ ((((this.edge.hashCode() ^ 1000003) * 1000003 ^ this.postviewEdge.hashCode()) * 1000003 ^ this.inputFormat) * 1000003);
    }

    @Override
    public final String toString() {
        return "In{edge=" + this.edge + ", postviewEdge=" + this.postviewEdge + ", inputFormat=" + this.inputFormat + ", outputFormats=" + this.outputFormats + "}";
    }

    public InputConfig(ImageEdge edge, ImageEdge postviewEdge, int inputFormat, ArrayList outputFormats) {
        this.edge = edge;
        this.postviewEdge = postviewEdge;
        this.inputFormat = inputFormat;
        this.outputFormats = outputFormats;
    }
}
