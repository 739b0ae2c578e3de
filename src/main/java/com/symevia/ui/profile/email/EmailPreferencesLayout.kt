/*
 * Renders the email preferences screen and turns its widget clicks into EmailPreferencesAction
 * values. Clicks are wired once in onFinishInflate and pushed into a subject that intents exposes.
 * render subscribes to the view model stream twice: once for the loading and error flags that pick
 * the ViewAnimator child, and once for the five switch states. All subscriptions share one
 * CompositeDisposable, which is disposed when the view is detached.
 */
package com.symevia.ui.profile.email

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.symevia.databinding.EmailPreferencesLayoutBinding
import app.extensions.applyWindowInsets
import app.extensions.throttleClicks
import base.HostActivity
import java.util.concurrent.TimeUnit
import app.mvi.MviView
import app.format.Pentuple
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

/**
 * View for the EmailPreferences screen.
 */
class EmailPreferencesLayout(
        context: Context,
        attrs: AttributeSet
) : ConstraintLayout(context, attrs),
    MviView<EmailPreferencesAction, EmailPreferencesViewModel>,
    HostActivity.ApartmentPreferencesView {

    /**
     * Once disposed in onDetachedFromWindow, a CompositeDisposable also disposes anything added to
     * it afterwards.
     */
    private val disposables = CompositeDisposable()
    /**
     * A PublishSubject replays nothing, so clicks made before intents is subscribed are lost.
     */
    private val events: PublishSubject<EmailPreferencesAction> = PublishSubject.create()

    /**
     * Lazy so that bind runs only after inflation, when the child views exist; the first access is
     * in onFinishInflate.
     */
    private val binding by lazy { EmailPreferencesLayoutBinding.bind(this) }

    override val intents: Observable<EmailPreferencesAction>
        get() = events

    /**
     * Each distinctUntilChanged only watches its own part of the model. So a switch change does
     * not reset the animator, and a loading change does not reassign the switches.
     */
    private fun bindStreams(viewModel: Observable<EmailPreferencesViewModel>): CompositeDisposable {
        val rendering = viewModel.map { it.toFlagPair() }
            .distinctUntilChanged()
            .subscribe { renderFlags(it.first, it.second) }
        val updating = viewModel.map { it.toSettingsState() }
            .distinctUntilChanged()
            .subscribe { (topMatches, updates, marketing, engagement, unsubscribe) ->
                updateSwitches(listOf(topMatches, updates, marketing, engagement, unsubscribe))
            }
        return CompositeDisposable(
            rendering,
            updating
        )
    }

    private fun bindClicks() {
        // Only toolbar navigation is throttled to the first click in each two seconds. Switch and
        // save clicks pass straight through. Retry uses throttleClicks(2L) and sends the same
        // SaveClick as the save button.
        val preferenceClicks = Observable.mergeArray(
            RxToolbar.navigationClicks(binding.toolbar)
                .map(AnyToUnit)
                .throttleFirst(2L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map { EmailPreferencesAction.NavigationClick },
            RxView.clicks(binding.topMatchesSwitch).map(AnyToUnit)
                .map { EmailPreferencesAction.TopMatchesClicks(binding.topMatchesSwitch.isChecked) },
            RxView.clicks(binding.updatesSwitch).map(AnyToUnit)
                .map { EmailPreferencesAction.UpdatesClicks(binding.updatesSwitch.isChecked) },
            RxView.clicks(binding.marketingSwitch).map(AnyToUnit)
                .map { EmailPreferencesAction.MarketingClicks(binding.marketingSwitch.isChecked) },
            RxView.clicks(binding.engagementSwitch).map(AnyToUnit)
                .map { EmailPreferencesAction.EngagementClicks(binding.engagementSwitch.isChecked) },
            RxView.clicks(binding.unsubscribeSwitch).map(AnyToUnit)
                .map { EmailPreferencesAction.UnsubscribeClicks(binding.unsubscribeSwitch.isChecked) },
            RxView.clicks(binding.saveButton).map(AnyToUnit).map { EmailPreferencesAction.SaveClick },
            binding.errorView.btnRetry.throttleClicks(2L).map { EmailPreferencesAction.SaveClick }
        )
        // This subscription is held in disposables, so detaching stops clicks from being
        // forwarded.
        disposables += preferenceClicks.subscribe {
            events.onNext(it)
        }
    }

    /**
     * A back press sends the same NavigationClick as the toolbar, without throttling, and
     * returning true reports it as handled.
     */
    override fun onBackPressed(): Boolean {
        events.onNext(EmailPreferencesAction.NavigationClick)
        return true
    }

    override fun render(viewModel: Observable<EmailPreferencesViewModel>) {
        disposables += bindStreams(viewModel)
    }

    override fun onDetachedFromWindow() {
        disposables.dispose()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout preview no insets or click subscriptions are set up.
        if (isInEditMode) return

        applyWindowInsets()
        bindClicks()
    }

    /**
     * Loading takes priority over error: (true, true) shows loading, (false, true) shows error,
     * and (false, false) shows content.
     */
    private fun renderFlags(apartmentsLikedExists: Boolean, prefInterceptExists: Boolean) {
        binding.viewAnimator.displayedChildId =
            when {
                apartmentsLikedExists -> binding.loadingView.root.id
                prefInterceptExists -> binding.errorView.root.id
                else -> binding.contentView.id
            }
    }

    /**
     * Expects five values in toSettingsState order. Save is enabled when at least one is true, so
     * all false disables it.
     */
    private fun updateSwitches(switchValues: List<Boolean>) {
        binding.topMatchesSwitch.isChecked = switchValues[0]
        binding.updatesSwitch.isChecked = switchValues[1]
        binding.marketingSwitch.isChecked = switchValues[2]
        binding.engagementSwitch.isChecked = switchValues[3]
        binding.unsubscribeSwitch.isChecked = switchValues[4]
        // Unsubscribe counts here too, so unsubscribe alone enables save.
        binding.saveButton.isEnabled = switchValues.any{ it }
    }

    private fun EmailPreferencesViewModel.toFlagPair(): Pair<Boolean, Boolean> =
        isLoading to isError

    /**
     * Field order fixes which switch each flag drives. For example, emailUpdates sets
     * updatesSwitch and unsubscribeFromAll sets unsubscribeSwitch.
     */
    private fun EmailPreferencesViewModel.toSettingsState(): Pentuple<Boolean, Boolean, Boolean, Boolean, Boolean> =
        Pentuple(
            emailRecommendedMatches,
            emailUpdates,
            emailMarketing,
            emailEngagement,
            unsubscribeFromAll
        )


}
