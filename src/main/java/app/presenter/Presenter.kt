/*
 * Holds a view from attach until detach. Detach first clears the shared subscriptions, which
 * leaves the container usable after a later attach.
 */
package app.presenter

import io.reactivex.disposables.CompositeDisposable

open class Presenter<V : PresenterView> {
    var view: V? = null
        private set

    val disposables = CompositeDisposable()

    open fun attach(view: V) {
        this.view = view
    }

    open fun detach() {
        disposables.clear()

        this.view = null
    }
}
