/*
 * Serves as the main screen's view layer, turning calls from the injected MainReactivation
 * presenter into activity launches, dialogs, snackbars, bottom-nav changes and swaps of the child
 * shown in the view animator. Construction injects dependencies and hands the presenter a stream
 * of deeplinks parsed from the host's intents. Attaching to the window attaches the presenter and
 * then wires the bottom nav, toolbar, Compose logo, logo-tap gesture and matches presenter.
 * Detaching reverses this: it detaches the presenter, clears the Rx subscriptions and disposes the
 * matches presenter. In the layout editor, injection and all setup are skipped.
 */
package com.symevia.ui.main

import analytics.EventTracker
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.symevia.App
import com.symevia.R
import com.symevia.data.api.ClickOrigin
import com.symevia.data.model.Deeplink
import com.symevia.ui.contenthost.ContentHostActivity
import com.symevia.ui.cycling.CyclingComposeActivity
import com.symevia.ui.experiments.ExperimentsActivity
import com.symevia.ui.landing.LandingActivity
import com.symevia.ui.listing.ListingActivity
import com.symevia.ui.llfeedback.LLFeedbackActivity
import com.symevia.ui.offlinestate.OfflineActivity
import com.symevia.ui.profile.ProfileActivity
import com.symevia.ui.profile.email.EmailPreferencesActivity
import com.symevia.ui.reactivationprompt.ReactivationPromptActivity
import com.symevia.ui.dallenix.DalleNixActivity
import app.ui.common.ApartmentListTheme
import app.ui.common.ContentState
import app.ui.common.ContentLoader
import app.ui.binding.MainLayoutBinding
import app.extensions.Side
import app.extensions.applyWindowInsets
import app.extensions.showSnackbar
import app.extensions.viewContainer
import app.feedback.SessionData
import app.home.TabSelectionListener
import io.reactivex.rxkotlin.plusAssign
import base.HostActivity
import ui.matches.TabHostPresenter
import matches.matchesView
import androidx.compose.runtime.rxjava2.subscribeAsState
import app.navigation.Navigator
import com.symevia.util.Optional
import app.format.toOption
import app.format.unwrapSome
import app.analytics.ScreenSource
import app.resources.asActivity
import app.resources.getString
import app.home.MainLayoutSingletons
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Acts as the presenter's MainLayoutView, as a TabSelectionListener so a tab host can change the
 * bottom-nav selection, and as a host callback so it hears when the host activity resumes.
 */
