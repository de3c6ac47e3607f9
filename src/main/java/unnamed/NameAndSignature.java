/*
 * Identifies a member by owner, name, parameter text and return type, and precomputes fullName
 * from them. Equality and hashing use the four parts, not fullName.
 */
package unnamed;

public final class NameAndSignature {
  public final String owner;

  public final MemberName memberName;

  public final String parameters;

  public final String returnType;
  public final String fullName;

  public NameAndSignature(String owner, MemberName member, String parameters, String returnType) {
    super();
    this.owner = owner;
    this.memberName = member;
    this.parameters = parameters;
    this.returnType = returnType;
    // For owner "a/B", member "run", parameters "I" and return type "V", fullName becomes
    // "a/B.run(I)V", with the member's toString giving its part.
    String nameAndDescriptor = member + "(" + parameters + ")" + returnType;
    this.fullName = owner + "." + nameAndDescriptor;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NameAndSignature)) return false;
    NameAndSignature s = (NameAndSignature) o;
    return owner.equals(s.owner) && memberName.equals(s.memberName) && parameters.equals(s.parameters) && returnType.equals(s.returnType);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal instances hash alike; all four must be
    // non-null because both methods dereference them.
    int result = owner.hashCode();
    result = 31 * result + memberName.hashCode();
    result = 31 * result + parameters.hashCode();
    result = 31 * result + returnType.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "NameAndSignature(classInternalName=" + owner + ", name=" + memberName
        + ", parameters=" + parameters + ", returnType=" + returnType + ")";
  }

}
