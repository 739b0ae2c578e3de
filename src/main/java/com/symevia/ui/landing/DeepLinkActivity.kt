/*
 * Turns each incoming intent into a start screen and opens it. The view model parses the intent,
 * its loginState chooses the destination, and the navigator opens that destination before the
 * activity finishes. The lambda given to DeepLinkErrorHandler opens the landing screen.
 */
package com.symevia.ui.landing

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.deeplink.DeepLinkErrorHandler
import app.deeplink.DeeplinkViewModel
import app.deeplink.StartScreen
import app.navigation.Navigator
import com.symevia.App

class DeepLinkActivity : AppCompatActivity() {

  val viewModel: DeeplinkViewModel by viewModels { App.component.uiComponent }

  lateinit var navigator: Navigator

  private fun handleStartScreen(
    activity: AppCompatActivity,
    startScreen: StartScreen?
  ) {
    when (startScreen) {
      StartScreen.MAIN -> {
        navigator.openHome()
      }
      StartScreen.QUIZ -> {
        navigator.openQuiz()
      }
      StartScreen.LANDING -> {
        navigator.openLanding()
      }
      StartScreen.DEEPLINK -> {
        // A pending deep link is opened when present; when the property reads null, the landing
        // screen opens instead.
        viewModel.pendingDeeplink?.let {
          navigator.openDeeplink(it)
        }
        if (viewModel.pendingDeeplink == null) {
          navigator.openLanding()
        }
      }
      else -> {
        // do nothing
      }
    }

    // Only NONE keeps the activity open. A null value does nothing in the when, but it still
    // finishes the activity because null differs from NONE.
    if (startScreen != StartScreen.NONE) {
      activity.finish()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must be assigned before the observer and the compose callback can run, since both use
    // navigator.
    navigator = Navigator(this)
    viewModel.handleIntent(intent)
    setContent {
      DeepLinkErrorHandler(viewModel) {
        navigator.openLanding()
      }
    }
    viewModel.loginState.observe(this) {
      handleStartScreen(this, it)
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    this.viewModel.handleIntent(intent)
  }
}
