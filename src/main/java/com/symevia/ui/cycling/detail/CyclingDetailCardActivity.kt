/*
 * Shows the detail card for one cycling rental. newIntent puts the rental id and an optional
 * category code into extras, and onCreate reads them back. It then gives the field-injected model
 * a Navigator built on this activity and sends it an init event. onDestroy gives the model null in
 * place of that navigator.
 */
package com.symevia.ui.cycling.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.symevia.App
import com.symevia.R
import com.symevia.navigation.Navigator
import com.symevia.navigation.NavigatorActivity
import javax.inject.Inject

class CyclingDetailCardActivity : NavigatorActivity<CyclingDetailCardIntent, CyclingDetailCardViewModel>() {

    enum class RequestCode {
        INTEREST_ACTION_RESULT
    }

    enum class FinishAction {
        NONE,
        SWIPE_UP,
        SWIPE_LEFT,
        SWIPE_RIGHT
    }

    @Inject
    lateinit var model: CyclingDetailCardModel

    init {
        // Injection runs in the initializer, so model is set before onCreate reads it.
        App.component.inject(this)
    }

    override fun model() = model

    override fun layout() = R.layout.cycling_detail_card_layout

    companion object {

        private const val EXTRA_RENTAL_ID = "rental_id"

        private const val CATEGORY_CODE = "category_code"

        fun newIntent(context: Context, rentalId: String, categoryCode: String? = null): Intent {
            return Intent(context, CyclingDetailCardActivity::class.java).apply {
                putExtra(EXTRA_RENTAL_ID, rentalId)
                // A null category code is stored as a null extra, so getString in onCreate returns
                // null for it.
                putExtra(CATEGORY_CODE, categoryCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter transition stays on hold until startPostponedEnterTransition is called.
        postponeEnterTransition()
        val rentalId = intent?.extras?.getString(EXTRA_RENTAL_ID)
        val categoryCode = intent?.extras?.getString(CATEGORY_CODE)
        model.inject(Navigator(this))

        // A rental id is required: requireNotNull throws IllegalArgumentException when the extra
        // is absent.
        model.dispatchEvent(
            CyclingDetailCardModel.InitEvent(requireNotNull(rentalId), categoryCode)
        )
    }

    override fun onDestroy() {
        model.inject(null)
        super.onDestroy()
    }
}
