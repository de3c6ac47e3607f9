package unnamed;

/** A codec class that CodecSorter puts first, with CodecTypeA. */
public final class CodecTypeB {
}
