package app.mvi

import Pe.e_2

/**
 * Adapts a Kotlin (T) -> Unit lambda to the e_2 interface, calling it for each item.
 */
internal class InvokeConsumer<T>(private val consumer: (T) -> Unit) : e_2<T> {
    override fun accept(t: T) {
        consumer.invoke(t)
    }
}
