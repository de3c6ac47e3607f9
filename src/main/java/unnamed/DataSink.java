package unnamed;

/** Where an editor writes a value. */
public interface DataSink {
}
