package unnamed;

/** A value that the callbacks naming it pass along. */
public interface AttachInfo {
}
