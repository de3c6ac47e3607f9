package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class Id3Decoder extends cje {
    public Id3Decoder(Object p0) {
    }
    public Id3Decoder() {
    }
}
