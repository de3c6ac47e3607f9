package unnamed;

/** The application module that AppComponent is built with. */
public final class AppModule {
}
