/*
 * Hosts the concierge tutorial. It reads the renter name and best-bets flag from the launch
 * Intent, dispatches them to the injected model as an InitEvent, and renders state through
 * TutorialWrapperLayout. The model gets a navigator in onCreate and loses it in onDestroy, so
 * dismiss intents can finish the activity only while it exists. newIntent builds the matching
 * launch Intent.
 */
package com.symevia.ui.tutorialConcierge

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.analytics.ScreenSource
import base.MviActivity
import app.navigation.Navigator
import com.symevia.App
import javax.inject.Inject
import ui.tutorialconcierge.TutorialConciergeViewModel

class TutorialConciergeActivity : MviActivity<ConciergeIntent, TutorialConciergeViewModel>() {

  init {
    // Injection runs in the initializer, so model is already set when onCreate uses it.
    App.component.inject(this)
  }

  @Inject
  lateinit var model: ConciergeViewModel

  private val intentsRelay = PublishSubject.create<ConciergeIntent>()

  @Composable
  override fun Layout(
    viewModel: Observable<TutorialConciergeViewModel>,
    intents: PublishSubject<ConciergeIntent>
  ) {
    TutorialWrapperLayout(viewModel, intents)
  }

  override val intents get() = intentsRelay

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Resolve the source screen passed in by the caller
    intent?.extras?.getString(EVENT_SOURCE)?.let {
      ScreenSource.fromValue(it)
    }

    val renterName: String? = intent?.extras?.getString(EXTRA_RENTER_NAME)

    // If the name was not passed, the flag extra is absent and Bundle.getBoolean gives false. The
    // ?: true fallback applies only when extras itself is null.
    val goesToBestBets: Boolean = intent?.extras?.getBoolean(EXTRA_GOES_TO_BEST_BETS) ?: true

    model.dispatch(ConciergeViewModel.InitEvent(renterName, goesToBestBets))

    model.setNavigator(Navigator(this))
  }

  override val viewModel get() = model

  override fun onDestroy() {
    // Cleared before super.onDestroy so the model no longer references this activity.
    model.setNavigator(null)
    super.onDestroy()
  }

  companion object {

    private const val EVENT_SOURCE = "event_source"

    private const val EXTRA_RENTER_NAME = "renter_name"

    private const val EXTRA_GOES_TO_BEST_BETS = "goes_to_best_bets"

    fun newIntent(
      context: Context,
      source: ScreenSource,
      renterName: String?,
      goesToBestBets: Boolean = true
    ): Intent {
      val intent = Intent(context, TutorialConciergeActivity::class.java)
      intent.putExtra(EVENT_SOURCE, source.value)
      // The best-bets flag is only passed along with a renter name
      if (renterName != null) {
        intent.putExtra(EXTRA_RENTER_NAME, renterName)
        intent.putExtra(EXTRA_GOES_TO_BEST_BETS, goesToBestBets)
      }

      return intent
    }
  }
}
