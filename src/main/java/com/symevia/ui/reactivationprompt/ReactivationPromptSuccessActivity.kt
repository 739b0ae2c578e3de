/*
 * Hosts the reactivation prompt success screen by rendering its content from the injected model's
 * state stream. A navigator for this activity is attached to the model in onCreate and cleared in
 * onDestroy.
 */
package com.symevia.ui.reactivationprompt

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import base.MviActivity
import com.symevia.App
import javax.inject.Inject
import app.navigation.Navigator
import app.ui.reactivationprompt.ReactivationPromptSuccess
import app.ui.reactivationprompt.ReactivationPromptSuccessViewModel as ReactivationPromptSuccessState
import app.ui.reactivationprompt.ReactivationPromptSuccessModel
import app.mvi.LoginStateMarker
import app.analytics.ScreenSource

class ReactivationPromptSuccessActivity :
    MviActivity<LoginStateMarker, ReactivationPromptSuccessState>() {

    @Inject
    lateinit var model: ReactivationPromptSuccessModel

    override val viewModel: ReactivationPromptSuccessModel
        get() = model

    init {
        // Injected in the initializer so that model is ready before any lifecycle callback reads
        // viewModel.
        App.component.inject(this)
    }

    override val intents: PublishSubject<LoginStateMarker> = PublishSubject.create()

    @Composable
    override fun Layout(
        viewModel: Observable<ReactivationPromptSuccessState>,
        intents: PublishSubject<LoginStateMarker>,
    ) {
        ReactivationPromptSuccess(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model.setNavigator(Navigator(activity = this))
    }

    override fun onDestroy() {
        // Clears the navigator before the base teardown so the model keeps no reference to this
        // activity after it is destroyed.
        model.setNavigator(null)
        super.onDestroy()
    }
    companion object {
        /**
         * Puts only the source value under the "source" extra key, the same key
         * ReactivationPromptActivity reads.
         */
        fun createIntent(context: Context, source: ScreenSource): Intent =
            Intent(context, ReactivationPromptSuccessActivity::class.java)
                .putExtra("source", source.value)
    }
}
