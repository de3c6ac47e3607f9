package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * Subclasses transform a path; each instance owns one Matrix created at construction.
 */
public abstract class PathTransform {
    public final Matrix matrix = new Matrix();

    public abstract void applyTransform(Matrix matrix, Path path);
}
