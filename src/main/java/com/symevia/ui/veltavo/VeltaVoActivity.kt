/*
 * Opens a rental's content screen from intent extras that createIntent writes. onCreate reads them
 * back, sends one InitEvent to the injected presenter, then hands the presenter a Navigator for
 * this activity, which onDestroy removes again. The presenter is injected in the constructor, so
 * it exists before onCreate runs. Rental id, content URL and the bottom-button flag are required,
 * while the phone number and click origin may be absent.
 */
package com.symevia.ui.veltavo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.navigation.Navigator
import base.BaseActivity
import com.symevia.App
import com.symevia.R
import com.symevia.data.api.ClickOrigin
import veltavo.VeltaVoViewModel

class VeltaVoActivity : BaseActivity<VeltaVoAction, VeltaVoViewModel>() {

    override val viewModel: VeltaVoPresenter
        get() = model

    lateinit var model: VeltaVoPresenter

    override val layoutId: Int
        get() = R.layout.activity_virtual_tour

    init {
        App.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rentalId = intent?.extras?.getString(RENTAL_ID)
        val contentUrl = intent?.extras?.getString(CONTENT_URL)
        val phoneNumber = intent?.extras?.getString(PHONE_NUMBER)
        // Bundle.getBoolean gives false for an absent key, so this is null only when the intent
        // has no extras at all.
        val showBottomButtons = intent?.extras?.getBoolean(SHOW_BOTTOM_BUTTONS)
        val clickOrigin = intent?.extras?.getString(CLICK_ORIGIN)?.let {
            ClickOrigin.fromValue(it)
        }

        // requireNotNull throws IllegalArgumentException when a required extra is missing. addHref
        // is not passed, so InitEvent's own default for it applies.
        model.dispatch(
            VeltaVoPresenter.InitEvent(
                requireNotNull(rentalId),
                requireNotNull(contentUrl),
                phoneNumber.orEmpty(),
                requireNotNull(showBottomButtons),
                clickOrigin = clickOrigin
            )
        )

        model.setNavigator(Navigator(this))
    }

    override fun onDestroy() {
        // Clears the Navigator that wraps this activity before the base teardown runs.
        model.setNavigator(null)

        super.onDestroy()
    }

    companion object {
        private const val RENTAL_ID = "rental_id"
        private const val CONTENT_URL = "content_url"
        private const val PHONE_NUMBER = "phone_number"
        private const val SHOW_BOTTOM_BUTTONS = "show_bottom_buttons"
        private const val CLICK_ORIGIN = "click_origin"

        fun createIntent(
            context: Context,
            rentalId: String,
            contentUrl: String,
            phoneNumber: String?,
            showBottomButtons: Boolean,
            clickOrigin: ClickOrigin?
        ): Intent {
            val intent = Intent(context, VeltaVoActivity::class.java)
            intent.putExtra(RENTAL_ID, rentalId)
            intent.putExtra(CONTENT_URL, contentUrl)
            intent.putExtra(PHONE_NUMBER, phoneNumber)
            intent.putExtra(SHOW_BOTTOM_BUTTONS, showBottomButtons)
            intent.putExtra(CLICK_ORIGIN, clickOrigin?.value)
            return intent
        }
    }
}
