/*
 * Turns a view's intents into events and folds each event into a state with the subclass reducer,
 * starting from the initial state. Each distinct state is republished to subscribers. Events reach
 * the reducer through one subject, from mapped intents or from dispatch, and nothing is reduced
 * until bind subscribes it.
 */
package app.mvi

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

abstract class BaseMviViewModel<INTENT : LoginStateMarker, VM : Any> : MviViewModel<INTENT, VM> {

    protected val disposables = CompositeDisposable()
    // Holds the latest view model for subscribers
    private val stateSubject: BehaviorSubject<VM> = BehaviorSubject.create()
    // Events fed to the reducer
    private val eventSubject: PublishSubject<MviEvent> = PublishSubject.create()

    protected val events: Observable<MviEvent>
        get() = eventSubject

    protected val stateChannel: BehaviorSubject<VM>
        get() = stateSubject


    /**
     * Events dispatched before bind are lost, because the subject has no subscriber yet and keeps
     * no history.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun dispatch(event: MviEvent) {
        eventSubject.onNext(event)
    }

    protected open fun createIntentsDisposable(intents: Observable<INTENT>): CompositeDisposable {
        return CompositeDisposable()
    }

    protected abstract fun mapIntents(intents: Observable<INTENT>): Observable<out MviEvent>

    protected abstract fun getInitialState(): VM

    /**
     * The reducer is subscribed before the mapped events so that events emitted during
     * subscription are not dropped. scan emits the initial state at once, and distinctUntilChanged
     * suppresses a state equal to the previous one.
     */
    private fun bindReducer(events: Observable<out MviEvent>,
                    initialViewModel: VM,
                    reducer: (VM, MviEvent) -> VM) {
        disposables.add(
                eventSubject.scan(initialViewModel,  ReducerBiFunction(reducer))
                        .distinctUntilChanged()
                        .subscribe(InvokeConsumer(StateOnNext(stateSubject)))
        )

        disposables.add(
                events.subscribe(InvokeConsumer(EventOnNext(eventSubject)))
        )
    }

    private class StateOnNext<T : Any>(private val receiver: BehaviorSubject<T>) : (T) -> Unit {
        override fun invoke(item: T) {
            receiver.onNext(item)
        }
    }

    private class EventOnNext(private val receiver: PublishSubject<MviEvent>) : (MviEvent) -> Unit {
        override fun invoke(item: MviEvent) {
            receiver.onNext(item)
        }
    }

    /**
     * A second bind starts another fold from the initial state that writes into the same state
     * subject.
     */
    override fun bind(intents: Observable<INTENT>) {
        bindReducer(mapIntents(intents), getInitialState(), ::reduce)
        disposables.add(createIntentsDisposable(intents))
    }

    override fun getStates(): Observable<VM> = stateSubject

    /**
     * Anything added to a disposed CompositeDisposable is disposed at once, so binding after this
     * has no lasting effect.
     */
    override fun dispose() {
        disposables.dispose()
    }

    protected abstract fun reduce(model: VM, event: MviEvent): VM
}
