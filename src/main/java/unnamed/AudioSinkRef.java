package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class AudioSinkRef extends AudioOutputSink {
    public static AudioSinkRef sink;
}
