package com.symevia.navigation

import app.navigation.Navigator
import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Intent
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

/**
 * A type of model that can be injected with a [navigator], so that it can easily route
 * to new screens.
 */
abstract class NavigatorModel<INTENT : Intent, VM> : BaseModel<INTENT, VM>() {
    /**
     * Null whenever no activity is attached, so check it before routing.
     */
    protected var navigator: Navigator? = null

    fun inject(navigator: Navigator?) {
        this.navigator = navigator
    }

    override fun attach(intents: Observable<INTENT>) {
        super.attach(intents)

        // Both logging subscriptions go into disposables and are disposed with the model's other
        // subscriptions.
        disposables += intents.subscribe { Timber.v("intent: $it") }
        disposables += events().subscribe { Timber.v("state mutation: $it") }
    }
}
