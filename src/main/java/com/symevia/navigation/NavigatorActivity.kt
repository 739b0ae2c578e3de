/*
 * Injects a Navigator built on this activity into its model after creation and clears it on
 * destroy, so routing only reaches a live activity.
 */
package com.symevia.navigation

import android.os.Bundle
import app.navigation.Navigator
import cc.femto.kommon.mvi.Intent
import cc.femto.kommon.ui.activity.ModelViewIntentActivity

/**
 * An [Activity] whose [Model] implements [NavigatorModel]
 *
 * Handles injecting/removing a [Navigator]
 */
abstract class NavigatorActivity<INTENT : Intent, VM> : ModelViewIntentActivity<INTENT, VM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Rejects any model that is not a NavigatorModel at creation; onDestroy casts to it
        // without checking.
        when (val model = model()) {
            is NavigatorModel<*, *> -> model.inject(Navigator(this))
            else -> throw AssertionError("Model needs to inherit from `NavigatorModel`")
        }
    }

    override fun onDestroy() {
        (model() as NavigatorModel<*, *>).inject(null)
        super.onDestroy()
    }
}
