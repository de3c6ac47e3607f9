package unnamed;

public interface Emptiable {
    boolean isEmpty();
}
