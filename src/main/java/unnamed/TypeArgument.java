package unnamed;

import java.util.List;

/**
 * The type of a property or of a type argument: its class, whether it takes null, its own type
 * arguments and, for a record, the record's descriptor.
 */
public final class TypeArgument {
    public final Class type;
    public final boolean nullable;
    public final List arguments;
    public final PropertyDescriptorSet descriptor;

    public TypeArgument(Class type, boolean nullable, List arguments, PropertyDescriptorSet descriptor) {
        this.type = type;
        this.nullable = nullable;
        this.arguments = arguments;
        this.descriptor = descriptor;
    }
}
