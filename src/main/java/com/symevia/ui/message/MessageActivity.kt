/*
 * Opens a screen for messaging one property. createIntent stores the inputs as intent extras, and
 * onCreate reads them back and packs them into one InitEvent for an injected view model. onCreate
 * then gives the model a Navigator bound to this activity, and onDestroy clears it. The same model
 * also serves as the base activity's viewModel.
 */
package com.symevia.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.symevia.App
import com.symevia.R
import app.analytics.ScreenSource
import app.navigation.Navigator
import com.symevia.data.api.ClickOrigin
import base.BaseActivity
import app.message.MessageViewModel as MessageViewState
import app.message.MessageStyle

/**
 * Activity that allows a user to send a message to a property.
 *
 * Callers are required to provide the following:
 * - rentalId: The rental of the property
 * - source: Where a user was before initiating a message
 */
class MessageActivity
    : BaseActivity<MessageAction, MessageViewState>() {
    private var modalStyle: MessageStyle = MessageStyle.MESSAGE

    lateinit var model: MessageViewModel

    // Injection runs at construction, which fills the lateinit model before onCreate dispatches to
    // it or sets its navigator.
    init {
        App.component.inject(this)
    }

    companion object {
        fun createIntent(
                context: Context,
                rentalId: String,
                source: ScreenSource,
                clickOrigin: ClickOrigin? = null,
                style: MessageStyle? = MessageStyle.MESSAGE,
                name: String? = "",
                categoryCode: String? = null
        ): Intent =
                Intent(context, MessageActivity::class.java)
                        .apply {
                            putExtra("rental_id", rentalId)
                            putExtra("event_source", source.value)
                            putExtra("click_origin", clickOrigin?.value)
                            putExtra("modal_style", style)
                            putExtra("unit_name", name)
                            putExtra("category_code", categoryCode)
                        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is assigned before super.onCreate runs, so it already holds the intent's value
        // during the base class setup.
        modalStyle = intent?.extras?.get("modal_style") as MessageStyle
        super.onCreate(savedInstanceState)

        val source= intent?.extras?.getString("event_source")?.let { ScreenSource.fromValue(it) }
        val clickOrigin= intent?.extras?.getString("click_origin")?.let { ClickOrigin.fromValue(it) }
        val rentalId = intent?.extras?.getString("rental_id")
        val unitName = intent?.extras?.getString("unit_name")
        val categoryCode = intent?.extras?.getString("category_code")

        // rentalId, source and unitName must be present, or requireNotNull throws
        // IllegalArgumentException. For example, passing name = null leaves unit_name null.
        // clickOrigin and categoryCode may be null.
        model.dispatch(MessageViewModel.InitEvent(
                requireNotNull(rentalId),
                requireNotNull(source),
                clickOrigin,
                modalStyle,
                requireNotNull(unitName),
                categoryCode
        ))
        model.navigator = Navigator(this)
    }

    override fun onDestroy() {
        // Clearing the navigator here means the view model no longer refers to this activity once
        // it is destroyed.
        model.navigator = null
        super.onDestroy()
    }

    override val layoutId: Int
        get() = R.layout.activity_message

    override val viewModel: MessageViewModel
        get() = model
}
