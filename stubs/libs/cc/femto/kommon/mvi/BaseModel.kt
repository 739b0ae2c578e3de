// Stands in for cc.femto.kommon.mvi.BaseModel (femto "kommon" Android toolkit, not on Maven Central):
// the MVI model. attach turns intents into events (eventsFrom), reduces every event into the view
// model starting from initialViewModel, and starts the side effects; detach ends all of it.
package cc.femto.kommon.mvi

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

abstract class BaseModel<I, VM> {

    protected val disposables = CompositeDisposable()

    /** The latest view model; value is null until the first attach. */
    protected val viewModel: BehaviorSubject<VM> = BehaviorSubject.create()

    private val events = PublishSubject.create<Event>().toSerialized()

    protected abstract fun initialViewModel(): VM

    protected abstract fun eventsFrom(intents: Observable<I>): Observable<out Event>

    protected abstract fun reduce(model: VM, event: Event): VM

    protected open fun sideEffectsFrom(intents: Observable<I>): CompositeDisposable = CompositeDisposable()

    /**
     * The reducer subscribes first and the event sources last, so every event (also one emitted
     * at once on subscription) is in the view model before side effects see it.
     */
    open fun attach(intents: Observable<I>) {
        disposables.add(events.scan<VM & Any>(initialViewModel()!!) { model, event -> reduce(model, event)!! }
            .subscribe { viewModel.onNext(it) })
        disposables.add(sideEffectsFrom(intents))
        disposables.add(eventsFrom(intents).subscribe { events.onNext(it) })
    }

    /** Clears, not disposes, so a later attach works again. */
    fun detach() {
        disposables.clear()
    }

    fun dispatchEvent(event: Event) {
        events.onNext(event)
    }

    fun events(): Observable<Event> = events

    fun viewModel(): Observable<VM> = viewModel
}
