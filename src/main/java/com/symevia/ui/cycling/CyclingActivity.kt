/*
 * Opens the cycling screen. newIntent packs rental ids, search id, category and event source into
 * extras, and onCreate reads them back into an InitEvent dispatched to the injected CyclingModel.
 */
package com.symevia.ui.cycling

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.symevia.App
import com.symevia.R
import com.symevia.navigation.NavigatorActivity
import com.symevia.util.analytics.EventSource

import javax.inject.Inject

class CyclingActivity : NavigatorActivity<CyclingIntent, CyclingViewModel>() {
    companion object {
        const val EXTRA_RENTAL_IDS = "rental_ids"
        const val EXTRA_SEARCH_UUID = "search_uuid"
        const val EXTRA_CATEGORY_CODE = "category_code"
        const val EXTRA_CATEGORY_TITLE = "category_title"
        private const val EXTRA_SOURCE = "source"

        /**
         * Rental ids go in as a String array, because Intent extras take arrays rather than Kotlin
         * lists. The source is stored by its value, not as the EventSource itself.
         */
        fun newIntent(context: Context, searchUuid: String?, rentalIds: List<String>, categoryCode: String, categoryTitle: String?, source: EventSource): Intent {
            val intent = Intent(context, CyclingActivity::class.java)
            intent.putExtra(EXTRA_RENTAL_IDS, rentalIds.toTypedArray())
            intent.putExtra(EXTRA_SEARCH_UUID, searchUuid)
            intent.putExtra(EXTRA_CATEGORY_CODE, categoryCode)
            intent.putExtra(EXTRA_CATEGORY_TITLE, categoryTitle)
            intent.putExtra(EXTRA_SOURCE, source.value)
            return intent
        }
    }

    @Inject
    lateinit var model: CyclingModel

    /**
     * Injection runs at construction, so model is already set when onCreate dispatches to it.
     */
    init {
        App.component.inject(this)
    }

    override fun model() = model

    override fun layout() = R.layout.cycling_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Holds back the activity's enter transition until startPostponedEnterTransition is
        // called.
        postponeEnterTransition()
        // Missing extras fall back to defaults: no ids gives an empty list, and a missing code or
        // title becomes "". The search id alone stays null, so a null categoryTitle from newIntent
        // arrives as "".
        val rentalIds = intent?.extras?.getStringArray(EXTRA_RENTAL_IDS)?.toList() ?: listOf()
        val searchUuid = intent?.extras?.getString(EXTRA_SEARCH_UUID)
        val categoryCode = intent?.extras?.getString(EXTRA_CATEGORY_CODE) ?: ""
        val categoryTitle = intent?.extras?.getString(EXTRA_CATEGORY_TITLE) ?: ""
        model.dispatchEvent(CyclingModel.InitEvent(rentalIds, searchUuid, categoryCode, categoryTitle))
    }
}
