/*
 * Hosts the quiz screen and wires location permission handling into it.
 */
package com.symevia.ui.quiz

import android.os.Bundle
import base.HostActivity
import com.symevia.App
import com.symevia.R
import javax.inject.Inject
import permissions.LocationController
import permissions.LocationHost
import permissions.setUpLocationLauncher

class QuizActivity : HostActivity(), LocationHost {

    @Inject
    override lateinit var locationPermissionHandler: LocationController

    override val layoutId = R.layout.quiz_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so locationPermissionHandler is already set when
        // the base-class setup runs.
        App.component.inject(this)
        super.onCreate(savedInstanceState)
        setUpLocationLauncher()
    }
}
