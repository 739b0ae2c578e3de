/*
 * Hosts a screen that shows content from a URL passed in the launching Intent. createIntent stores
 * the URL as an extra, and onCreate reads it back and sends it to the injected ContentHostModel as
 * an InitEvent. onCreate also gives the model a Navigator tied to this activity, and onDestroy
 * clears it again.
 */
package com.symevia.ui.contenthost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.symevia.App
import com.symevia.R
import javax.inject.Inject
import app.navigation.Navigator

class ContentHostActivity : BaseActivity<ContentHostIntent, ContentHostViewModel>() {

    init {
        // Injection runs in the initializer, so model is set before onCreate uses it.
        App.component.inject(this)
    }

    @Inject
    lateinit var model: ContentHostModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val contentUrl = intent?.extras?.getString(EXTRA_CONTENT_URL)
        // requireNotNull throws IllegalArgumentException if the content_url extra is missing, so
        // launch through createIntent.
        model.dispatch(ContentHostModel.InitEvent(requireNotNull(contentUrl)))
        model.setNavigator(Navigator(this))
    }

    override fun onDestroy() {
        // Clearing the Navigator stops the model from keeping a reference to a destroyed activity.
        model.setNavigator(null)
        super.onDestroy()
    }

    override val layoutId: Int get() = R.layout.activity_content_host

    override val viewModel: ContentHostModel get() = model

    companion object {

        private const val EXTRA_CONTENT_URL = "content_url"

        fun createIntent(context: Context, contentUrl: String) =
            Intent(context, ContentHostActivity::class.java).apply {
                putExtra(EXTRA_CONTENT_URL, contentUrl)
            }
    }
}
