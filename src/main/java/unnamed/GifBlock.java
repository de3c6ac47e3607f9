package unnamed;

import com.github.penfeizhou.animation.gif.io.GifReader;

import java.io.IOException;

/** A block of a GIF file that reads itself. */
public interface GifBlock {
    void read(GifReader reader) throws IOException;
}
