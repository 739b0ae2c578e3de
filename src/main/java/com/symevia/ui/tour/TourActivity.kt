/*
 * Screen hosting the tour flow: newIntent packs the rental id, event source and optional category
 * code into extras, and onCreate reads them back and sends an InitEvent to the injected TourModel.
 * It then gives the model a Navigator, which onDestroy clears.
 */
package com.symevia.ui.tour

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cc.femto.kommon.ui.activity.ModelViewIntentActivity
import com.symevia.App
import com.symevia.R
import com.symevia.navigation.Navigator
import com.symevia.util.analytics.EventSource
import javax.inject.Inject

class TourActivity: ModelViewIntentActivity<TourIntent, TourViewModel>() {
    companion object {
        private const val RENTAL_ID = "rental_id"
        private const val EVENT_SOURCE = "event_source"
        private const val CATEGORY_CODE = "category_code"

        fun newIntent(context: Context, rentalId: String, source: EventSource, categoryCode: String? = null): Intent {
            return Intent(context, TourActivity::class.java).apply {
                putExtra(RENTAL_ID, rentalId)
                putExtra(EVENT_SOURCE, source.value)
                putExtra(CATEGORY_CODE, categoryCode)
            }
        }
    }

    @Inject
    lateinit var model: TourModel

    init {
        // Injection runs at construction, so model is set before model() or onCreate use it.
        App.component.inject(this)
    }

    override fun model(): TourModel = model

    override fun layout(): Int = R.layout.tour_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rentalId = intent?.extras?.getString(RENTAL_ID)
        // The source travels as its string value and is mapped back with fromValue.
        val source = intent?.extras?.getString(EVENT_SOURCE)?.let { EventSource.fromValue(it) }
        val categoryCode = intent?.extras?.getString(CATEGORY_CODE)
        // requireNotNull throws IllegalArgumentException if the rental id or source is missing.
        model.dispatchEvent(TourModel.InitEvent(requireNotNull(rentalId), requireNotNull(source), categoryCode))
        model.inject(Navigator(this))
    }

    override fun onDestroy() {
        model.inject(null)
        super.onDestroy()
    }
}
