/*
 * Narrows the source's next double to float, which may round it or overflow to infinity.
 */
package unnamed;

public final class NumberReader {
    public static float readFloat(NumberSource source) {
        return (float) source.nextDouble();
    }
}
