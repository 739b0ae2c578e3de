/*
 * Opens the contact modal from an intent carrying a rental id, a screen source and an optional
 * category code, and renders it with a composable fed by the state stream and an intents subject.
 * onCreate reads back the extras that createIntent wrote, dispatches them as the init event and
 * gives the model a navigator, which onDestroy clears.
 */
package com.symevia.ui.ldp.contactmodal

import app.analytics.ScreenSource
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.symevia.App
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import base.MviActivity
import app.navigation.Navigator
import contactmodal.ContactModalViewModel as ContactModalState

/**
 * Activity for contact modal popup.
 */
class ContactModalActivity :
    MviActivity<ContactModalIntent, ContactModalState>() {

    companion object {

        private const val RENTAL_ID_EXTRA = "rental_id"
        private const val EVENT_SOURCE_EXTRA = "event_source"
        private const val CATEGORY_CODE_EXTRA = "category_code"

        fun createIntent(
            context: Context,
            rentalId: String,
            source: ScreenSource,
            categoryCode: String?
        ): Intent {
            return Intent(context, ContactModalActivity::class.java).also {
                it.putExtra(RENTAL_ID_EXTRA, rentalId)
                it.putExtra(EVENT_SOURCE_EXTRA, source.value)
                it.putExtra(CATEGORY_CODE_EXTRA, categoryCode)
            }
        }
    }

    @Inject
    lateinit var model: ContactModalViewModel

    init {
        // Injection runs at construction, so model is already set when onCreate dispatches to it.
        App.component.inject(this)
    }

    override val intents: PublishSubject<ContactModalIntent> = PublishSubject.create()

    @Composable
    override fun Layout(
        viewModel: Observable<ContactModalState>,
        intents: PublishSubject<ContactModalIntent>
    ) {
        ContactModalComposable(viewModel, intents)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rentalId = intent?.extras?.getString(RENTAL_ID_EXTRA)
        val source = intent?.extras?.getString(EVENT_SOURCE_EXTRA)
            ?.let { ScreenSource.fromValue(it) }
        val category = intent?.extras?.getString(CATEGORY_CODE_EXTRA)
        // A missing rental id or source throws IllegalArgumentException here; a null category is
        // passed on unchanged.
        model.dispatch(ContactModalViewModel.InitEvent(requireNotNull(rentalId), requireNotNull(source), category))
        model.setNavigator(Navigator(this))
    }

    override fun onDestroy() {
        // Clearing the navigator before super.onDestroy means the model no longer reaches this
        // destroyed activity through it.
        model.setNavigator(null)
        super.onDestroy()
    }

    override val viewModel: ContactModalViewModel get() = model
}
