/*
 * Compose activity for a stack of cycling rental cards. onCreate reads rental ids, a search id,
 * the category and two flags from the launching Intent, then dispatches them to the injected
 * CyclingPresenter as an InitEvent after giving it a Navigator. Layout draws CyclingStack with the
 * state stream, the intents subject and a second card model. Six seconds after the first
 * composition, it asks for notification permission and feeds the answer back as an intent.
 * onDestroy clears the Navigator and disposes the card model.
 */
package com.symevia.ui.cycling

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import base.MviActivity
import com.symevia.App
import com.symevia.ui.cycling.card.CyclingCardViewModel
import app.ui.composables.CyclingViewModel
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.delay
import app.navigation.Navigator
import permissions.NotificationPermissionHelper
import app.analytics.ScreenSource
import io.reactivex.subjects.PublishSubject

class CyclingComposeActivity : MviActivity<CyclingEvent, CyclingViewModel>() {

    @Inject
    lateinit var model: CyclingPresenter

    @Inject
    lateinit var nextCardModel: CyclingCardViewModel

    override val intents: PublishSubject<CyclingEvent> = PublishSubject.create()
    private val actionHandler = NotificationPermissionHelper(this)

    init {
        App.component.inject(this)
    }

    @Composable
    override fun Layout(
        viewModel: Observable<CyclingViewModel>,
        intents: PublishSubject<CyclingEvent>
    ) {
        // The card model is bound to an empty stream, so it gets no user intents from this screen.
        nextCardModel.bind(Observable.empty())
        CyclingStack(viewModel, intents, nextCardModel)
        // Keyed on Unit, the effect starts once when Layout enters composition. If Layout leaves
        // composition before the 6000 ms delay ends, the effect is cancelled and no permission
        // request is made.
        LaunchedEffect(Unit) {
            delay(6000)
            // The callback is registered before requestPermission, so the answer (true when
            // granted) reaches the presenter as OnNotificationPermissionResponded.
            actionHandler.setOnResult { isGranted ->
                intents.onNext(CyclingEvent.OnNotificationPermissionResponded(isGranted))
            }.requestPermission()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When an extra is missing, rental ids become an empty list, the category code and title
        // become empty strings, and both flags become false. Only searchUuid can stay null.
        val rentalIds = intent?.extras?.getStringArray(EXTRA_RENTAL_IDS)?.toList() ?: emptyList()
        val searchUuid = intent?.extras?.getString(EXTRA_SEARCH_UUID)
        val categoryCode = intent?.extras?.getString(EXTRA_CATEGORY_CODE) ?: ""
        val categoryTitle = intent?.extras?.getString(EXTRA_CATEGORY_TITLE) ?: ""
        val shouldShowFeeTransparencyUi =
            intent?.extras?.getBoolean(EXTRA_SHOULD_SHOW_FEE_TRANSPARENCY_UI) ?: false
        val shouldLaunchContactModal =
            intent?.extras?.getBoolean(EXTRA_SHOULD_LAUNCH_CONTACT_MODAL) ?: false
        // Cleared again in onDestroy so the presenter does not keep a destroyed activity.
        model.setNavigator(Navigator(this))
        model.dispatch(
            CyclingPresenter.InitEvent(
                rentalIds,
                searchUuid,
                categoryCode,
                categoryTitle,
                shouldShowFeeTransparencyUi,
                shouldLaunchContactModal
            )
        )
    }

    override fun onDestroy() {
        model.setNavigator(null)
        nextCardModel.dispose()
        super.onDestroy()
    }

    override val viewModel: CyclingPresenter get() =
        model

    companion object {

        private const val EXTRA_RENTAL_IDS = "rental_ids"
        private const val EXTRA_SEARCH_UUID = "search_uuid"
        private const val EXTRA_CATEGORY_CODE = "category_code"
        private const val EXTRA_CATEGORY_TITLE = "category_title"
        private const val EXTRA_SHOULD_SHOW_FEE_TRANSPARENCY_UI = "show_fee_transparency_ui"
        private const val EXTRA_SHOULD_LAUNCH_CONTACT_MODAL = "open_contact_modal"
        private const val EXTRA_SOURCE = "source"

        fun createIntent(
            context: Context,
            searchUuid: String?,
            rentalIds: List<String>,
            categoryCode: String,
            categoryTitle: String?,
            shouldShowFeeTransparencyUi: Boolean,
            source: ScreenSource,
            shouldLaunchContactModal: Boolean = false
        ) = Intent(context, CyclingComposeActivity::class.java).apply {
            // The list is stored as a String array, which onCreate reads back with getStringArray.
            putExtra(EXTRA_RENTAL_IDS, rentalIds.toTypedArray())
            putExtra(EXTRA_SEARCH_UUID, searchUuid)
            putExtra(EXTRA_CATEGORY_CODE, categoryCode)
            // A null title is stored as null, and onCreate reads it back as an empty string.
            putExtra(EXTRA_CATEGORY_TITLE, categoryTitle)
            putExtra(EXTRA_SHOULD_SHOW_FEE_TRANSPARENCY_UI, shouldShowFeeTransparencyUi)
            putExtra(EXTRA_SHOULD_LAUNCH_CONTACT_MODAL, shouldLaunchContactModal)
            putExtra(EXTRA_SOURCE, source.value)
        }
    }
}
