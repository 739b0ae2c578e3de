// Stands in for cc.femto.kommon.mvp.MvpBasePresenter (femto "kommon" Android toolkit, not on Maven
// Central): holds the attached view and the presenter's subscriptions.
package cc.femto.kommon.mvp

import io.reactivex.disposables.CompositeDisposable

abstract class MvpBasePresenter<V : MvpView> {

    /** The attached view, null while none is attached. */
    var view: V? = null
        private set

    protected val disposables = CompositeDisposable()

    fun attachView(view: V) {
        this.view = view
        onAttach(view)
    }

    /** onDetach runs while the view is still set; the subscriptions end before it is dropped. */
    fun detachView() {
        onDetach()
        disposables.clear()
        view = null
    }

    protected open fun onAttach(view: V) {}

    protected open fun onDetach() {}
}
