/*
 * Factory and shared constants for error types. It builds error scopes, error class descriptors
 * and error type values from a kind and string arguments, and tests whether a declaration belongs
 * to an error class. createErrorClass chains into createErrorClassDescriptor and
 * createErrorClassWithSupertypes, which in turn creates an error-type scope named after the
 * descriptor. The static fields are shared instances built once at class initialisation.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ErrorTypes {
    public static final ErrorTypes INSTANCE = new ErrorTypes();
    public static final ErrorModule errorTypeKind = ErrorModule.INSTANCE;
    /**
     * This is a shared placeholder stub, named with the formatted text "<Error class: unknown
     * class>".
     */
    public static final ErrorClassStub errorClassStub = new ErrorClassStub(NameFactory.fromText(String.format("<Error class: %s>", "unknown class")));
    public static final ErrorTypeValue cyclicSupertypesError = createErrorClass(ErrorKind.CYCLIC_SUPERTYPES, new String[0]);
    public static final ErrorTypeValue errorPropertyTypeError = createErrorClass(ErrorKind.ERROR_PROPERTY_TYPE, new String[0]);
    public static final Set errorTypeSet = SetFactory.single(new ErrorEntry());

    /**
     * strict chooses StrictErrorScope over ErrorScope. The varargs array is copied, so later
     * changes to the caller's array don't reach the scope.
     */
    public static final ErrorScope createErrorType(ErrorScopeKind kind, boolean strict, String... arguments) {
        if (strict) {
            return new StrictErrorScope(kind, Arrays.copyOf(arguments, arguments.length));
        }
        return new ErrorScope(kind, Arrays.copyOf(arguments, arguments.length));
    }

    public static final ErrorScope createErrorScope(ErrorScopeKind kind, String... arguments) {
        return createErrorType(kind, false, Arrays.copyOf(arguments, arguments.length));
    }

    /**
     * The descriptor and the error value each get their own copy of the arguments, and supertypes
     * is always the empty list here.
     */
    public static final ErrorTypeValue createErrorClass(ErrorKind kind, String... arguments) {
        String[] copy = Arrays.copyOf(arguments, arguments.length);
        ErrorShape errorShape = createErrorClassDescriptor(kind, Arrays.copyOf(copy, copy.length));
        return createErrorClassWithSupertypes(kind, EmptyItemList.INSTANCE, errorShape, Arrays.copyOf(copy, copy.length));
    }

    public static ErrorShape createErrorClassDescriptor(ErrorKind kind, String... arguments) {
        return new ErrorShape(kind, Arrays.copyOf(arguments, arguments.length));
    }

    public static ErrorTypeValue createErrorClassWithSupertypes(ErrorKind kind, List supertypes, TypeShape typeShape, String... arguments) {
        // The scope's argument is the shape's toString, so each error type's scope carries its
        // descriptor text.
        return new ErrorTypeValue(typeShape, createErrorScope(ErrorScopeKind.ERROR_TYPE_SCOPE, typeShape.toString()), kind, supertypes, false, Arrays.copyOf(arguments, arguments.length));
    }

    /**
     * True when the declaration is an error class stub, is owned by one, or is the shared
     * errorTypeKind module; null gives false.
     */
    public static final boolean isErrorType(Declaration declaration) {
        if (declaration != null) {
            return (declaration instanceof ErrorClassStub) || (declaration.owner() instanceof ErrorClassStub) || declaration == errorTypeKind;
        }
        return false;
    }
}
