package unnamed;

/** A provider that AppComponent holds for one of its bindings. */
public interface InstanceProvider {
}
