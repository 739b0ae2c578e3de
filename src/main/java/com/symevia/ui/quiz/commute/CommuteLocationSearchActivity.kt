/*
 * Hosts the commute location search screen: it inflates commute_location_search and supplies the
 * presenter, injected in init, as its view model.
 */
package com.symevia.ui.quiz.commute

import app.navigation.NavigatorActivity
import com.symevia.App
import com.symevia.R
import javax.inject.Inject

class CommuteLocationSearchActivity : NavigatorActivity<CommuteEntry, CommuteLocationSearchViewModel>() {
    @Inject lateinit var model: CommuteLocationPresenter

    override val layoutId get() = R.layout.commute_location_search
    override val viewModel get() = model

    init {
        App.component.inject(this)
    }
}
