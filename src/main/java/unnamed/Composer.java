package unnamed;

/** The composer that composable functions receive (Compose's runtime is not rebuilt here). */
public interface Composer {
}
