package unnamed;

import java.util.Map;

/** A size with extras (SizedExtras). */
public interface SizedInfo {
    int getWidth();

    int getHeight();

    Map getExtras();
}
