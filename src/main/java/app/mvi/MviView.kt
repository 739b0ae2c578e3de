/*
 * Exposes user intents and renders a stream of view models.
 */
package app.mvi

import io.reactivex.Observable

interface MviView<INTENT : LoginStateMarker, VM> {
    val intents: Observable<INTENT>

    fun render(viewModel: Observable<VM>)
}
