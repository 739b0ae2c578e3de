package app.navigation

import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import app.mvi.BaseMviViewModel
import app.mvi.LoginStateMarker

/**
 * A ViewModel base class for all models that might need to navigate. A Model must inherit
 * from NavigatorModel so that [NavigatorActivity] can set and unset its navigator.
 */
abstract class NavigatorModel<INTENT : LoginStateMarker, VM : Any> : BaseMviViewModel<INTENT, VM>() {

    private var navigator: Navigator? = null

    /**
     * The navigator of this model. It is set and cleared in [NavigatorActivity].
     */
    protected fun getNavigator(): Navigator? = navigator

    fun setNavigator(navigator: Navigator?) {
        this.navigator = navigator
    }

    override fun bind(intents: Observable<INTENT>) {
        // super.bind runs first; both logging subscriptions are then added to disposables and
        // share their lifetime.
        super.bind(intents)

        // log intents
        disposables.plusAssign(intents.subscribe {
            Timber.v("intent: $it")
        })

        disposables.plusAssign(events.subscribe {
            Timber.v("state mutation: $it")
        })
    }
}