class MainLayout(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), MainLayoutView, TabSelectionListener,
    HostActivity.Callbacks {

    /**
     * Filled by App.component.inject in init, which must happen before the deeplink stream is
     * passed to it a few lines later.
     */
    @Inject
    lateinit var presenter: MainReactivation

    @Inject
    lateinit var analyticsV3: EventTracker

    /**
     * Receives a Navigator in setupMatchesView and is disposed on detach; its model's state stream
     * drives the content built in showMatchesTab.
     */
    @Inject
    lateinit var matchesView: TabHostPresenter

    /**
     * Holds the logo-tap subscription; clear() rather than dispose() keeps it usable, so a later
     * attach can add subscriptions again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Receives every selected or reselected tab from the bottom nav and replays the latest one to
     * new subscribers.
     */
    private val tabSubject = BehaviorSubject.create<MainTab>()

    /**
     * Bound on first access, which is in attach-time setup or later, not during construction.
     */
    private val binding: MainLayoutBinding by lazy { MainLayoutBinding.bind(this) }

    init {
        // The layout editor has no App component, so injection and the deeplink wiring are skipped
        // there.
        if (!isInEditMode) {
            App.component.inject(this)

            // Only intents carrying a "deeplink" extra are parsed; parses that yield no Deeplink
            // are dropped by unwrapSome, so the presenter sees only valid deeplinks.
            viewContainer().intentObservable()
                .filter(::hasDeeplink)
                .map(::parseDeeplink)
                .unwrapSome()
                .let(presenter::setDeeplinkObservable)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) return

        // The presenter is attached before the views are wired, and detached before subscriptions
        // are cleared on the way out.
        presenter.attach(this)

        // Only the top inset is applied as padding, presumably so content clears the status bar.
        applyWindowInsets(setOf(Side.Top))

        setupBottomNav()
        setupComposeLogo()
        setupToolbar()
        setupPlaceholder()
        bindLogoClicks()

        setupMatchesView()
    }

    /**
     * Detaching the presenter first means it cannot call back into views whose subscriptions and
     * matches presenter are torn down next.
     */
    override fun onDetachedFromWindow() {
        presenter.detach()
        disposables.clear()

        matchesView.dispose()

        super.onDetachedFromWindow()
    }

    override fun onHostResumed() {
        // Runs on every host resume, so the network check can lead to openOffline each time the
        // screen returns.
        presenter.checkNetworkStatus()
        super.onHostResumed()
    }

    override fun setDefaultTabPosition(tab: MainTab) {
        // Posted so the change runs after pending layout work; setting selectedItemId fires the
        // listener from setupBottomNav, so tracking and switchTab run as for a tap.
        binding.bottomNav.post { binding.bottomNav.selectedItemId = tab.resId }
    }

    override fun openCycling(
        rentalIds: List<String>,
        categoryCode: String,
        title: String,
        shouldShowFeeTransparencyUi: Boolean,
        eventSource: ScreenSource,
        shouldLaunchContactModal: Boolean
    ) {
        context.startActivity(
            CyclingComposeActivity.createIntent(
                context = context,
                searchUuid = null,
                rentalIds = rentalIds,
                categoryCode = categoryCode,
                categoryTitle = title,
                shouldShowFeeTransparencyUi = shouldShowFeeTransparencyUi,
                source = eventSource,
                shouldLaunchContactModal = shouldLaunchContactModal
            )
        )
    }

    override fun showReactivationPromptModal(reactivationType: MainReactivation.ReactivationType?) {
        context.startActivity(
            ReactivationPromptActivity.createIntent(
                context,
                ScreenSource.MAIN,
                reactivationType
            )
        )
    }

    override fun showAvailableUnits(rentalId: String, shouldShowFeeTransparencyUi: Boolean) {
        // Opens the cycling screen for a single rental with a fixed category code and the
        // all-available-units title, tagged as coming from a deeplink.
        val intent: Intent = CyclingComposeActivity.createIntent(
            context = context,
            searchUuid = null,
            rentalIds = listOf(rentalId),
            categoryCode = "NFM",
            categoryTitle = getString(R.string.all_available_units),
            shouldShowFeeTransparencyUi = shouldShowFeeTransparencyUi,
            source = ScreenSource.DEEP_LINK
        )

        context.startActivity(intent)
    }

    override fun openListingForContact(rentalId: String, shouldLaunchContactModal: Boolean) {
        context.startActivity(
            ListingActivity.createIntent(
                context = context,
                rentalId = rentalId,
                source = ScreenSource.DEEP_LINK,
                shouldLaunchContactModal = shouldLaunchContactModal
            )
        )
    }

    override fun openListing(
        rentalId: String,
        launchMessages: Boolean,
        shouldLaunchContactModal: Boolean
    ) {
        context.startActivity(
            ListingActivity.createIntent(
                context = context,
                rentalId = rentalId,
                source = ScreenSource.DEEP_LINK,
                launchMessages = launchMessages,
                shouldLaunchContactModal = shouldLaunchContactModal
            )
        )
    }

    override fun openDalleNix(rentalId: String) {
        context.startActivity(
            DalleNixActivity.createIntent(
                context = context,
                rentalId = rentalId,
                source = ScreenSource.DEEP_LINK,
                clickOrigin = ClickOrigin.DEEPLINK_MESSAGE
            )
        )
    }

    override fun showMatchesTab() {
        // The loader starts in Loading and follows each state's contentState; once content is
        // ready it renders the matches UI from the same state stream and the tab events.
        binding.body.setContent {
            val contentState = matchesView.model.getStates()
                .map { it.contentState }
                .subscribeAsState(ContentState.Loading)
            val events = matchesView.tabEvents
            ApartmentListTheme {
                ContentLoader(contentState = contentState.value) {
                    matchesView(matchesView.model.getStates(), events)
                }
            }
        }
        // The animator is switched to the body only after its Compose content is set.
        binding.animator.setDisplayedChildId(binding.body.id)
    }

    override fun showNavigationView() {
        // The flag check waits six seconds after the navigation view is shown; the tab host is
        // bound to this layout before its root becomes the displayed child.
        postDelayed({ observeFlagChanges() }, 6000L)
        binding.nav.root.bindTabHost(this)
        binding.animator.setDisplayedChildId(binding.nav.root.id)
    }

    override fun openUri(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW).apply { data = uri }
        context.startActivity(intent)
    }

    override fun openLanding() {
        context.startActivity(Intent(context, LandingActivity::class.java).apply {
            // Starts the landing screen as the root of a fresh task and clears the existing task,
            // so Back cannot return to this screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }

    override fun showError(error: String) {
        showSnackbar(error)
    }

    override fun openProfile() {
        context.startActivity(Intent(context, ProfileActivity::class.java))
    }

    override fun openEmailPreferences() {
        context.startActivity(EmailPreferencesActivity.createIntent(context, ScreenSource.DEEP_LINK))
    }

    override fun showUpdateDialog() {
        // The positive button gets no listener at build time; after show() it gets a direct click
        // listener, which replaces the default dismiss, so with cancel disabled the dialog stays
        // open while OK asks MainActivity to check for an update.
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(R.string.save)
            .setMessage(R.string.profile_error_saving)
            .setPositiveButton(R.string.ok, null)
            .create()
            .apply { show() }
            .getButton(DialogInterface.BUTTON_POSITIVE)
            .setOnClickListener(::onDialogOkClicked)
    }

    override fun showLogoutDialog() {
        // Cancelable; only the positive button reaches the presenter through onLogoutConfirmed.
        AlertDialog.Builder(context)
            .setCancelable(true)
            .setTitle(R.string.ProfileSheet_Title_Logout)
            .setMessage(R.string.ProfileSheet_Text_LogoutMessage)
            .setPositiveButton(R.string.ProfileSheet_LogoutButtonLabel, ::onLogoutConfirmed)
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun showClearShortlistDialog() {
        AlertDialog.Builder(context)
            .setTitle(R.string.clear_shortlist_title)
            .setMessage(R.string.clear_shortlist_message)
            .setPositiveButton(R.string.ok) { _, _ -> presenter.onClearShortlistConfirmed() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun openContentHost(contentUrl: String) {
        context.startActivity(ContentHostActivity.createIntent(context, contentUrl))
    }

    override fun showMatchesBadge(show: Boolean) {
        // getOrCreateBadge adds the shortlist badge on first use; later calls only toggle its
        // visibility.
        binding.bottomNav.getOrCreateBadge(MainTab.SHORTLIST.resId).setVisible(show)
    }

    override fun openLLFeedback(propertyId: String, sessionData: SessionData) {
        context.startActivity(
            LLFeedbackActivity.createIntent(context, propertyId, sessionData)
        )
    }

    override fun openOffline() {
        context.startActivity(Intent(context, OfflineActivity::class.java))
    }

    override fun onTabSelected(tab: MainTab) {
        // Unlike setDefaultTabPosition, this applies immediately; it still fires the selection
        // listener.
        binding.bottomNav.selectedItemId = tab.resId
    }

    private fun setupBottomNav() {
        // Shared by selection and reselection: the tab is pushed to tabSubject before the
        // presenter switches to it.
        val onTab = { mainTab: MainTab ->
            tabSubject.onNext(mainTab)
            presenter.switchTab(mainTab)
        }

        binding.bottomNav.apply {
            // Returns true only for item ids that map to a MainTab, so other ids leave the
            // selection unchanged; analytics tracking happens only here, not on reselection.
            setOnNavigationItemSelectedListener { item ->
                MainTab.fromId(item.itemId)?.let { tab ->
                    this@MainLayout.presenter.trackTabNavigation(tab)
                    onTab(tab)
                    true
                } ?: false
            }
            // Reselecting a tab re-sends it to the subject and presenter without tracking.
            setOnNavigationItemReselectedListener { item ->
                MainTab.fromId(item.itemId)?.let(onTab)
            }
        }
    }

    private fun onDialogOkClicked(view: View) {
        (asActivity() as MainActivity).checkForUpdate()
    }

    private fun setupComposeLogo() {
        binding.compose.setContent {
            MainLayoutSingletons.content()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            inflateMenu(R.menu.main_layout_toolbar_menu)
            // Support goes through the presenter, while logout shows its confirmation dialog
            // directly; any other item returns false.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {

                    R.id.support -> {
                        presenter.onProfileTapped()
                        true
                    }

                    R.id.logout -> {
                        showLogoutDialog()
                        true
                    }

                    else -> false
                }
            }
        }
    }

    private fun setupPlaceholder() {
    }

    // Three quick taps on the logo open the experiments screen
    private fun bindLogoClicks() {
        // The click stream is shared: debounce emits once taps pause for 1000 ms, and that
        // emission closes the buffer. Taps at 0, 400 and 800 ms give one buffer of 3 at 1800 ms
        // and open experiments; four quick taps give a buffer of 4 and are ignored.
        disposables += RxView.clicks(binding.compose)
                .map(AnyToUnit)
                .publish { clicks -> clicks.buffer(clicks.debounce(1000L, TimeUnit.MILLISECONDS)) }
                .filter { it.size == 3 }
                .subscribe { openExperiments(context) }
    }

    private fun setupMatchesView() {
        // The navigator is built from the activity hosting this layout.
        matchesView.attach(Navigator(asActivity()))
    }

    private fun onLogoutConfirmed(dialog: DialogInterface, id: Int) {
        presenter.logout()
    }

    private fun observeFlagChanges() {
        (context as MainActivity).getUpdateHelper()
            ?.setOnResult(::onFlagChanged)
            ?.requestPermission()
    }

    private fun onFlagChanged(show: Boolean) {
        // The permission result is only reported to the presenter for tracking.
        presenter.trackShortlistPermission(show)
    }

    private companion object {

        /**
         * "deeplink" is the extra key read by parseDeeplink.
         */
        fun hasDeeplink(intent: Intent): Boolean = intent.hasExtra("deeplink")

        fun parseDeeplink(intent: Intent): Optional<Deeplink> {
            // The extra is read as a Uri and handed to Deeplink.valueOf; its result is wrapped
            // with toOption for unwrapSome in init.
            val deeplinkUri = intent.getParcelableExtra<Uri>("deeplink")

            return Deeplink.valueOf(deeplinkUri).toOption()
        }

        fun openExperiments(context: Context) {
            // Opened by the triple logo tap in bindLogoClicks.
            context.startActivity(ExperimentsActivity.createIntent(context))
        }
    }
}
