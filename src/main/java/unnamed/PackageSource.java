package unnamed;

import java.util.Set;

/**
 * A Java package: its name and the names of its classes, or null where they can't be listed (a
 * class loader lists none); its classes are loaded by name.
 */
public final class PackageSource implements Declaration {
    public final String name;
    public final Set<String> classNames;

    public PackageSource(String name, Set<String> classNames) {
        this.name = name;
        this.classNames = classNames;
    }

    /** The package's class of that simple name, or null where it has none. */
    public ClassSource findClass(String simpleName) {
        try {
            return new ClassSource(Class.forName(name + "." + simpleName, false, PackageSource.class.getClassLoader()));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Override
    public Declaration owner() {
        return null;
    }
}
