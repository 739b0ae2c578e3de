// Stands in for cc.femto.kommon.mvi.View (femto "kommon" Android toolkit, not on Maven Central):
// the MVI view side, which hands out its intents and renders the view model stream it is given.
package cc.femto.kommon.mvi

import io.reactivex.Observable

interface View<I, VM> {
    fun intents(): Observable<I>

    fun attach(viewModel: Observable<VM>)
}
