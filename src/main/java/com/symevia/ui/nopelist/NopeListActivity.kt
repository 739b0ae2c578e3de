/*
 * Opens the nope list screen. createIntent stores the Source's value under the "source" extra, and
 * onCreate reads it back, converts it to a Source and dispatches it to the injected model as an
 * InitEvent.
 */
package com.symevia.ui.nopelist

import analytics.Source
import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.MviActivity
import com.symevia.App
import com.symevia.R
import javax.inject.Inject
import nopelistui.NopeListState

class NopeListActivity :
    MviActivity<NopeListAction, NopeListState>() {

    companion object {
        fun createIntent(
            context: Context,
            source: Source
        ): Intent {
            val intent = Intent(context, NopeListActivity::class.java)
            intent.putExtra("source", source.value)
            return intent
        }
    }

    init {
        // Injection runs at construction, so model is already set when onCreate dispatches to it.
        App.component.inject(this)
    }

    @Inject
    lateinit var model: NopeListModel

    override val viewModel get() = model

    override val layoutId = R.layout.activity_nope_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Under Android's transition API, the entering transition waits until
        // startPostponedEnterTransition is called.
        postponeEnterTransition()

        val source = intent?.extras?.getString("source")?.let {
            Source.fromValue(it)
        }
        // If the extra is missing, the nullable chain yields null and requireNotNull throws
        // IllegalArgumentException, so the activity must be started through createIntent.
        model.dispatch(NopeListModel.InitEvent(requireNotNull(source)))
    }
}
