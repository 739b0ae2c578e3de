package app.mvi

import Pe.b_2

/**
 * Adapts a Kotlin reducer lambda to the b_2 interface used by the reducer subscription.
 */
internal class ReducerBiFunction<VM>(private val reducer: (VM, MviEvent) -> VM) : b_2<VM, MviEvent, VM> {
    override fun apply(t1: VM, t2: MviEvent): VM {
        return reducer(t1, t2)
    }
}
