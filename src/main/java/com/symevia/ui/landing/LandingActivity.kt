/*
 * Hosts the landing layout. Injection and the no-action-bar theme both happen before the base
 * onCreate, so the theme is applied during creation.
 */
package com.symevia.ui.landing

import android.os.Bundle
import base.HostActivity
import com.symevia.App
import com.symevia.R

class LandingActivity: HostActivity() {
  override val layoutId = R.layout.landing_activity

  override fun onCreate(savedInstanceState: Bundle?) {
    App.component.inject(this)
    setTheme(R.style.Theme_App_NoActionBar)
    super.onCreate(savedInstanceState)
  }
}
