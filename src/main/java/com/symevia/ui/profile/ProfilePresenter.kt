/*
 * Drives the profile screen. On attach it subscribes to the session's user, to quiz results and to
 * error events, and moves each stream onto the Android main thread before touching the view. Click
 * handlers record a UiAction with the tracker and then ask the view to navigate. Sign-out also
 * logs a ContactEvent and waits for the session before leaving the screen. Every view call goes
 * through view?, so callbacks that arrive while no view is attached do nothing.
 */
package com.symevia.ui.profile

import cc.femto.kommon.mvp.MvpBasePresenter

import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.common.TabSelectedListener
import com.symevia.ui.main.TabHostView
import quiz.QuizBus
import quiz.QuizStep
import app.format.ErrorEvents
import analytics.EventTracker
import app.analytics.ContactEvent
import app.analytics.UiAction

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class ProfilePresenter
    @Inject constructor(
        private val session: AppSessionInterface,
        private val quizBus: QuizBus,
        private val analytics: EventTracker,
        private val snackBus: ErrorEvents
): MvpBasePresenter<ProfileView>(), TabSelectedListener {

    // Each attach adds three new subscriptions to disposables.
    override fun onAttach(view: ProfileView) {
        super.onAttach(view)
        subscribeToUser()
        subscribeToLocationPreferences()
        subscribeToSnackBus()
    }

    private fun subscribeToSnackBus() {
        // Only the event's text is used, and each event becomes one confirmation shown on the main
        // thread.
        disposables += snackBus.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view?.showConfirmation(it.text) }
    }

    private fun subscribeToUser() {
        // Each user the session publishes reaches bindTo, so each later session change rebinds the
        // view.
        disposables += session.user
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view?.bindTo(it)
            }
    }

    private fun subscribeToLocationPreferences() {
        // on the location quiz step, prompt about commute if commute preferences are set
        disposables += quizBus.results
            .filter { it == QuizStep.Location }
            .filter { session.data.commutePrefs.get().toNullable() != null }
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
            view?.launchCommuteChangeAlertDialog()
        }
    }

    // The tabHostView argument is not used here.
    override fun onTabSelected(tabHostView: TabHostView) {
        analytics.trackContactEvent(UiAction.NAV_PROFILE)
        view?.resetScrollPosition()
    }

    fun personalInformationClicked() {
        analytics.trackContactEvent(UiAction.PERSONAL_INFORMATION)
        view?.openPersonalInformation()
    }

    fun emailPreferencesClicked() {
        analytics.trackContactEvent(UiAction.EMAIL_PREFERENCES)
        view?.openEmailPreferences()
    }

    fun apartmentPreferencesClicked() {
        analytics.trackContactEvent(UiAction.APARTMENT_PREFERENCES)
        view?.openApartmentPreferences()
    }

    fun locationPreferencesClicked() {
        analytics.trackContactEvent(UiAction.LOCATION_PREFERENCES)
        view?.openLocationPreferences()
    }

    fun commutePreferencesClicked() {
        analytics.trackContactEvent(UiAction.COMMUTE_PREFERENCES)
        view?.openCommutePreferences()
    }

    fun feedbackClicked() {
        analytics.trackContactEvent(UiAction.FEEDBACK)
        view?.openFeedbackMessageActivity()
    }

    fun termsOfServiceClicked() {
        analytics.trackContactEvent(UiAction.TERMS_OF_SERVICE)
        view?.openUrl(TERMS_OF_SERVICE_URL)
    }

    fun privacyPolicyClicked() {
        analytics.trackContactEvent(UiAction.PRIVACY_POLICY)
        view?.openUrl(PRIVACY_POLICY_URL)
    }

    // The click is tracked and SIGN_OUT is logged before the session call starts, so both happen
    // even if sign-out fails. The landing activity opens only on success, on the main thread; an
    // error is swallowed, leaving the profile shown.
    fun signOutClicked() {
        analytics.trackContactEvent(UiAction.SIGN_OUT)
        analytics.logAnalyticsEvent(ContactEvent.SIGN_OUT)
        session.signOut()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.launchLandingActivity() }, { })
    }

    companion object {
        /**
         * Passed to view.openUrl by privacyPolicyClicked and termsOfServiceClicked.
         */
        const val PRIVACY_POLICY_URL = "https://www.company.example/about/privacy"
        const val TERMS_OF_SERVICE_URL = "https://www.company.example/about/terms"
    }
}
