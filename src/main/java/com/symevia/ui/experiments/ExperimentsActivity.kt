package com.symevia.ui.experiments

import android.content.Context
import android.content.Intent
import base.BaseActivity
import com.symevia.App
import com.symevia.R

class ExperimentsActivity : BaseActivity<ExperimentAction, ExperimentsViewModel>() {

  /**
   * Injection runs at construction, so model is set before viewModel can read it.
   */
  init {
    App.component.inject(this)
  }

  /**
   * Reading this before injection throws UninitializedPropertyAccessException.
   */
  lateinit var model: ExperimentsPresenter

  override val layoutId: Int get() = R.layout.experiments_activity

  override val viewModel: ExperimentsPresenter get() = model

  companion object {
    fun createIntent(context: Context) = Intent(context, ExperimentsActivity::class.java)
  }
}
