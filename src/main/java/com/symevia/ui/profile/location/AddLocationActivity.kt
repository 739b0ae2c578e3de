/*
 * Hosts the add-location screen: it injects its permission controller and preferences model, gives
 * the model a Navigator for this activity while the activity lives, and registers the location
 * permission launcher.
 */
package com.symevia.ui.profile.location

import android.os.Bundle
import base.BaseActivity
import com.symevia.App
import com.symevia.R
import javax.inject.Inject
import app.mvi.LoginStateMarker
import app.navigation.Navigator
import permissions.LocationController
import permissions.LocationHost
import permissions.setUpLocationLauncher
import app.preferences.AddLocationViewModel
import app.preferences.UserPreferencesViewModel

class AddLocationActivity : BaseActivity<LoginStateMarker, AddLocationViewModel>(),
    LocationHost {

    @Inject
    override lateinit var locationPermissionHandler: LocationController

    @Inject
    lateinit var model: UserPreferencesViewModel

    override val viewModel get() = model

    override val layoutId: Int
        get() = R.layout.activity_add_location

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit model and permission handler are
        // set before any code reached from the base onCreate reads them.
        App.component.inject(this)
        super.onCreate(savedInstanceState)
        model.setNavigator(Navigator(this))
        setUpLocationLauncher()
    }

    override fun onDestroy() {
        // Clears the navigator set in onCreate so the model stops holding the Navigator built
        // around this activity once it is destroyed.
        model.setNavigator(null)
        super.onDestroy()
    }

}
