package app.mvi

import io.reactivex.functions.BiFunction

/**
 * Adapts a Kotlin reducer lambda to the BiFunction interface used by the reducer subscription.
 */
internal class ReducerBiFunction<VM : Any>(private val reducer: (VM, MviEvent) -> VM) : BiFunction<VM, MviEvent, VM> {
    override fun apply(t1: VM, t2: MviEvent): VM {
        return reducer(t1, t2)
    }
}
