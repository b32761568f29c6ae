package unnamed

/**
 * Represents a disposable resource.
 */
public interface Disposable {

    /**
     * Disposes a resource.
     */
    public fun dispose()
}
