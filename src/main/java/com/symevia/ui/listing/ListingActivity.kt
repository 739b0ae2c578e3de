/*
 * Shows one rental listing. createIntent packs the rental id, the screen source and several launch
 * flags into Intent extras, and onCreate reads them back and passes them to ListingViewModel as
 * one InitEvent. The injected model also serves as the base class's viewModel. The activity lends
 * the model a Navigator from onCreate until onDestroy.
 */
package com.symevia.ui.listing

import app.analytics.ScreenSource
import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.symevia.App
import com.symevia.R
import javax.inject.Inject
import app.navigation.Navigator
import viewstate.ListingState

class ListingActivity : BaseActivity<ListingEvent, ListingState>() {

    @Inject
    lateinit var model: ListingViewModel

    /**
     * Injected at construction so `model` is already set by the time onCreate or viewModel
     * runs.
     */
    init {
        App.component.inject(this)
    }

    override val viewModel get() = model

    override val layoutId get() = R.layout.activity_listing_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // rentalId, source and the three Boolean flags are unwrapped with !!, so the Intent must
        // carry these keys, as createIntent always does; sourceRentalId and messageBody stay
        // nullable.
        val rentalId = intent.extras?.getString(KEY_RENTAL_ID)!!
        val source = ScreenSource.fromValue(intent.extras?.getString(KEY_SOURCE)!!)
        val sourceRentalId = intent.extras?.getString(KEY_SOURCE_RENTAL_ID)
        val shouldLaunchMessagesOnInit = intent.extras?.getBoolean(KEY_LAUNCH_MESSAGES)!!
        val messageBody = intent.extras?.getString(KEY_MESSAGE_BODY)
        val shouldLaunchContactModal = intent.extras?.getBoolean(KEY_LAUNCH_CONTACT_MODAL)!!
        val shouldShowInterestButtons = intent.extras?.getBoolean(KEY_SHOW_INTEREST_BUTTONS)!!

        // The navigator is set before the InitEvent is dispatched, so navigation triggered while
        // that event is handled has a Navigator to use.
        model.setNavigator(Navigator(this))
        model.dispatch(
            ListingViewModel.InitEvent(
                rentalId,
                shouldLaunchMessagesOnInit,
                shouldLaunchContactModal,
                shouldShowInterestButtons,
                source,
                sourceRentalId,
                messageBody
            )
        )
    }

    override fun onDestroy() {
        // The navigator is cleared before super.onDestroy so the model keeps no Navigator wrapping
        // a destroyed activity.
        model.setNavigator(null)

        super.onDestroy()
    }

    // ------ Intent Factory ------

    companion object {
        /**
         * These keys are shared by createIntent and onCreate, so renaming one on only one side
         * breaks the round trip.
         */
        private const val KEY_RENTAL_ID = "rental_id"
        private const val KEY_SOURCE = "source"
        private const val KEY_SOURCE_RENTAL_ID = "source_rental_id"
        private const val KEY_LAUNCH_MESSAGES = "open_messaging"
        private const val KEY_MESSAGE_BODY = "message_body"
        private const val KEY_LAUNCH_CONTACT_MODAL = "open_contact_modal"
        private const val KEY_SHOW_INTEREST_BUTTONS = "show_interest_buttons"

        /**
         * Intent creator.
         */
        fun createIntent(
            context: Context,
            rentalId: String,
            source: ScreenSource,
            sourceRentalId: String? = null,
            launchMessages: Boolean = false,
            shouldLaunchContactModal: Boolean = false,
            showInterestButtons: Boolean = false,
            messageBody: String? = null
        ): Intent {
            return Intent(context, ListingActivity::class.java).apply {
                putExtra(KEY_RENTAL_ID, rentalId)
                // ScreenSource travels as its value and is rebuilt with ScreenSource.fromValue in
                // onCreate.
                putExtra(KEY_SOURCE, source.value)
                putExtra(KEY_SOURCE_RENTAL_ID, sourceRentalId)
                putExtra(KEY_LAUNCH_MESSAGES, launchMessages)
                putExtra(KEY_MESSAGE_BODY, messageBody)
                putExtra(KEY_LAUNCH_CONTACT_MODAL, shouldLaunchContactModal)
                putExtra(KEY_SHOW_INTEREST_BUTTONS, showInterestButtons)
            }
        }

    }

}
