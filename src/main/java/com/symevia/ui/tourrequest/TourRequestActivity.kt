/*
 * Hosts the tour request screen, inflated from tour_request_activity. createIntent stores the
 * rental id, screen source, optional click origin and optional category code as string extras.
 * onCreate reads those keys back and dispatches them to the injected view model as an InitEvent
 * before attaching a Navigator; onDestroy detaches it.
 */
package com.symevia.ui.tourrequest

import app.analytics.ScreenSource
import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.symevia.App
import com.symevia.R
import com.symevia.data.api.ClickOrigin
import app.navigation.Navigator
import tourrequest.TourRequestViewModel

class TourRequestActivity : BaseActivity<TourRequestAction, TourRequestViewModel>() {
    override val layoutId = R.layout.tour_request_activity

    companion object {
        fun createIntent(
            context: Context,
            rentalId: String,
            source: ScreenSource,
            clickOrigin: ClickOrigin?,
            categoryCode: String? = null
        ): Intent {
            val intent = Intent(context, TourRequestActivity::class.java)
            intent.putExtra("rental_id", rentalId)
            intent.putExtra("event_source", source.value)
            // A null origin stores a null extra. onCreate then reads null, the ?.let skips
            // fromValue, and InitEvent receives a null clickOrigin.
            intent.putExtra("click_origin", clickOrigin?.value)
            intent.putExtra("category_code", categoryCode)
            return intent
        }
    }

    lateinit var model: com.symevia.ui.tourrequest.TourRequestViewModel

    override val viewModel: com.symevia.ui.tourrequest.TourRequestViewModel
        get() = this.model

    init {
        // Injection happens at construction, before onCreate touches the lateinit model.
        App.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val eventSource = intent?.extras?.getString("event_source")?.let {
            ScreenSource.fromValue(it)
        }
        val rentalId: String? = intent?.extras?.getString("rental_id")
        val actionSource: ClickOrigin? = intent?.extras?.getString("click_origin")?.let {
            ClickOrigin.fromValue(it)
        }
        val categoryCode: String? = intent?.extras?.getString("category_code")

        // requireNotNull fails fast with IllegalArgumentException when the rental id or source
        // extra is missing. The other two fields may be null.
        this.model.dispatch(
            com.symevia.ui.tourrequest.TourRequestViewModel.InitEvent(
                rentalId = requireNotNull(rentalId),
                source = requireNotNull(eventSource),
                clickOrigin = actionSource,
                categoryCode = categoryCode
            )
        )
        this.model.setNavigator(Navigator(this))
    }

    override fun onDestroy() {
        // Dropping the Navigator before super.onDestroy leaves the view model holding nothing tied
        // to this activity.
        model.setNavigator(null)
        super.onDestroy()
    }
}
