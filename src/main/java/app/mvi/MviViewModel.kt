package app.mvi

import Je.k_2

/**
 * In BaseMviViewModel, the subscriptions that bind creates are the ones dispose releases.
 */
interface MviViewModel<INTENT : LoginStateMarker, VM> {
    fun bind(intents: k_2<INTENT>)

    fun getStates(): k_2<VM>

    fun dispose()
}
