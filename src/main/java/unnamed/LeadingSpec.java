package unnamed;

/** The leading element of a button group. */
public interface LeadingSpec {
}
