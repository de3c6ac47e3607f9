package unnamed;

/** The layout direction that start/end insets are resolved against. */
public enum Scale {
    Ltr,
    Rtl
}
