/*
 * Holds one string in an AtomicReference, so get on any thread sees the latest completed set.
 */
package systeminfo

import java.util.concurrent.atomic.AtomicReference

internal class AtomicValueStore(initialVersion: String) : ValueHolder {
    private val value: AtomicReference<String> = AtomicReference(initialVersion)

    override fun get(): String = value.get()

    override fun set(value: String) {
        this.value.set(value)
    }
}
