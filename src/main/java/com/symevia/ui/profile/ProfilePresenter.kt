package com.symevia.ui.profile

import cc.femto.kommon.mvp.MvpBasePresenter

import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.common.TabSelectedListener
import com.symevia.ui.main.TabHostView
import com.symevia.ui.quiz.QuizBus
import com.symevia.ui.quiz.QuizStep
import com.symevia.util.SnackBus
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.AppsFlyerEvent
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.ScreenEvent
import com.symevia.util.filterSome

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

/**
 * Presenter for the profile tab. Every subscription is added to disposables, and every view call
 * goes through view?, so nothing reaches a detached view.
 */
class ProfilePresenter
    @Inject constructor(
        private val session: AppSessionInterface,
        private val quizBus: QuizBus,
        private val analytics: Analytics,
        private val snackBus: SnackBus
): MvpBasePresenter<ProfileView>(), TabSelectedListener {

    override fun onAttach(view: ProfileView) {
        // The base attach runs first so the view is set before any stream can emit.
        super.onAttach(view)
        subscribeToUser()
        subscribeToLocationPreferences()
        subscribeToSnackBus()
    }

    private fun subscribeToSnackBus() {
        disposables += snackBus.toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view?.showConfirmation(it.message) }
    }

    private fun subscribeToUser() {
        // filterSome lets only present users reach bindTo. Each later session change rebinds the
        // view.
        disposables += session.user.asObservable()
            .filterSome()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view?.bindTo(it)
            }
    }

    private fun subscribeToLocationPreferences() {
        // on the location quiz step, prompt about commute if commute preferences are set
        disposables += quizBus.asObservable()
            .filter { it == QuizStep.Location }
            .filter { session.data.commutePrefs.get().toNullable() != null }
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
            view?.launchCommuteChangeAlertDialog()
        }
    }

    // Every tab selection logs a profile screen view and scrolls back to the top.
    override fun onTabSelected(tabHostView: TabHostView) {
        analytics.screen(ScreenEvent.PROFILE)
        view?.resetScrollPosition()
    }

    fun personalInformationClicked() {
        analytics.trackButtonClick(ButtonEvent.PERSONAL_INFORMATION, EventSource.PROFILE)
        view?.openPersonalInformation()
    }

    fun emailPreferencesClicked() {
        analytics.trackButtonClick(ButtonEvent.EMAIL_PREFERENCES, EventSource.PROFILE)
        view?.openEmailPreferences()
    }

    fun apartmentPreferencesClicked() {
        analytics.trackButtonClick(ButtonEvent.APARTMENT_PREFERENCES, EventSource.PROFILE)
        view?.openApartmentPreferences()
    }

    fun locationPreferencesClicked() {
        analytics.trackButtonClick(ButtonEvent.LOCATION_PREFERENCES, EventSource.PROFILE)
        view?.openLocationPreferences()
    }

    fun commutePreferencesClicked() {
        analytics.trackButtonClick(ButtonEvent.COMMUTE_PREFERENCES, EventSource.PROFILE)
        view?.openCommutePreferences()
    }

    fun feedbackClicked() {
        analytics.trackButtonClick(ButtonEvent.FEEDBACK, EventSource.PROFILE)
        view?.openFeedbackMessageActivity()
    }

    fun termsOfServiceClicked() {
        analytics.trackButtonClick(ButtonEvent.TERMS_OF_SERVICE, EventSource.PROFILE)
        view?.openUrl(TERMS_OF_SERVICE_URL)
    }

    fun privacyPolicyClicked() {
        analytics.trackButtonClick(ButtonEvent.PRIVACY_POLICY, EventSource.PROFILE)
        view?.openUrl(PRIVACY_POLICY_URL)
    }

    // Both analytics events are sent before the session is signed out. Sign-out still runs if no
    // view is attached.
    fun signOutClicked() {
        analytics.trackButtonClick(ButtonEvent.SIGN_OUT, EventSource.PROFILE)
        analytics.trackEvent(AppsFlyerEvent.SIGN_OUT)
        session.signOut()
        view?.launchLandingActivity()
    }

    companion object {
        const val PRIVACY_POLICY_URL = "https://www.company.example/about/privacy"
        const val TERMS_OF_SERVICE_URL = "https://www.company.example/about/terms"
    }
}
