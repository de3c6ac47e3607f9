/*
 * Maps each of five read-only kotlin.collections interfaces to the qualified name of its mutable
 * counterpart.
 */
package unnamed;

import java.util.Map;

/** The read-only collection classes and their mutable counterparts. */
public final class CollectionMapping {
    public static final String tag = "kotlin.collections";
    /**
     * Map.of builds an immutable map with no iteration order and throws at class load on a
     * duplicate key.
     */
    public static final Map<QualifiedName, ClassQualifiedName> readOnlyToMutable = Map.of(
            new QualifiedName("kotlin.collections.Iterable"), new ClassQualifiedName("kotlin.collections.MutableIterable"),
            new QualifiedName("kotlin.collections.Collection"), new ClassQualifiedName("kotlin.collections.MutableCollection"),
            new QualifiedName("kotlin.collections.List"), new ClassQualifiedName("kotlin.collections.MutableList"),
            new QualifiedName("kotlin.collections.Set"), new ClassQualifiedName("kotlin.collections.MutableSet"),
            new QualifiedName("kotlin.collections.Map"), new ClassQualifiedName("kotlin.collections.MutableMap"));
}
