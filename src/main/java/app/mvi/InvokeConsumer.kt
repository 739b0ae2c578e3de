package app.mvi

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin (T) -> Unit lambda to the Consumer interface, calling it for each item.
 */
internal class InvokeConsumer<T>(private val consumer: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        consumer.invoke(t)
    }
}
