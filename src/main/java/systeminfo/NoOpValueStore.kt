/*
 * Discards every value passed to set; get returns a constant.
 */
package systeminfo

internal class NoOpValueStore : ValueHolder {
    override fun get(): String {
        return ""
    }

    override fun set(value: String) { }
}
