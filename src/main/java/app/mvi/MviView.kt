package app.mvi

import Je.k_2

interface MviView<INTENT : LoginStateMarker, VM> {
    fun getIntents(): k_2<INTENT>

    /**
     * Receives the whole stream of view models, not a single state.
     */
    fun render(viewModel: k_2<VM>)
}
