/*
 * Hosts a Compose screen that shows the Airbnb filter prompt and closes itself after either
 * outcome. Each callback first passes the choice to the view model, either applying the filter or
 * recording how the prompt was closed, and then calls finish, so the activity never stays open
 * after a decision.
 */
package com.symevia.ui.matches.airbnbprompt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import com.symevia.App
import app.ui.common.ApartmentListTheme
import ui.matches.airbnbprompt.AirbnbPrompt
import ui.matches.airbnbprompt.AirbnbPromptViewModel

/**
 * The activity that displays the Airbnb filter prompt.
 */
class AirbnbPromptActivity: ComponentActivity() {

    /**
     * Returns an intent that can be used to start this activity.
     */
    companion object {
        fun createIntent(activity: Activity): Intent =
            Intent(activity, AirbnbPromptActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes through a lazy delegate that uses a factory from the app's UI
        // component. Because it is read only inside the callbacks, it is created on the first
        // apply or close.
        val model: AirbnbPromptViewModel by viewModels{ App.component.uiComponent }

        setContent {
            ApartmentListTheme {
                AirbnbPrompt(
                    onFilterApply = {
                        model.applyAirbnbFilter()
                        finish()
                    },
                    onClose = { interaction ->
                        model.trackPromptClose(interaction)
                        finish()
                    },
                    Modifier.windowInsetsPadding(WindowInsets.navigationBars),
                )
            }
        }
    }
}
