/*
 * Hosts the floor plan screen. createIntent builds the Intent that starts it and packs the rental
 * id, the ScreenSource value and the tint color as extras. FloorPlanLayout reads these extras back
 * with matching literal keys.
 */
package com.symevia.ui.floorplan

import android.content.Context
import android.content.Intent

import app.analytics.ScreenSource

import base.HostActivity

import com.symevia.R

class FloorPlanActivity : HostActivity() {
    companion object {
        private const val RENTAL_ID = "rental_id"
        private const val TINT_COLOR = "tint_color"
        private const val EVENT_SOURCE = "event_source"

        fun createIntent(
            context: Context,
            tintColor: Int,
            rentalId: String,
            source: ScreenSource
        ): Intent =
            Intent(context, FloorPlanActivity::class.java)
                .putExtra(RENTAL_ID, rentalId)
                .putExtra(EVENT_SOURCE, source.value)
                .putExtra(TINT_COLOR, tintColor)
    }

    override val layoutId = R.layout.activity_floor_plan
}
