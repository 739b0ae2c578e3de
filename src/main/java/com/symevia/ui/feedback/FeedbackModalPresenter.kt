/*
 * Decides, once a view attaches, whether to show a prompt asking for app feedback, and handles
 * what the user picks in it. The prompt is shown only after at least two sessions and when the
 * stored version code is below the current build. Even then it waits for the interest repository
 * to report a non-empty list of positive interests, plus two seconds. Each answer raises the
 * stored version code so the prompt skips later builds. Subscriptions go into the base presenter's
 * disposables.
 */
package com.symevia.ui.feedback

import cc.femto.kommon.extensions.multiplexResult
import cc.femto.kommon.extensions.string
import cc.femto.kommon.mvp.MvpBasePresenter
import com.symevia.BuildConfig
import com.symevia.R
import com.symevia.data.api.FeedbackApiInterface
import com.symevia.data.model.positiveInterests
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.InterestsEvent
import com.symevia.data.session.AppSessionInterface
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.ScreenEvent
import com.symevia.util.extensions.errorResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FeedbackModalPresenter @Inject constructor(
    private val session: AppSessionInterface,
    private val interestRepository: InterestRepositoryInterface,
    private val feedbackApi: FeedbackApiInterface,
    private val analytics: Analytics,
) : MvpBasePresenter<FeedbackModalView>() {

    override fun onAttach(view: FeedbackModalView) {
        super.onAttach(view)
        determineFeedbackModal()
    }

    private fun determineFeedbackModal() {
        val numberOfSessions = session.localData.sessionCount.get()
        val hadAtLeastTwoSessions = numberOfSessions >= 2
        val lastRatedVersion = session.localData.lastRatedAppVersion.get()
        // Any build whose version code is above the stored value passes this check, so raising the
        // stored value hides the prompt for the builds in between.
        val hasNotRatedThisVersion = lastRatedVersion < BuildConfig.VERSION_CODE
        Timber.i("feedback modal: numberOfSessions=${session.localData.sessionCount.get()}, " +
                "lastRatedVersion=${session.localData.lastRatedAppVersion.get()}, " +
                "hadAtLeastTwoSessions=$hadAtLeastTwoSessions, " +
                "hasNotRatedThisVersion=$hasNotRatedThisVersion")

        if (hadAtLeastTwoSessions && hasNotRatedThisVersion) {
            disposables += interestRepository
                .observable()
                .ofType(InterestsEvent.Success::class.java)
                .map { it.interests.positiveInterests() }
                .filter { it.isNotEmpty() }
                .take(1)
                .flatMap { Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // NOTE: the modal prompts the user to rate/review the app once at least one favorite is made.
                    view?.show()
                    // Storing the current version right after showing turns hasNotRatedThisVersion
                    // false for this build, so the modal appears at most once per version.
                    session.localData.lastRatedAppVersion.set(BuildConfig.VERSION_CODE)
                    analytics.screen(ScreenEvent.FEEDBACK_PROMPT, EventSource.MAIN)
                    Timber.i("showing feedback modal")
                }
        }
        else {
            Timber.i("not showing feedback modal")
        }
    }

    fun onLikeClicked() {
        view?.openAppRating()
        view?.hide()
        analytics.trackButtonClick(ButtonEvent.YES, EventSource.FEEDBACK_PROMPT)
        // Liking puts the prompt off longest: six versions, against four for disliking or
        // submitting and three for cancelling.
        postponeFeedbackPrompt(numberOfVersionsToSkip = 6)
    }

    fun onDislikeClicked() {
        view?.showFeedbackInput()
        analytics.trackButtonClick(ButtonEvent.NO, EventSource.FEEDBACK_PROMPT)
        postponeFeedbackPrompt(numberOfVersionsToSkip = 4)
    }

    fun onCancelClicked() {
        view?.hide()
        analytics.trackButtonClick(ButtonEvent.CANCEL, EventSource.FEEDBACK_PROMPT)
        postponeFeedbackPrompt(numberOfVersionsToSkip = 3)
    }

    fun onSubmitClicked(feedback: String) {
        // The fixed header and separator line come before the user's text in the message sent.
        val msg = "[ANDROID_HUG_FEEDBACK_PROMPT]\n---------------------------\n$feedback"

        feedbackApi
            .feedback(msg)
            .doOnSubscribe {
                analytics.trackButtonClick(ButtonEvent.SEND, EventSource.FEEDBACK_PROMPT)
            }
            .doFinally {
                // doFinally runs this on success, on error and on disposal, so every submission is
                // put off by four versions whatever its outcome.
                postponeFeedbackPrompt(numberOfVersionsToSkip = 4)
            }
            .multiplexResult()
            .let {
                // The subscribers treat the pair's first stream as the success outcome and its
                // second as the error outcome.
                disposables += it.first.subscribe {
                    view?.hide()
                    view?.showConfirmation(string(R.string.feedback_prompt_submitted_msg))
                    Timber.i("Feedback submitted: \"$feedback\"")
                }
                disposables += it.second.subscribe {
                    // Uses the error text read from the response body if there is one, otherwise a
                    // generic message.
                    view?.showError(it.errorResponse()?.error ?: string(R.string.feedback_prompt_error_msg))
                    Timber.d("Could not send feedback ($msg): $it")
                }
            }
    }

    private fun postponeFeedbackPrompt(numberOfVersionsToSkip: Int = 3) {
        // With VERSION_CODE 50 and a skip of 6, this stores 55, so builds 51 to 55 fail the
        // version check and 56 is the first that can prompt again.
        session.localData.lastRatedAppVersion.set(BuildConfig.VERSION_CODE + numberOfVersionsToSkip - 1)
    }
}
