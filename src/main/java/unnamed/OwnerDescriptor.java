package unnamed;

/** The package that a PackageMemberScope gives the members of. */
public final class OwnerDescriptor {
}
