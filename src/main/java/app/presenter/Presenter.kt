package app.presenter

import Ne.a_2

open class Presenter<V : BaseView> {
    var view: V? = null
        private set

    val disposables = a_2()

    /**
     * Replaces any attached view without calling detach first.
     */
    open fun attach(view: V) {
        this.view = view
    }

    open fun detach() {
        disposables.f()

        this.view = null
    }
}
