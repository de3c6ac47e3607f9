package unnamed;

/** A factory of the data sources that media sources read from. */
public interface StreamSourceFactory {
}
