package unnamed;

/** The index of a scope that declares no members. */
public final class EmptyMemberIndex implements MemberIndex {
    public static final EmptyMemberIndex INSTANCE = new EmptyMemberIndex();
}
