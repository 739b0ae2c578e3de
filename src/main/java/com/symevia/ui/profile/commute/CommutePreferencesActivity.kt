/*
 * Declares the screen that shows the commute preferences layout and builds the intent that
 * launches it, with an optional analytics source string.
 */
package com.symevia.ui.profile.commute

import app.analytics.ScreenSource
import android.content.Context
import android.content.Intent
import base.HostActivity
import com.symevia.R

class CommutePreferencesActivity : HostActivity() {
    override val layoutId: Int = R.layout.activity_commute_preferences

    enum class CommuteDestination {
        COMMUTE_PLACE_PICKER
    }

    /**
     * The "source" key must match the key that CommutePreferencesLayout reads, and a null source
     * adds no extra.
     */
    companion object IntentFactory {
        /**
         * Create intents for launching this activity
         */
        fun createIntent(
            context: Context,
            source: ScreenSource?
        ) = Intent(context, CommutePreferencesActivity::class.java)
            .apply { source?.let { putExtra("source", it.value) } }
    }
}
