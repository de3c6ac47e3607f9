/*
 * Gathers several callback interfaces in one class, with the kind given at construction choosing
 * what each instance method does. Static helpers build an exception message by appending their
 * arguments to a prefix and then throw it. The instance methods forward lifecycle calls to a
 * SourceInfo, map values (quoting strings, building immutable counted sets, unpacking pairs,
 * serializing records), match code tuples, supply descriptor arrays, and either throw or return an
 * error result.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class FailureThrower implements ListVisitor, ItemConsumer, ValueMapper, Validator, Provider, Checker {
    /**
     * Chooses the branch in accept, map, getDescriptors and applyValue; check does not read it.
     */
    public final int kind;

    public FailureThrower(int i) {
        this.kind = i;
    }

    public static void throwClassCastException() {
        throw new ClassCastException();
    }

    /**
     * The message is str, obj, obj2, the int, then obj3, with no separators: prefix "x=" with 1,
     * 2, index 3 and "!" yields "x=123!".
     */
    public static void throwIllegalArgumentWithDetails(int i, Object obj, Object obj2, Object obj3, String str) {
        StringBuilder append = new StringBuilder(str).append(obj).append(obj2).append(i).append(obj3);
        String sb = append.toString();
        throw new IllegalArgumentException(sb);
    }

    public static void throwIllegalArgumentWithIndex(int i, String str) {
        StringBuilder append = new StringBuilder(str).append(i);
        String sb = append.toString();
        throw new IllegalArgumentException(sb);
    }

    /**
     * The index is appended to the caller's builder, so the passed StringBuilder is changed before
     * the throw.
     */
    public static void throwIndexOutOfBounds(int i, StringBuilder sb) {
        sb.append(i);
        String sb2 = sb.toString();
        throw new IndexOutOfBoundsException(sb2);
    }

    public static void throwIllegalStateWithDetails(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder append = new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4);
        String sb = append.toString();
        throw new IllegalStateException(sb);
    }

    @Override
    public final void visit(SourceInfo sourceInfo, RequestContext requestContext, List list) {
        switch (this.kind) {
            case 1:
                sourceInfo.setItems(list);
                return;
            default:
                sourceInfo.setItems(list);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((SourceInfo) obj).start();
                return;
            case 4:
                ((SourceInfo) obj).stop();
                return;
            case 5:
                ((SourceInfo) obj).pause();
                return;
            case 6:
                ((SourceInfo) obj).prepare();
                return;
            case 8:
                ((SourceInfo) obj).release();
                return;
            default:
                ((SourceInfo) obj).reset();
                return;
        }
    }

    @Override
    public final Object map(Object obj) {
        switch (this.kind) {
            case 14:
                String str = (String) obj;
                CharFilter safeChars = Escaping.SAFE_CHARS;
                boolean allSafe = true;
                // Scans from the end and stops at the first character the safe-character filter
                // rejects.
                for (int k = str.length() - 1; k >= 0; k--) {
                    if (!safeChars.accepts(str.charAt(k))) {
                        allSafe = false;
                        break;
                    }
                }
                // A non-empty string made only of safe characters is returned unchanged; an empty
                // string is still quoted, giving just two double quotes.
                if (allSafe && !str.isEmpty()) {
                    return str;
                }
                // Quote the value, escaping CR, backslash and double quote.
                StringBuilder sb = new StringBuilder(str.length() + 16);
                sb.append('\"');
                for (int i = 0; i < str.length(); i++) {
                    char charAt = str.charAt(i);
                    // Only these three characters get a backslash prefix: input a"b becomes "a\"b"
                    // including the outer quotes.
                    if (charAt == '\r' || charAt == '\\' || charAt == '\"') {
                        sb.append('\\');
                    }
                    sb.append(charAt);
                }
                sb.append('\"');
                return sb.toString();
            case 15:
                Iterable iterable = (Collection) obj;
                int flags = ImmutableSetBase.FLAGS;
                // Input that is already an immutable counted set is returned as is, with no new
                // set built.
                if (iterable instanceof ImmutableSetBase) {
                    return (ImmutableSetBase) iterable;
                }
                boolean z2 = iterable instanceof ImmutableSetBase;
                int size = z2 ? ((Sized) ((ArrayImmutableSet) (ImmutableSetBase) iterable).getElements()).size() : 11;
                ImmutableSetBuilder immutableSetBuilder = new ImmutableSetBuilder();
                immutableSetBuilder.built = false;
                ArrayBuilder arrayBuilder = new ArrayBuilder();
                arrayBuilder.init(size);
                immutableSetBuilder.counts = arrayBuilder;
                if (z2) {
                    ImmutableSetBase immutableSetBase2 = (ImmutableSetBase) iterable;
                    ArrayBuilder arrayBuilder2 = immutableSetBase2 instanceof ArrayImmutableSet ? ((ArrayImmutableSet) immutableSetBase2).counts : null;
                    if (arrayBuilder2 != null) {
                        arrayBuilder.ensureCapacity(Math.max(arrayBuilder.size, arrayBuilder2.size));
                        int index = arrayBuilder2.size == 0 ? -1 : 0;
                        while (index >= 0) {
                            BoundsChecks.checkIndex(index, arrayBuilder2.size);
                            Object obj2 = arrayBuilder2.keys[index];
                            BoundsChecks.checkIndex(index, arrayBuilder2.size);
                            immutableSetBuilder.addCount(arrayBuilder2.values[index], obj2);
                            index++;
                            if (index >= arrayBuilder2.size) {
                                index = -1;
                            }
                        }
                    } else {
                        Set set = immutableSetBase2.getEntries();
                        ArrayBuilder arrayBuilder3 = immutableSetBuilder.counts;
                        arrayBuilder3.ensureCapacity(Math.max(arrayBuilder3.size, set.size()));
                        for (CountedEntry entry : (Iterable<CountedEntry>) immutableSetBase2.getEntries()) {
                            Object obj3 = entry.element;
                            immutableSetBuilder.addCount(entry.getCount(), obj3);
                        }
                    }
                } else {
                    // Each element of a plain collection is passed to the builder's add in
                    // iteration order.
                    for (Object item : iterable) {
                        immutableSetBuilder.add(item);
                    }
                }
                Objects.requireNonNull(immutableSetBuilder.counts);
                // An empty result returns the shared EMPTY set; otherwise built is set before the
                // counts are wrapped in a new set.
                if (immutableSetBuilder.counts.size == 0) {
                    return ArrayImmutableSet.EMPTY;
                }
                immutableSetBuilder.built = true;
                return new ArrayImmutableSet(immutableSetBuilder.counts);
            case 16:
                // Kinds 16 and 17 return the first or the second member of a ValuePair.
                return ((ValuePair) obj).first;
            case 17:
                return ((ValuePair) obj).second;
            case 18:
                ValueContext valueContext = (ValueContext) obj;
                ObjectSource objectSource = valueContext.getState().source;
                // Transforms the state's source through an ErrorReporter of kind 29 and copies the
                // results into an immutable list.
                return ImmutableListOf.copyOf(CollectionHelpers.transform(new ErrorReporter(29), objectSource));
            case 19:
                DataRecord dataRecord = (DataRecord) obj;
                dataRecord.getClass();
                RecordWriter recordWriter = ByteSinks.DEFAULT;
                recordWriter.getClass();
                // Serializes the record with the default writer into an in-memory buffer and
                // returns the buffer's bytes.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    recordWriter.write(dataRecord, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            default:
                // Any other kind returns the input cast to MappedValue, throwing
                // ClassCastException for other types.
                return (MappedValue) obj;
        }
    }

    @Override
    public final boolean check(int i, int i2, int i3, int i4, int i5) {
        // Accepts two fixed patterns in the second to fourth arguments; the fifth must then match
        // its expected code, unless the first argument is 2, which waives that last check.
        if (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) {
            return true;
        }
        if (i2 == 77 && i3 == 76 && i4 == 76) {
            return i5 == 84 || i == 2;
        }
        return false;
    }

    @Override
    public final Descriptor[] getDescriptors() {
        switch (this.kind) {
            case 24:
                // Kind 24 yields one sized descriptor for the primary schema entry with 16 as its
                // second argument; other kinds yield one default descriptor.
                return new Descriptor[]{new SizedDescriptor(SchemaConstants.PRIMARY, 16)};
            default:
                return new Descriptor[]{new DefaultDescriptor()};
        }
    }

    @Override
    public final Object applyValue(CallContext callContext, RequestContext requestContext, int i) {
        switch (this.kind) {
            // Kinds 3, 7, 9 and 11 null-check the call context through getClass and then always
            // throw ClassCastException.
            case 3:
                callContext.getClass();
                throw new ClassCastException();
            case 7:
                callContext.getClass();
                throw new ClassCastException();
            case 9:
                callContext.getClass();
                throw new ClassCastException();
            case 11:
                callContext.getClass();
                throw new ClassCastException();
            default:
                // Other kinds bind the request context to the call context before returning an
                // error result with status -6.
                callContext.bind(requestContext);
                return Results.fromError(new StatusError(-6));
        }
    }

    public FailureThrower(int i, Object obj) {
        this.kind = i;
    }
}
