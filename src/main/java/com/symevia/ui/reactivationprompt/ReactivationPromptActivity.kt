/*
 * Hosts the reactivation prompt by rendering the Compose layout from the presenter's state stream
 * and passing user intents back through a publish subject. On creation it reads the extras written
 * by createIntent, sends the presenter an init event with the source, and attaches a navigator. On
 * destroy it detaches that navigator.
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
import com.symevia.ui.main.MainReactivation
import javax.inject.Inject
import app.navigation.Navigator
import app.ui.reactivationprompt.ReactivationPromptViewModel as ReactivationPromptState
import app.analytics.ScreenSource

class ReactivationPromptActivity :
    MviActivity<PromptIntent, ReactivationPromptState>() {

    @Inject
    lateinit var model: ReactivationPromptPresenter

    override val viewModel: ReactivationPromptPresenter
        get() = model

    init {
        // Injection runs in the initializer, before onCreate, so model is already set whenever the
        // base class reads viewModel.
        App.component.inject(this)
    }

    override val intents: PublishSubject<PromptIntent> = PublishSubject.create()

    @Composable
    override fun Layout(
        viewModel: Observable<ReactivationPromptState>,
        intents: PublishSubject<PromptIntent>,
    ) {
        ReactivationPromptLayout(viewModel, intents)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val source = intent?.extras?.getString("source")?.let { ScreenSource.fromValue(it) }
        val reactivationType = intent?.extras?.getString("reactivation_type")?.let {
            MainReactivation.ReactivationType.valueOf(it)
        } ?: MainReactivation.ReactivationType.DEFAULT

        // Throws IllegalArgumentException if the source resolves to null, for example when the
        // intent has no source extra.
        model.dispatch(ReactivationPromptPresenter.InitEvent(requireNotNull(source)))
        model.setNavigator(Navigator(activity = this))
    }

    override fun onDestroy() {
        // Clearing the navigator before the base teardown leaves the presenter with no reference
        // to this destroyed activity.
        model.setNavigator(null)
        super.onDestroy()
    }
    companion object {
        fun createIntent(context: Context, source: ScreenSource, reactivationType: MainReactivation.ReactivationType?): Intent =
            Intent(context, ReactivationPromptActivity::class.java)
                .putExtra("source", source.value)
                .apply {
                    // The type extra is written only when a type is given, and the reader then
                    // falls back to DEFAULT.
                    if (reactivationType != null) {
                        putExtra("reactivation_type", reactivationType.name)
                    }
                }
    }
}
