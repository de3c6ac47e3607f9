package unnamed;

/** An AAC AudioSpecificConfig: sample rate, channel count and codecs string. */
public final class AacConfig {
    public final int sampleRate;
    public final int channelCount;
    public final String codecs;

    public AacConfig(int sampleRate, int channelCount, String codecs) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.codecs = codecs;
    }
}
