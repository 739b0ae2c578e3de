package app.base

import android.os.Bundle
import app.mvi.LoginStateMarker
import app.mvi.MviView
import app.mvi.MviViewModel

/**
 * A [HostActivity] whose content view is an [MviView]: the view's intents go to [viewModel] and
 * the view renders the view model's states. The view model is disposed with the activity.
 */
abstract class BaseActivity<INTENT : LoginStateMarker, VM> : HostActivity() {

    abstract val viewModel: MviViewModel<INTENT, VM>

    val currentViewModel: MviViewModel<INTENT, VM>
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val view = contentView as MviView<INTENT, VM>
        viewModel.bind(view.intents)
        view.render(viewModel.getStates())
    }

    override fun onDestroy() {
        viewModel.dispose()
        super.onDestroy()
    }
}
