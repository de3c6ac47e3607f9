package unnamed;

/** A codec that CodecSorter orders, with the class that implements it. */
public final class CodecEntry {
    public static final class Info {
        public final Class codecClass;

        public Info(Class codecClass) {
            this.codecClass = codecClass;
        }
    }

    public final Info codecInfo;

    public CodecEntry(Info codecInfo) {
        this.codecInfo = codecInfo;
    }
}
