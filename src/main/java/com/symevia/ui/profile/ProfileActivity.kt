/*
 * Shows the profile screen by setting profile_activity as the layout id of this HostActivity
 * subclass.
 */
package com.symevia.ui.profile

import base.HostActivity
import com.symevia.R

class ProfileActivity : HostActivity() {

  override val layoutId: Int = R.layout.profile_activity
}
