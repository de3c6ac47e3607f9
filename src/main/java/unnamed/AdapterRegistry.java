package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The fields that generated encoders register for their types. A registration is built inside out:
 * a type is bound to its first tag, each enclosing call adds the next tag, and register records the
 * whole chain as that type's fields, one descriptor per tag (their names are blank). The generated
 * code names the three steps in many ways; each name below leads to one of them.
 */
public final class AdapterRegistry {
    private static final Map<Class, List<FieldDescriptor>> FIELDS = new ConcurrentHashMap<>();

    private AdapterRegistry() {
    }

    /** Binds the type to a first tag, or keeps an inner chain for it. */
    public static FieldSpec bind(Class type, Object inner) {
        if (inner instanceof FieldSpec) {
            return (FieldSpec) inner;
        }
        return new FieldSpec(type, Collections.singletonList(((ProtoTag) inner).tag));
    }

    /** Adds the next tag to the chain. */
    public static FieldSpec tag(Object spec, int tag) {
        return ((FieldSpec) spec).plus(tag);
    }

    /** Records the chain's fields for its type and returns them. */
    public static List<FieldDescriptor> register(Object spec) {
        FieldSpec fieldSpec = (FieldSpec) spec;
        List<FieldDescriptor> fields = new ArrayList<>();
        for (int tag : fieldSpec.tags) {
            fields.add(new FieldDescriptor("", tag));
        }
        FIELDS.put(fieldSpec.type, Collections.unmodifiableList(fields));
        return fields;
    }

    /** The fields last registered for the type, in tag order of registration. */
    public static List<FieldDescriptor> fieldsOf(Class type) {
        return FIELDS.getOrDefault(type, Collections.emptyList());
    }

    public static FieldSpec describe(Class type, Object inner) { return bind(type, inner); }
    public static FieldSpec withAnnotation(Class type, Object inner) { return bind(type, inner); }
    public static FieldSpec bindField(Class type, Object inner) { return bind(type, inner); }
    public static FieldSpec entry(Class type, Object inner) { return bind(type, inner); }
    public static FieldSpec keyedEntry(Class type, Object inner) { return bind(type, inner); }
    public static FieldSpec create(Class type, Object inner) { return bind(type, inner); }
    public static FieldSpec attach(Class type, Object inner) { return bind(type, inner); }
    public static FieldSpec property(Class type, Object inner) { return bind(type, inner); }
    public static FieldSpec bindEntry(Class type, Object inner) { return bind(type, inner); }
    public static FieldSpec bindModel(Class type, Object inner) { return bind(type, inner); }

    public static FieldSpec withTag(Object spec, int tag) { return tag(spec, tag); }
    public static FieldSpec withIndex(Object spec, int tag) { return tag(spec, tag); }
    public static FieldSpec wrap(Object spec, int tag) { return tag(spec, tag); }
    public static FieldSpec nest(Object spec, int tag) { return tag(spec, tag); }
    public static FieldSpec withDepth(Object spec, int tag) { return tag(spec, tag); }
    public static FieldSpec tagged(Object spec, int tag) { return tag(spec, tag); }
    public static FieldSpec nestEntry(Object spec, int tag) { return tag(spec, tag); }
    public static FieldSpec nestModel(Object spec, int tag) { return tag(spec, tag); }

    public static List<FieldDescriptor> build(Object spec) { return register(spec); }
    public static List<FieldDescriptor> complete(Object spec) { return register(spec); }

    /** One step of a 31-multiplier hash chain: (hash + value) * multiplier. */
    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** One step of a hash chain over a double: (hash + its hash) * multiplier. */
    public static int hashDouble(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** One step of a generated hash: (hash + the value's hash) times the multiplier. */
    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return mixFloat(value, hash, multiplier);
    }
}
