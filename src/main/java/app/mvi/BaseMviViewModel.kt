package app.mvi

import Je.k_2

/**
 * Subclasses supply mapIntents, getInitialState and reduce. bind wires them so that every event
 * passes through reduce before a new state reaches getStates subscribers.
 */
abstract class BaseMviViewModel<INTENT : LoginStateMarker, VM> : MviViewModel<INTENT, VM> {

    protected val disposables = Ne.a_2()
    // Holds the latest view model for subscribers
    private val stateSubject: kf.a_2<VM> = kf.a_2.n1()
    // Events fed to the reducer
    private val eventSubject: kf.b_2<MviEvent> = kf.b_2.n1()

    protected val events: k_2<MviEvent>
        get() = eventSubject

    protected val stateChannel: kf.a_2<VM>
        get() = stateSubject


    @Suppress("MemberVisibilityCanBePrivate")
    fun dispatch(event: MviEvent) {
        eventSubject.e(event)
    }

    /**
     * Adds no extra subscriptions by default. Whatever a subclass returns is added to disposables,
     * so dispose releases it too.
     */
    protected open fun createIntentsDisposable(intents: k_2<INTENT>): Ne.a_2 {
        return Ne.a_2()
    }

    protected abstract fun mapIntents(intents: k_2<INTENT>): k_2<out MviEvent>

    protected abstract fun getInitialState(): VM

    private fun bindReducer(events: k_2<out MviEvent>,
                    initialViewModel: VM,
                    reducer: (VM, MviEvent) -> VM) {
        // The reducer runs on eventSubject, starting from initialViewModel. Each result is pushed
        // into stateSubject.
        disposables.c(
                eventSubject.E0(initialViewModel,  ReducerBiFunction(reducer))
                        .H()
                        .N0(InvokeConsumer(StateOnNext(stateSubject)))
        )

        // This is subscribed after the reducer, so mapped intents join events from dispatch in
        // eventSubject and are reduced the same way.
        disposables.c(
                events.N0(InvokeConsumer(EventOnNext(eventSubject)))
        )
    }

    private class StateOnNext<T>(private val receiver: kf.a_2<T>) : (T) -> Unit {
        override fun invoke(item: T) {
            receiver.e(item)
        }
    }

    private class EventOnNext(private val receiver: kf.b_2<MviEvent>) : (MviEvent) -> Unit {
        override fun invoke(item: MviEvent) {
            receiver.e(item)
        }
    }

    override fun bind(intents: k_2<INTENT>) {
        bindReducer(mapIntents(intents), getInitialState(), ::reduce)
        disposables.c(createIntentsDisposable(intents))
    }

    override fun getStates(): k_2<VM> = stateSubject

    override fun dispose() {
        disposables.f()
    }

    protected abstract fun reduce(model: VM, event: MviEvent): VM
}
