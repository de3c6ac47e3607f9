/*
 * Holds two DRM scheme UUIDs as constants, each built from its most and least significant halves.
 */
package unnamed;

import java.util.UUID;

/** The DRM scheme ids. */
public final class DrmSchemes {
    public static final UUID CLEARKEY_UUID = new UUID(-2129748144642739255L, 8654423357094679310L);
    public static final UUID PLAYREADY_UUID = new UUID(-7348484286925749626L, -6083546864340672619L);
}
