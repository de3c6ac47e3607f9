package unnamed;

/** The flags word of a Kotlin metadata element (read through FlagsPropertyReference). */
public class KotlinMetadataFlags {
    public int flags;
}
