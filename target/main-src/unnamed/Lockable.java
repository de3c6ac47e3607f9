package unnamed;

public interface Lockable {
    public void lock();

    public void unlock();
}
