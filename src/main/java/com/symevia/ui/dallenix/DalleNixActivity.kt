/*
 * Hosts the DalleNix screen. createIntent packs a rental id, a screen source, a click origin and
 * an optional category code into string extras. onCreate reads the same keys back, rebuilds source
 * and origin with fromValue, and dispatches them to the injected presenter as an InitEvent. Only
 * then does it hand the presenter a Navigator bound to this activity, and onDestroy clears that
 * Navigator again. The Compose layout passes the view-model stream to DalleNixModal, together with
 * the intents subject it emits into.
 */
package com.symevia.ui.dallenix

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import app.analytics.ScreenSource
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import base.MviActivity
import com.symevia.App
import com.symevia.data.api.ClickOrigin
import app.navigation.Navigator
import app.dallenix.DalleNixViewModel

class DalleNixActivity : MviActivity<DalleNixIntent, DalleNixViewModel>() {
    companion object {
        fun createIntent(
            context: Context,
            rentalId: String,
            source: ScreenSource,
            clickOrigin: ClickOrigin,
            categoryCode: String? = null
        ): Intent {
            val intent = Intent(context, DalleNixActivity::class.java)
            intent.putExtra("rental_id", rentalId)
            // Only the string value is stored; onCreate turns it back into a ScreenSource with
            // fromValue under the same "event_source" key.
            intent.putExtra("event_source", source.value)
            intent.putExtra("click_origin", clickOrigin.value)
            intent.putExtra("category_code", categoryCode)
            return intent
        }
    }

    lateinit var model: DalleNixPresenter

    override val viewModel: DalleNixPresenter
        get() = this.model

    init {
        // Injection runs during construction, so the lateinit model is set before onCreate reads
        // it.
        App.component.inject(this)
    }

    // Stream of user intents emitted by the composable layout
    override val intents: PublishSubject<DalleNixIntent> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val eventSource = intent?.extras?.getString("event_source")?.let {
            ScreenSource.fromValue(it)
        }
        val rentalId: String? = intent?.extras?.getString("rental_id")
        val categoryCode: String? = intent?.extras?.getString("category_code")
        val actionSource: ClickOrigin? = intent?.extras?.getString("click_origin")?.let {
            ClickOrigin.fromValue(it)
        }
        // requireNotNull throws IllegalArgumentException if the rental id or source extra is
        // absent, or if its conversion yields null. Click origin and category code may be null.
        this.model.dispatch(
            DalleNixPresenter.InitEvent(
                rentalId = requireNotNull(rentalId),
                source = requireNotNull(eventSource),
                clickOrigin = actionSource,
                categoryCode = categoryCode
            )
        )
        this.model.setNavigator(Navigator(this))
    }

    override fun onDestroy() {
        // This runs before super so the presenter keeps no Navigator built on a destroyed
        // activity.
        model.setNavigator(null)
        super.onDestroy()
    }

    @Composable
    override fun Layout(
        viewModel: Observable<DalleNixViewModel>,
        intents: PublishSubject<DalleNixIntent>
    ) {
        DalleNixModal(viewModel, intents)
    }
}
