package app.image2

/**
 * A simple interface to receive ImageLoader log messages.
 */
public interface Logger {

    /**
     * The minimum message level.
     */
    public fun getMinLevel(): Int
    /**
     * Either message or throwable may be null.
     */
    public fun log(tag: String, priority: Int, message: String?, throwable: Throwable?)
}
