package systeminfo

/**
 * Wrapper interface which acts as in-memory container.
 */
interface ValueHolder {
    /**
     * Get value.
     */
    fun get(): String

    /**
     * Set value.
     */
    fun set(value: String)
}
