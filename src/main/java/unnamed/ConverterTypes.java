package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Builds the types of described properties, and holds the common ones.
 */
public final class ConverterTypes {
    public static final TypeArgument STRING = typeOf(String.class, false, null);
    public static final TypeArgument optionalString = typeOf(String.class, true, null);
    public static final TypeArgument INT = typeOf(Integer.class, false, null);
    public static final TypeArgument optionalInt = typeOf(Integer.class, true, null);
    public static final TypeArgument BOOLEAN = typeOf(Boolean.class, false, null);
    // Its one caller's fields take null.
    public static final TypeArgument FLOAT = typeOf(Float.class, true, null);

    /**
     * A type without type arguments; descriptor is the record's descriptor, or null.
     */
    public static TypeArgument typeOf(Class type, boolean nullable, PropertyDescriptorSet descriptor) {
        return new TypeArgument(type, nullable, Collections.emptyList(), descriptor);
    }

    public static TypeArgument collectionOf(Class type, boolean nullable, List arguments) {
        return new TypeArgument(type, nullable, arguments, null);
    }
}
