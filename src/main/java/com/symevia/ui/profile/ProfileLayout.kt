package com.symevia.ui.profile

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import com.squareup.picasso.Picasso
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import presenter.ProfilePresenter
import presenter.ProfileView
import app.analytics.ScreenSource
import extensions.applyInsets
import extensions.occludeView
import extensions.showSnackbar
import extensions.openUrl
import resources.asActivity
import resources.getColor
import resources.getCompoundDrawableStart
import resources.setCompoundDrawableStart
import app.ui.binding.ProfileBinding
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
   * Lazy so bind(this) runs after the children exist, at the earliest in onFinishInflate.
   */
  private val binding by lazy { ProfileBinding.bind(this) }
  private val disposables = CompositeDisposable()

  init {
    // Layout previews have no App instance, so injection is skipped and the lateinit presenter and
    // picasso stay unset there.
    if (!isInEditMode) App.component.inject(this)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In edit mode the lateinit presenter was never injected, so touching it below would throw.
    if (isInEditMode) return

    // The presenter gets its view before any click subscription can call into it.
    presenter.attachView(this)
    applyInsets()

    disposables += binding.toolbar.navigationClicks()
        .subscribe { asActivity().onBackPressedDispatcher.onBackPressed() }

    disposables += binding.personalInfo.clicks()
        .subscribe { presenter.onPersonalInfoClicked() }
    disposables += binding.emailPreferences.clicks()
        .subscribe { presenter.onEmailPreferencesClicked() }
    disposables += binding.apartmentPreferences.clicks()
        .subscribe { presenter.onApartmentPreferencesClicked() }
    disposables += binding.locationPreferences.clicks()
        .subscribe { presenter.onLocationPreferencesClicked() }
    disposables += binding.commutePreferences.clicks()
        .subscribe { presenter.onCommutePreferencesClicked() }
    disposables += binding.signOut.clicks()
        .Y0(1, TimeUnit.SECONDS)
        .subscribe { presenter.onSignOutClicked() }

    disposables += binding.feedback.clicks()
        .subscribe { presenter.onFeedbackClicked() }
    disposables += binding.termsOfService.clicks()
        .subscribe { presenter.onTermsOfServiceClicked() }
    disposables += binding.privacyPolicy.clicks()
        .subscribe { presenter.onPrivacyPolicyClicked() }
  }

  override fun onDetachedFromWindow() {
    // Runs before detachView so the click subscriptions are handled before the presenter loses its
    // view.
    disposables.f()
    presenter.detachView()
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // Only these rows get the tint; the other rows keep their drawables unchanged.
    val views = arrayOf(binding.personalInfo, binding.apartmentPreferences, binding.locationPreferences, binding.commutePreferences, binding.signOut)
    val subtitles = arrayOf(binding.nameText, binding.emailText)
    subtitles.forEach { it.occludeView() }

    views.forEach { view ->
      view.getCompoundDrawableStart()?.mutate()?.let { icon ->
        icon.setTint(getColor(R.color.ocean))
        // The tinted drawable is set back on the view so the view draws that instance.
        view.setCompoundDrawableStart(icon)
      }
    }
  }

  override fun scrollToTop() {
    binding.scrollView.Q(0, 0)
  }

  override fun showUser(user: User) {
    binding.subtitleText.text = user.initials()
    binding.nameText.text = user.name
    binding.emailText.text = user.email
  }

  override fun showMessage(message: String) {
    showSnackbar(message, 0)
  }

  override fun showCommutePrompt() {
    val builder = AlertDialog.Builder(context)
    builder.d(true)
    builder.s("Commute Location")
    builder.i("Looks like you've changed your search location. Want to update your commute as well?")
    // Reuses the same screen and ScreenSource.PROFILE as the commute preferences row.
    builder.o("Change") { _, _ -> openCommutePreferences() }
    builder.l("Keep", null)
    builder.t()
  }

  override fun openFeedback() {
    val intent = Intent(context, FeedbackMessageActivity::class.java)
    context.startActivity(intent)
  }

  override fun openEmailPreferences() {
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
    context.openUrl(url)
  }

  override fun openLanding() {
    val intent = Intent(context, LandingActivity::class.java)
    // CLEAR_TASK only works together with NEW_TASK. Landing becomes the only activity, so Back
    // cannot return to the profile.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    context.startActivity(intent)
  }
}
