package unnamed;

/**
 * A class that answers the generated dynamicMethod calls.
 */
public interface DynamicMethodOwner {
    Object dynamicMethod(int method, LiteMessage argument);
}
