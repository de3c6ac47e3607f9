package unnamed;

/** The drop shadow a shape draws with. */
public final class ShadowSettings {
}
