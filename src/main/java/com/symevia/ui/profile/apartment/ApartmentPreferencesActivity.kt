package com.symevia.ui.profile.apartment

import app.activity.HostActivity
import com.symevia.R

/**
 * Only supplies the preferences layout resource to HostActivity.
 */
class ApartmentPreferencesActivity : HostActivity() {

    /**
     * @return res id of the layout
     */
    override val layoutResId: Int
        get() = R.layout.activity_apartment_preferences
}
