package unnamed;

import android.media.MediaCodec;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class Codec {
    public int state = 1;
    public String tag;
    public Object input;
    public boolean stopSignalled;
    public boolean useStop;
    public boolean surfaceStopHandled;
    public MediaCodec mediaCodec;

    public void resetCodec() {
        surfaceStopHandled = false;
        mediaCodec.reset();
    }

    public void setState(int state) {
        this.state = state;
    }

    public void start() {
        mediaCodec.start();
    }

    public void pause() {
    }

    public void finishRelease() {
        mediaCodec.release();
        setState(9);
    }
}
