package com.symevia.ui.experiments

import android.content.Context
import android.content.Intent
import base.BaseActivity
import com.symevia.App
import com.symevia.R
import app.experiments.ExperimentsViewState

class ExperimentsActivity : BaseActivity<ExperimentAction, ExperimentsViewState>() {

  /**
   * Injection runs at construction, so model is set before getViewModel can read it.
   */
  init {
    App.component.inject(this)
  }

  /**
   * Reading this before injection throws UninitializedPropertyAccessException.
   */
  lateinit var model: ExperimentsPresenter

  override fun getLayoutId(): Int = R.layout.experiments_activity

  override fun getViewModel(): ExperimentsPresenter = model

  companion object {
    fun createIntent(context: Context) = Intent(context, ExperimentsActivity::class.java)
  }
}
