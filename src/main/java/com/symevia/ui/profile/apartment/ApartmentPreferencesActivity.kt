package com.symevia.ui.profile.apartment

import base.HostActivity
import com.symevia.R

/**
 * Only supplies the preferences layout resource to HostActivity.
 */
class ApartmentPreferencesActivity : HostActivity() {

    /**
     * @return res id of the layout
     */
    override val layoutId: Int
        get() = R.layout.activity_apartment_preferences
}
