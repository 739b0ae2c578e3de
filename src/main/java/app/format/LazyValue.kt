package app.format

/**
 * A value made by initializer on first read and kept until reset, after which the next read makes
 * a new one.
 */
class LazyValue<T : Any>(private val initializer: () -> T) {

    private var cached: T? = null

    val value: T
        get() = cached ?: initializer().also { cached = it }

    fun reset() {
        cached = null
    }
}
