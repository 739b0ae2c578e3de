package base

import android.os.Bundle
import app.mvi.LoginStateMarker
import app.mvi.MviView
import app.mvi.MviViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * A HostActivity whose view model is bound to the layout's root view: the view's intents go to
 * the view model and the view model's states are rendered by the view.
 */
abstract class BaseActivity<INTENT : LoginStateMarker, VM : Any> : HostActivity() {

    abstract val viewModel: MviViewModel<INTENT, VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val view = contentView as? MviView<INTENT, VM>
        view?.render(viewModel.getStates().observeOn(AndroidSchedulers.mainThread()))
        viewModel.bind(view?.intents ?: Observable.never())
    }

    override fun onDestroy() {
        viewModel.dispose()
        super.onDestroy()
    }
}
