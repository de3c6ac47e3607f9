package unnamed;

/** A codec class that CodecSorter puts first. */
public final class CodecTypeA {
}
