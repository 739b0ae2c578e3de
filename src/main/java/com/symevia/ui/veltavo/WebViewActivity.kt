/*
 * Shows web content for a rental in a Compose layout. onCreate turns the intent extras written by
 * createIntent into one InitEvent for the injected presenter, then hands it a Navigator for this
 * activity, which onDestroy clears again. The presenter's state stream and the intents subject are
 * passed to WebViewComposable, which renders the state and can push VeltaVoAction values back.
 * Unlike VeltaVoActivity, a missing extra never throws here: strings fall back to empty and flags
 * to false.
 */
package com.symevia.ui.veltavo

import io.reactivex.Observable
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import io.reactivex.subjects.PublishSubject
import app.navigation.Navigator
import base.MviActivity
import com.symevia.App
import com.symevia.data.api.ClickOrigin
import veltavo.VeltaVoViewModel

class WebViewActivity : MviActivity<VeltaVoAction, VeltaVoViewModel>() {

    override val viewModel: VeltaVoPresenter
        get() = model

    lateinit var model: VeltaVoPresenter

    init {
        App.component.inject(this)
    }

    /**
     * PublishSubject delivers an action only to subscribers present when it is emitted, and
     * earlier actions are not replayed.
     */
    override val intents: PublishSubject<VeltaVoAction> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // For example, an intent with no extras gives rentalId and contentUrl as empty strings and
        // both showBottomButtons and addHref as false.
        val rentalId = intent?.extras?.getString(RENTAL_ID).orEmpty()
        val contentUrl = intent?.extras?.getString(CONTENT_URL).orEmpty()
        val phoneNumber = intent?.extras?.getString(PHONE_NUMBER).orEmpty()
        val showBottomButtons = intent?.extras?.getBoolean(SHOW_BOTTOM_BUTTONS) ?: false
        val addHref = intent?.extras?.getBoolean(ADD_HREF) ?: false
        val clickOrigin = intent?.extras?.getString(CLICK_ORIGIN)?.let {
            ClickOrigin.fromValue(it)
        }

        model.dispatch(
            VeltaVoPresenter.InitEvent(
                rentalId,
                contentUrl,
                phoneNumber,
                showBottomButtons,
                addHref,
                clickOrigin
            )
        )

        model.setNavigator(Navigator(this))
    }

    override fun onDestroy() {
        model.setNavigator(null)

        super.onDestroy()
    }

    @Composable
    override fun Layout(
        viewModel: Observable<VeltaVoViewModel>,
        intents: PublishSubject<VeltaVoAction>
    ) {
        WebViewComposable(viewModel, intents)
    }

    companion object {
        /**
         * Each key must be spelled the same in createIntent and onCreate, or the value read back
         * silently falls to its default.
         */
        private const val RENTAL_ID = "rental_id"
        private const val CONTENT_URL = "content_url"
        private const val PHONE_NUMBER = "phone_number"
        private const val SHOW_BOTTOM_BUTTONS = "show_bottom_buttons"
        private const val ADD_HREF = "add_href"
        private const val CLICK_ORIGIN = "click_origin"

        fun createIntent(
            context: Context,
            rentalId: String,
            contentUrl: String,
            phoneNumber: String?,
            showBottomButtons: Boolean,
            addHref: Boolean,
            clickOrigin: ClickOrigin?
        ): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(RENTAL_ID, rentalId)
            intent.putExtra(CONTENT_URL, contentUrl)
            intent.putExtra(PHONE_NUMBER, phoneNumber)
            intent.putExtra(SHOW_BOTTOM_BUTTONS, showBottomButtons)
            intent.putExtra(ADD_HREF, addHref)
            intent.putExtra(CLICK_ORIGIN, clickOrigin?.value)
            return intent
        }
    }
}
