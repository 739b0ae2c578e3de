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
import app.ui.reactivationprompt.ReactivationPromptSuccessState
import app.ui.reactivationprompt.ReactivationPromptSuccessViewModel
import app.analytics.ScreenSource

class ReactivationPromptSuccessActivity :
    MviActivity<Any, ReactivationPromptSuccessState>() {

    @Inject
    lateinit var model: ReactivationPromptSuccessViewModel

    override val viewModel: ReactivationPromptSuccessViewModel
        get() = model

    init {
        // Injects during construction so that model exists before onCreate calls setNavigator.
        App.component.inject(this)
    }

    override val intents: PublishSubject<Any> = PublishSubject.create()

    @Composable
    override fun Layout(
        viewModel: Observable<ReactivationPromptSuccessState>,
        intents: PublishSubject<Any>,
    ) {
        ReactivationPromptSuccess(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator holds this activity, so it is attached here and detached in onDestroy.
        model.setNavigator(Navigator(activity = this))
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the view model keeps no reference to this activity.
        model.setNavigator(null)
        super.onDestroy()
    }
    companion object {
        fun createIntent(context: Context, source: ScreenSource): Intent =
            Intent(context, ReactivationPromptSuccessActivity::class.java)
                .putExtra("source", source.value)
    }
}
