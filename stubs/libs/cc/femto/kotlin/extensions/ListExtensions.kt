// Stands in for cc.femto.kotlin.extensions (femto Kotlin helpers, not on Maven Central): list
// toggling and conditional appending.
package cc.femto.kotlin.extensions

/** Without item if the list holds it, otherwise with item appended. */
fun <T> List<T>.toggle(item: T): List<T> = if (item in this) this - item else this + item

/** With item appended unless it is null. */
fun <T : Any> List<T>.plusIfNotNull(item: T?): List<T> = if (item != null) this + item else this

