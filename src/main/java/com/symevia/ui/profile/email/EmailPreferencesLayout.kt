package com.symevia.ui.profile.email

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.EmailPreferencesBinding
import extensions.applyWindowInsets
import extensions.throttleClicks
import host.HostActivity
import java.util.concurrent.TimeUnit
import app.mvi.MviView
import app.format.Quintuple
import viewmodel.EmailPreferencesViewModel

/**
 * View for the EmailPreferences screen.
 */
class EmailPreferencesLayout(
        context: Context,
        attrs: AttributeSet
) : ConstraintLayout(context, attrs),
    MviView<EmailPreferencesAction, EmailPreferencesViewModel>,
    HostActivity.PreferencesView {

    private val disposables = Ne.a_2()
    private val events: kf.b_2<EmailPreferencesAction> = kf.b_2.n1()

    private val binding by lazy { EmailPreferencesBinding.bind(this) }

    override val intents: Je.k_2<EmailPreferencesAction>
        get() = events

    private fun bindStreams(viewModel: Je.k_2<EmailPreferencesViewModel>): Ne.a_2 {
        val rendering = viewModel.n0 { it.toFlagPair() }
            .H()
            .N0 { renderFlags(it.first, it.second) }
        val updating = viewModel.n0 { it.toSettingsState() }
            .H()
            .N0 { (topMatches, updates, marketing, engagement, unsubscribe) ->
                updateSwitches(listOf(topMatches, updates, marketing, engagement, unsubscribe))
            }
        // Both subscriptions go into disposables together and are cleared on detach.
        return Ne.a_2(
            rendering,
            updating
        )
    }

    private fun bindClicks() {
        // Each switch action carries that switch's isChecked, read when its click is mapped. The
        // retry button sends the same SaveClick as the save button.
        val preferenceClicks = Je.k_2.s0(
            Dd.a_2.b(binding.toolbar)
                .n0(zd.a_2.d)
                .Z0(2L, TimeUnit.SECONDS, Me.a_2.a())
                .n0 { EmailPreferencesAction.NavigationClick },
            Ed.c_2.b(binding.topMatchesSwitch).n0(zd.a_2.d)
                .n0 { EmailPreferencesAction.TopMatchesClicks(binding.topMatchesSwitch.isChecked) },
            Ed.c_2.b(binding.updatesSwitch).n0(zd.a_2.d)
                .n0 { EmailPreferencesAction.UpdatesClicks(binding.updatesSwitch.isChecked) },
            Ed.c_2.b(binding.marketingSwitch).n0(zd.a_2.d)
                .n0 { EmailPreferencesAction.MarketingClicks(binding.marketingSwitch.isChecked) },
            Ed.c_2.b(binding.engagementSwitch).n0(zd.a_2.d)
                .n0 { EmailPreferencesAction.EngagementClicks(binding.engagementSwitch.isChecked) },
            Ed.c_2.b(binding.unsubscribeSwitch).n0(zd.a_2.d)
                .n0 { EmailPreferencesAction.UnsubscribeClicks(binding.unsubscribeSwitch.isChecked) },
            Ed.c_2.b(binding.saveEmailPrefs).n0(zd.a_2.d).n0 { EmailPreferencesAction.SaveClick },
            binding.weeklySection.btnRetry.throttleClicks(2L).n0 { EmailPreferencesAction.SaveClick }
        )
        if_.a_2.a(disposables, preferenceClicks.N0 {
            events.e(it)
        })
    }

    override fun onBackPressed(): Boolean {
        events.e(EmailPreferencesAction.NavigationClick)
        // Returning true reports the back press as handled.
        return true
    }

    override fun render(viewModel: Je.k_2<EmailPreferencesViewModel>) {
        if_.a_2.a(disposables, bindStreams(viewModel))
    }

    override fun onDetachedFromWindow() {
        disposables.f()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout editor preview skips insets and click binding.
        if (isInEditMode) return

        applyWindowInsets()
        // Clicks are bound only after inflation because the lazy binding needs the child views to
        // exist.
        bindClicks()
    }

    private fun renderFlags(apartmentsLikedExists: Boolean, prefInterceptExists: Boolean) {
        // apartmentsLikedExists takes precedence over prefInterceptExists. With both false, the
        // switch list in scrollView is shown.
        binding.viewAnimator.displayedChildId =
            when {
                apartmentsLikedExists -> binding.monthlySection.root.id
                prefInterceptExists -> binding.weeklySection.root.id
                else -> binding.scrollView.id
            }
    }

    /**
     * switchValues must hold at least five entries, in toSettingsState's order: top matches,
     * updates, marketing, engagement, unsubscribe.
     */
    private fun updateSwitches(switchValues: List<Boolean>) {
        binding.topMatchesSwitch.isChecked = switchValues[0]
        binding.updatesSwitch.isChecked = switchValues[1]
        binding.marketingSwitch.isChecked = switchValues[2]
        binding.engagementSwitch.isChecked = switchValues[3]
        binding.unsubscribeSwitch.isChecked = switchValues[4]
        // Save is enabled only while at least one switch is on, so all five off disables it.
        binding.saveEmailPrefs.isEnabled = switchValues.any{ it }
    }

    private fun EmailPreferencesViewModel.toFlagPair(): Pair<Boolean, Boolean> =
        apartmentsLikedExistence to preferenceInterceptExistence

    /**
     * Field order fixes which switch each flag drives. For example, isAlewivesEmailEnabled sets
     * updatesSwitch and isDigestEmailEnabled sets unsubscribeSwitch.
     */
    private fun EmailPreferencesViewModel.toSettingsState(): Quintuple<Boolean, Boolean, Boolean, Boolean, Boolean> =
        Quintuple(
            isTopMatchNotificationEnabled,
            isAlewivesEmailEnabled,
            isBullhornEmailEnabled,
            isTeaEmailEnabled,
            isDigestEmailEnabled
        )


}
