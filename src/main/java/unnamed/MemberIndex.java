package unnamed;

/** The index of the members a scope declares. */
public interface MemberIndex {
}
