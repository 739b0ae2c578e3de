/*
 * Hosts the reactivation screen: newIntent packs an event source and an optional reactivation type
 * into extras, and onCreate reads them back and sends an init event to the injected model. A
 * missing type falls back to DEFAULT, while a missing source extra makes requireNotNull throw.
 * Injection runs in the init block, so model is set before the base class calls model().
 */
package com.symevia.ui.reactivation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.symevia.App
import com.symevia.R
import com.symevia.navigation.NavigatorActivity
import com.symevia.ui.main.MainReactivation
import com.symevia.util.analytics.EventSource

import javax.inject.Inject

class ReactivationActivity :
    NavigatorActivity<ReactivationIntent, ReactivationViewModel>() {

    @Inject
    lateinit var model: ReactivationModel

    init {
        App.component.inject(this)
    }

    override fun model() = model

    override fun layout() = R.layout.reactivation_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent?.extras?.getString(EXTRA_SOURCE)?.let { EventSource.fromValue(it) }
        val reactivationType =
            intent?.extras?.getString(EXTRA_REACTIVATION_TYPE)?.let {
                // valueOf throws on a name that is not a constant; newIntent writes only real
                // names.
                MainReactivation.ReactivationType.valueOf(it)
            } ?: MainReactivation.ReactivationType.DEFAULT

        model.dispatchEvent(
            ReactivationModel.InitEvent(
                requireNotNull(source),
                reactivationType
            )
        )
    }

    companion object {
        private const val EXTRA_SOURCE = "source"
        private const val EXTRA_REACTIVATION_TYPE = "reactivation_type"

        fun newIntent(
            context: Context,
            source: EventSource,
            reactivationType: MainReactivation.ReactivationType?
        ) = Intent(context, ReactivationActivity::class.java).apply {
            putExtra(EXTRA_SOURCE, source.value)
            // Left out when null, which onCreate reads as DEFAULT.
            reactivationType?.let { putExtra(EXTRA_REACTIVATION_TYPE, it.name) }
        }
    }
}
