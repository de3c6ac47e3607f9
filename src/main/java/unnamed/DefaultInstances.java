/*
 * Holds one DefaultHandle, created at class load and shared by every caller.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final DefaultHandle sharedInstance = new DefaultHandle();
}
