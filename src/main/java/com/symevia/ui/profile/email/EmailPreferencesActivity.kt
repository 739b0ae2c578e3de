package com.symevia.ui.profile.email

import app.analytics.ScreenSource
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.symevia.App
import com.symevia.R
import javax.inject.Inject
import app.navigation.NavigatorActivity

class EmailPreferencesActivity : NavigatorActivity<EmailPreferencesAction, EmailPreferencesViewModel>() {

    companion object {

        fun createIntent(context: Context, source: ScreenSource?): Intent {
            val intent = Intent(context, EmailPreferencesActivity::class.java)
            source?.let {
                intent.putExtra("source", source.value)
            }
            return intent
        }

    }

    @Inject
    lateinit var model: EmailPreferencesPresenter

    /**
     * Injection runs at construction, so the lateinit model is set before onCreate or provideModel
     * reads it.
     */
    init {
        App.component.inject(this)
    }

    override val layoutId: Int get() = R.layout.email_preferences
    override val viewModel: EmailPreferencesPresenter get() = model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "source" key must match the one createIntent writes. An absent extra (createIntent
        // with a null source) leaves sourceExtra null, and the model keeps its null source.
        val sourceExtra = intent?.extras?.getString("source")?.let {
            ScreenSource.fromValue(it)
        }
        sourceExtra?.let { model.dispatch(EmailPreferencesPresenter.InitEvent(it)) }
    }
}
