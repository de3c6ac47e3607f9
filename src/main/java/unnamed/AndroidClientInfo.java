package unnamed;

/** The Android device part of a ClientInfo. */
public final class AndroidClientInfo {
}
