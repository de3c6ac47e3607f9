/*
 * An IteratorSource that also returns other IteratorSources for an int, via nextOf or previousOf.
 */
package unnamed;

public interface IndexedFactory extends IteratorSource {

    IteratorSource nextOf(int result);

    IteratorSource previousOf(int result);
}
