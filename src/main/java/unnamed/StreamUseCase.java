package unnamed;

/** The camera2 stream use case of a surface. */
public enum StreamUseCase {
    DEFAULT
}
