/*
 * Activity that shows the LL feedback modal in Compose and uses an injected LlFeedbackPresenter as
 * its view model. createIntent packs a rental id and the three SessionData fields into string
 * extras. onCreate reads the same keys back, rebuilds SessionData, dispatches an InitEvent to the
 * presenter and then gives it a Navigator bound to this activity. Injection runs in init, so model
 * is set before onCreate or viewModel reads it.
 */
package com.symevia.ui.llfeedback

import io.reactivex.Observable
import app.feedback.FeedbackViewModel
import app.feedback.SessionData
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.symevia.App
import javax.inject.Inject
import app.navigation.Navigator
import io.reactivex.subjects.PublishSubject
import base.MviActivity

/**
 * Displays LL feedback modal UI.
 */
class LLFeedbackActivity : MviActivity<FeedbackIntent, FeedbackViewModel>() {

    companion object {
        /**
         * Keys written here must match the ones onCreate reads.
         */
        fun createIntent(context: Context, propertyId: String, sessionData: SessionData): Intent {
            return Intent(context, LLFeedbackActivity::class.java).apply {
                putExtra("rental_id", propertyId)
                putExtra("ll_key", sessionData.llKey)
                putExtra("ll_session_id", sessionData.llSessionId)
                putExtra("ll_user_id", sessionData.llUserId)
            }
        }
    }

    init {
        App.component.inject(this)
    }

    /** Model that's the source of truth */
    @Inject
    lateinit var model: LlFeedbackPresenter

    /** Intent channels */
    override val intents: PublishSubject<FeedbackIntent> = PublishSubject.create()
    /**
     * The getter reads model on each access and returns the presenter injected in init.
     */
    override val viewModel get() = model

    @Composable
    override fun Layout(viewModel: Observable<FeedbackViewModel>, intents: PublishSubject<FeedbackIntent>) {
        LLFeedbackModal(viewModel = viewModel, intents = intents)
    }

    /**
     * Reads the feedback session from the launch intent and passes it to the model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any missing extras bundle or key ends in a NullPointerException, so launch this activity
        // through createIntent.
        val rentalId = intent.extras!!.getString("rental_id")
        val llKey = intent.extras!!.getString("ll_key")!!
        val llSessionId = intent.extras!!.getString("ll_session_id")!!
        val llUserId = intent.extras!!.getString("ll_user_id")!!
        val sessionData = SessionData(llKey, llSessionId, llUserId)
        model.dispatch(LlFeedbackPresenter.InitEvent(rentalId!!, sessionData))
        model.setNavigator(Navigator(this))
    }
}
