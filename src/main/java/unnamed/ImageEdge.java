package unnamed;

/** An edge that carries images between pipeline stages; edges compare by identity. */
public final class ImageEdge {
}
