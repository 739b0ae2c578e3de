/*
 * Hosts the qualification screen. A caller builds the launch intent with createIntent, which
 * stores a content URL as an extra. On creation, the activity reads that URL back and passes it to
 * the injected model as an InitEvent. It also gives the model a Navigator bound to itself, which
 * is cleared again on destroy.
 */
package com.symevia.ui.ldp.qualification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.symevia.ui.ldp.qualification.QualificationViewModel as QualificationState
import app.navigation.Navigator
import com.symevia.App
import com.symevia.R
import javax.inject.Inject

class QualificationActivity : BaseActivity<QualificationIntent, QualificationState>() {

    companion object {
        private const val KEY_CONTENT_URL = "content_url"

        fun createIntent(context: Context, contentUrl: String): Intent {
            val intent = Intent(context, QualificationActivity::class.java)
            intent.putExtra(KEY_CONTENT_URL, contentUrl)
            return intent
        }
    }

    init {
        App.component.inject(this)
    }

    @Inject
    lateinit var model: QualificationModel

    override val layoutId: Int
        get() = R.layout.activity_qualification

    override val viewModel: QualificationModel get() = model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws if the extra is absent, so starting this activity without
        // createIntent crashes here.
        val contentUrl = requireNotNull(intent?.extras?.getString(KEY_CONTENT_URL))
        model.dispatch(QualificationModel.InitEvent(contentUrl))
        model.setNavigator(Navigator(this))
    }

    override fun onDestroy() {
        // Cleared before teardown so the model stops holding a navigator for this destroyed
        // activity.
        model.setNavigator(null)
        super.onDestroy()
    }
}
