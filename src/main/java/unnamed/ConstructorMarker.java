package unnamed;

/** Kotlin's marker parameter of synthetic default-argument constructors. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
