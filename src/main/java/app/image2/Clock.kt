package app.image2

/**
 * A wrapper around obtaining the current timestamp.
 */
public object Clock {
    /**
     * Defaults to wall-clock milliseconds; now() returns whatever this provider gives.
     */
    private var currentTimeProvider: () -> Long = System::currentTimeMillis

    public fun now(): Long = currentTimeProvider()
}
