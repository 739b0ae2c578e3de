/*
 * Acts as the view half of the profile screen: it receives its presenter and Picasso by injection,
 * hands itself to the presenter on attach, and turns row taps into presenter calls. In the other
 * direction it carries out the presenter's commands by filling in user text, showing snackbars and
 * dialogs, and starting other activities. All click subscriptions share one CompositeDisposable,
 * which is cleared on detach before the presenter lets go of the view. Edit mode skips injection
 * and all of the wiring.
 */
package com.symevia.ui.profile

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import com.squareup.picasso.Picasso
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.symevia.ui.profile.ProfilePresenter
import com.symevia.ui.profile.ProfileView
import app.analytics.ScreenSource
import app.extensions.applyWindowInsets
import app.extensions.occludeView
import app.extensions.showSnackbar
import android.net.Uri
import app.resources.asActivity
import app.resources.getColor
import cc.femto.kommon.extensions.compoundDrawableStart
import com.symevia.databinding.ProfileLayoutBinding
import com.symevia.App
import com.symevia.R
import com.symevia.data.model.User
import com.symevia.ui.feedback.FeedbackMessageActivity
import com.symevia.ui.landing.LandingActivity
import com.symevia.ui.profile.apartment.ApartmentPreferencesActivity
import com.symevia.ui.profile.commute.CommutePreferencesActivity
import com.symevia.ui.profile.email.EmailPreferencesActivity
import com.symevia.ui.profile.location.LocationPreferencesActivity
import com.symevia.ui.profile.personal.PersonalInformationActivity
import androidx.appcompat.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ProfileLayout(context: Context, attrs: AttributeSet) : CoordinatorLayout(context, attrs), ProfileView {

  @Inject
  lateinit var presenter: ProfilePresenter

  @Inject
  lateinit var picasso: Picasso

  /**
   * Bound lazily because binding looks up child views, which exist only after inflation; the first
   * access is in onFinishInflate.
   */
  private val binding by lazy { ProfileLayoutBinding.bind(this) }
  /**
   * Cleared rather than disposed on detach, so the same container can take new subscriptions if
   * the view is attached again.
   */
  private val disposables = CompositeDisposable()

  init {
    // In edit mode presenter and picasso stay uninitialized, so any code that touches them must
    // check isInEditMode first.
    if (!isInEditMode) App.component.inject(this)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) return

    // Attached before the click streams start, so the presenter already holds this view when the
    // first tap arrives.
    presenter.attachView(this)
    applyWindowInsets()

    // Routes the toolbar's navigation icon through the activity's back dispatcher, so registered
    // back callbacks run just as they do for the system back button.
    disposables += binding.toolbar.navigationClicks()
        .subscribe { asActivity().onBackPressedDispatcher.onBackPressed() }

    disposables += binding.personalInfo.clicks()
        .subscribe { presenter.personalInformationClicked() }
    disposables += binding.emailPreferences.clicks()
        .subscribe { presenter.emailPreferencesClicked() }
    disposables += binding.apartmentPreferences.clicks()
        .subscribe { presenter.apartmentPreferencesClicked() }
    disposables += binding.locationPreferences.clicks()
        .subscribe { presenter.locationPreferencesClicked() }
    disposables += binding.commutePreferences.clicks()
        .subscribe { presenter.commutePreferencesClicked() }
    // Only the first tap in each one-second window reaches the presenter; taps at 0, 300 and 1200
    // ms give two sign-out calls, at 0 and 1200 ms.
    disposables += binding.signOut.clicks()
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe { presenter.signOutClicked() }

    disposables += binding.feedback.clicks()
        .subscribe { presenter.feedbackClicked() }
    disposables += binding.termsOfService.clicks()
        .subscribe { presenter.termsOfServiceClicked() }
    disposables += binding.privacyPolicy.clicks()
        .subscribe { presenter.privacyPolicyClicked() }
  }

  override fun onDetachedFromWindow() {
    // Subscriptions are cleared before detachView, so no tap can reach the presenter after it has
    // dropped this view.
    disposables.clear()
    presenter.detachView()
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // Only these five rows get a tinted start icon; all other rows keep the drawable as inflated.
    val views = arrayOf(binding.personalInfo, binding.apartmentPreferences, binding.locationPreferences, binding.commutePreferences, binding.signOut)
    val subtitles = arrayOf(binding.nameText, binding.emailText)
    subtitles.forEach { it.occludeView() }

    views.forEach { view ->
      view.compoundDrawableStart?.mutate()?.let { icon ->
        icon.setTint(getColor(R.color.ocean))
        view.compoundDrawableStart = icon
      }
    }
  }

  override fun resetScrollPosition() {
    binding.scrollView.smoothScrollTo(0, 0)
  }

  override fun bindTo(user: User) {
    binding.avatarText.text = user.initials()
    binding.nameText.text = user.name
    binding.emailText.text = user.email
  }

  override fun showConfirmation(message: String) {
    showSnackbar(message, 0)
  }

  /**
   * The positive button opens commute preferences in the same way as the commute row; the negative
   * button and cancelling just dismiss the dialog.
   */
  override fun launchCommuteChangeAlertDialog() {
    val builder = AlertDialog.Builder(context)
    builder.setCancelable(true)
    builder.setTitle("Commute Location")
    builder.setMessage("Looks like you've changed your search location. Want to update your commute as well?")
    builder.setPositiveButton("Change") { _, _ -> openCommutePreferences() }
    builder.setNegativeButton("Keep", null)
    builder.show()
  }

  override fun openFeedbackMessageActivity() {
    val intent = Intent(context, FeedbackMessageActivity::class.java)
    context.startActivity(intent)
  }

  override fun openEmailPreferences() {
    // Email, commute and location preferences receive ScreenSource.PROFILE through createIntent,
    // while the remaining screens are started with plain intents.
    val intent = EmailPreferencesActivity.createIntent(context, ScreenSource.PROFILE)
    context.startActivity(intent)
  }

  override fun openCommutePreferences() {
    val intent = CommutePreferencesActivity.createIntent(context, ScreenSource.PROFILE)
    context.startActivity(intent)
  }

  override fun openApartmentPreferences() {
    val intent = Intent(context, ApartmentPreferencesActivity::class.java)
    context.startActivity(intent)
  }

  override fun openPersonalInformation() {
    val intent = Intent(context, PersonalInformationActivity::class.java)
    context.startActivity(intent)
  }

  override fun openLocationPreferences() {
    val intent = LocationPreferencesActivity.createIntent(context, ScreenSource.PROFILE)
    context.startActivity(intent)
  }

  override fun openUrl(url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
  }

  override fun launchLandingActivity() {
    val intent = Intent(context, LandingActivity::class.java)
    // CLEAR_TASK together with NEW_TASK empties the current task, so after sign-out the landing
    // screen is the only activity and back cannot return to the profile.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    context.startActivity(intent)
  }
}
