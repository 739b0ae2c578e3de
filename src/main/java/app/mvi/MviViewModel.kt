/*
 * Binds intent streams, exposes resulting states, and releases subscriptions on dispose.
 */
package app.mvi

import io.reactivex.Observable

interface MviViewModel<INTENT : LoginStateMarker, VM> {
    fun bind(intents: Observable<INTENT>)

    fun getStates(): Observable<VM>

    fun dispose()
}
