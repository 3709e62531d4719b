package unnamed;

/** Receives the result of an ad operation. */
public interface ResultListener<T> {
    /**
     * The only abstract method, so a lambda can implement this listener.
     */
    void onResult(T result);
}
