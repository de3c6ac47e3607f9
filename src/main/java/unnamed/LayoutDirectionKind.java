package unnamed;

/** The direction of a layout. */
public enum LayoutDirectionKind {
    Ltr,
    Rtl
}
