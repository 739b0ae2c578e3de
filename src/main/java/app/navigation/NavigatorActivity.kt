package app.navigation

import android.os.Bundle
import base.BaseActivity
import app.mvi.LoginStateMarker

/**
 * A BaseActivity that also handles initializing and clearing a NavigatorModel's navigator.
 */
abstract class NavigatorActivity<INTENT : LoginStateMarker, VM : Any> : BaseActivity<INTENT, VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ViewModel must inherit from NavigatorModel
        (viewModel as? NavigatorModel<INTENT, VM>
            ?: throw AssertionError("Model needs to inherit from `NavigatorModel`")).setNavigator(Navigator(this))
    }

    override fun onDestroy() {
        (viewModel as NavigatorModel<INTENT, VM>).setNavigator(null)
        super.onDestroy()
    }
}
