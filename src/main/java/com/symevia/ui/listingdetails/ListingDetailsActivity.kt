/*
 * Shows one rental listing on a model-view-intent screen. Callers build its launch intent with
 * newIntent. onCreate reads the rental id, event source and tint back from the extras and sends
 * them to the injected model as an init event. It then gives the model a Navigator tied to this
 * activity, which onDestroy removes again.
 */
package com.symevia.ui.listingdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorInt
import cc.femto.kommon.extensions.color
import cc.femto.kommon.ui.activity.ModelViewIntentActivity
import com.symevia.App
import com.symevia.R
import com.symevia.navigation.Navigator
import com.symevia.util.analytics.EventSource
import javax.inject.Inject

class ListingDetailsActivity : ModelViewIntentActivity<ListingDetailsIntent, ListingDetailsViewModel>() {
    companion object {
        const val EXTRA_RENTAL_ID = "rental_id"
        const val EXTRA_SOURCE = "source"
        const val EXTRA_TINT_COLOR = "tint_color"

        fun newIntent(
            context: Context,
            rentalId: String,
            source: EventSource,
            @ColorInt tintColor: Int = color(R.color.burple)
        ): Intent =
            Intent(context, ListingDetailsActivity::class.java).apply {
                putExtra(EXTRA_RENTAL_ID, rentalId)
                putExtra(EXTRA_SOURCE, source.value)
                putExtra(EXTRA_TINT_COLOR, tintColor)
            }
    }

    @Inject
    lateinit var model: ListingDetailsModel

    override fun model(): ListingDetailsModel = model

    init {
        // Injection runs when the activity is constructed, so model is set before onCreate and
        // before the base class calls model().
        App.component.inject(this)
    }

    override fun layout() = R.layout.listing_details_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rentalId = intent?.extras?.getString(EXTRA_RENTAL_ID)
        val source = intent?.extras?.getString(EXTRA_SOURCE)?.let { EventSource.fromValue(it) }
        val tintColor = intent?.extras?.getInt(EXTRA_TINT_COLOR) ?: this.color(R.color.burple)
        // requireNotNull throws IllegalArgumentException when the rental id is missing or the
        // source resolves to null.
        model.dispatchEvent(
            ListingDetailsModel.InitEvent(
                rentalId = requireNotNull(rentalId),
                source = requireNotNull(source),
                tintColor = tintColor
            )
        )
        model.inject(Navigator(this))
    }

    override fun onDestroy() {
        // Clearing the Navigator stops the model from holding this activity after it is destroyed.
        model.inject(null)
        super.onDestroy()
    }
}
