package unnamed;

import java.util.Objects;

/** A class lookup in a package scope, keyed by the name and the known source (or null). */
public final class ClassRequest {
    public final DeclarationName name;
    public final ClassSource source;

    public ClassRequest(DeclarationName name, ClassSource source) {
        this.name = name;
        this.source = source;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClassRequest && ((ClassRequest) o).name.equals(name) && Objects.equals(((ClassRequest) o).source, source);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
