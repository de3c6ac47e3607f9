package unnamed;

/**
 * A view manager whose views hold children.
 */
public interface ViewParentManager {
}
