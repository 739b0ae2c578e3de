/*
 * Coordinates the app's main screen. It routes incoming deeplinks to tabs or screens, keeps the
 * selected bottom tab in sync with the session's stored tab, and raises the shortlist badge for
 * interests created in the last few seconds. It also decides whether to show the reactivation
 * modal and checks for required upgrades. Every subscription goes into the base presenter's
 * disposables, and `init` must run before `onAttach`, because `onAttach` subscribes to the
 * deeplink stream that `init` stores.
 */
package com.symevia.ui.main

import cc.femto.kommon.extensions.multiplexResult
import cc.femto.kommon.extensions.string
import cc.femto.kommon.mvp.MvpBasePresenter
import com.symevia.R
import com.symevia.data.api.CheckUpgradeApi
import com.symevia.data.api.SlugsApiInterface
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.Deeplink
import com.symevia.data.model.DeeplinkParam
import com.symevia.data.model.DeeplinkPath
import com.symevia.data.model.Interest
import com.symevia.data.model.ListingSlugResource
import com.symevia.data.model.LocationSlugResource
import com.symevia.data.model.RedirectSlugResource
import com.symevia.data.model.UpgradeAction
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.InterestsEvent
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.listing.ListingTab
import com.symevia.util.RemoteConfigUtils
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import app.analytics.InterestEvent
import app.analytics.ScreenSource
import com.symevia.util.extensions.errorResponse
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

/**
 * Its dependencies are injected, and its view-facing work starts in onAttach, which subscribes all
 * the streams in a fixed order.
 */
class MainPresenter @Inject constructor(
  private val session: AppSessionInterface,
  private val interestRepository: InterestRepositoryInterface,
  private val slugsApi: SlugsApiInterface,
  private val bootstrapFetcher: BootstrapFetcher,
  private val analytics: Analytics,
  private val experimentsManager: ExperimentsManagerInterface,
  private val checkUpgradeApi: CheckUpgradeApi,
  private val remoteUtils: RemoteConfigUtils
) : MvpBasePresenter<MainView>() {

  private lateinit var deeplinkObservable: Observable<Deeplink>
  /**
   * Stays null until the stored tab first emits a recognised tab. Analytics sources fall back to
   * MATCHES while it is null, and trackBottomTabClick tracks nothing.
   */
  private var selectedTab: NavigationTab? = null

  fun init(deeplinkObservable: Observable<Deeplink>) {
    // The side effect runs for each emission on each subscriber. A signed-out user is sent to the
    // landing screen, but routing in subscribeToDeeplinks still goes ahead for that deeplink.
    this.deeplinkObservable = deeplinkObservable.doOnNext { deeplink ->
      Timber.i("Deeplink: ${deeplink.raw}, path=${deeplink.path}, query=${deeplink.params}")
      if (!session.isSignedIn()) {
        view?.launchLandingActivity()
      }
    }
  }

  override fun onAttach(view: MainView) {
    super.onAttach(view)
    // The fetcher started here is disposed in onDetach, so each attach/detach pair starts and
    // stops one fetch.
    bootstrapFetcher.fetch()
    checkUpgrade()
    checkPrideLogo()
    setupShortlistBadge()
    subscribeToSelectedTab()
    subscribeToDeeplinks()
    determineReactivation()
  }

  override fun onDetach() {
    super.onDetach()
    bootstrapFetcher.dispose()
  }

  private fun setupShortlistBadge() {
    disposables += interestRepository
        .observable()
        .ofType<InterestsEvent.Success>()
        .filter { selectedTab != NavigationTab.SHORTLIST }
        .map { it.interests }
        .map { interests ->
          interests.filter {
            val positiveInterests = it.state != Interest.State.NO_INTEREST
            val recentlyCreated = try {
              // An interest counts as recent when createdAt plus 3 s is still in the future. For
              // example, one created 1 s ago gives a time 2 s ahead, so it passes. A missing or
              // unparseable createdAt counts as not recent.
              Instant.parse(it.createdAt).plusMillis(3_000).isAfter(Instant.now())
            } catch (e: Exception) {
              false
            }
            positiveInterests && recentlyCreated
          }
        }
        .filter { it.isNotEmpty() }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { view?.showShortlistBadge(true) }
  }

  fun clearShortlistConfirmation() {
    val tab = selectedTab ?: NavigationTab.MATCHES
    val source = when (tab) {
      NavigationTab.MATCHES -> EventSource.MATCHES
      NavigationTab.SHORTLIST -> EventSource.SHORTLIST
    }
    // Only an explicit MATCHES selection switches to the shortlist. A null selectedTab leaves the
    // tab alone, even though the source falls back to MATCHES.
    if (selectedTab == NavigationTab.MATCHES) {
      view?.showShortlistTab()
      view?.setDefaultTabPosition(NavigationTab.SHORTLIST)
    }
    analytics.trackButtonClick(ButtonEvent.CLEAR_SHORTLIST, source)
    view?.showClearShortlistConfirmation()
  }

  fun clearShortlist() {
    val tab = selectedTab ?: NavigationTab.MATCHES
    val source = when (tab) {
      NavigationTab.MATCHES -> EventSource.MATCHES
      NavigationTab.SHORTLIST -> EventSource.SHORTLIST
    }
    analytics.trackButtonClick(ButtonEvent.CLEAR_SHORTLIST_CONFIRMED, source)
    // The badge is cleared only once archiving emits. Errors reach no handler here.
    disposables += interestRepository.archiveInterests()
        .subscribe {
          Timber.i("cleared shortlist")
          view?.showShortlistBadge(false)
        }
  }

  private fun subscribeToSelectedTab() {
    val observable = session.localData.lastSelectedTab
        .asObservable()
        .throttleLast(100, TimeUnit.MILLISECONDS)
        .distinctUntilChanged()
        .map { NavigationTab.fromName(it).toOptional() }
    // Only names that map to a NavigationTab get past filterSome. The field is updated last, after
    // the view has been told.
    disposables += observable
        .filterSome()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { tab ->
          view?.setDefaultTabPosition(tab)
          when (tab) {
            NavigationTab.MATCHES -> view?.showMatchesTab()
            NavigationTab.SHORTLIST -> {
              view?.showShortlistTab()
              view?.showShortlistBadge(false)
            }
          }
          selectedTab = tab
        }
  }

  private fun subscribeToDeeplinks() {
    disposables += deeplinkObservable
        .subscribe { deeplink ->
          if (deeplink.path.startsWith("${DeeplinkPath.MESSAGES.value}/")) {
            val rentalId = deeplink.path.substringAfterLast('/', "").let {
              if (it.isNotBlank()) it else null
            }
            handleMessagesDeeplink(rentalId)
            return@subscribe
          }
          when (deeplink.path) {
            DeeplinkPath.PROFILE.value -> view?.navigateToProfile()
            DeeplinkPath.EMAIL_PREFERENCES.value -> view?.navigateToEmailPreferences()
            DeeplinkPath.MATCHES.value,
            DeeplinkPath.MAGIC_LOGIN.value -> view?.setDefaultTabPosition(NavigationTab.MATCHES)
            DeeplinkPath.SHORTLIST.value -> view?.setDefaultTabPosition(NavigationTab.SHORTLIST)
            DeeplinkPath.MESSAGES.value -> handleMessagesDeeplink(null)
            DeeplinkPath.LISTING.value -> handleListingDeeplink(deeplink.params[DeeplinkParam.RENTAL_ID.key])
            DeeplinkPath.CONTENT.value -> handleContentDeeplink(deeplink.params[DeeplinkParam.CONTENT_URL.key])
            else -> resolveSlug(deeplink.path)
          }
        }
  }

  /**
   * NONE is filtered out before the view, so only DEFAULT and LOCATION reach
   * showReactivationModal.
   */
  enum class ReactivationType {
    DEFAULT,
    LOCATION,
    NONE
  }

  private fun determineReactivation() {
    val usersWithPreferences = session.legacyUser.asObservable().filterSome()
      .filter { user -> user.preferences.updatedAt != null && user.preferences.locationIds != null }
    val modalLastShown = session.localData.reactivationModalLastShown.asObservable().take(1)

    // The stored time is taken once, so zip emits at most one pair: the first qualifying user with
    // that time.
    disposables += Observables.zip(usersWithPreferences, modalLastShown)
        .map { (user, timeStamp) ->
            val hasLocationIds = user.preferences.locationIds.isNullOrEmpty()
            // Reactivated when the last modal time and the preferences update are both more than 180
            // days old, e.g. updatedAt 200 days ago with no stored time gives DEFAULT. An empty stored
            // time checks updatedAt only.
            val isReactivated = if (timeStamp.isNotEmpty()) isReactivated(timeStamp) && isReactivated(user.preferences.updatedAt) else isReactivated(user.preferences.updatedAt)

            when {
              // The location case takes precedence over the 180-day check.
              hasLocationIds -> Pair(ReactivationType.LOCATION, session)
              isReactivated -> Pair(ReactivationType.DEFAULT, session)
              else -> Pair(ReactivationType.NONE, session)
            }
        }
        .distinctUntilChanged()
        .filter { (reactivationType) -> reactivationType != ReactivationType.NONE }
        .subscribe { (reactivationType, session) ->
            if (reactivationType == ReactivationType.DEFAULT) {
              session.localData.reactivationModalLastShown.set(Instant.now().toString())
            }
            view?.showReactivationModal(reactivationType)
        }
  }

  private fun isReactivated(timestamp: String?): Boolean {
    return if (timestamp != null)
      // For example, 200 days ago plus 180 days lands 20 days in the past, so this is true. At 100
      // days ago the sum is still ahead, so it is false. A null timestamp is never reactivated.
      Instant.parse(timestamp).plus(180, ChronoUnit.DAYS).isBefore(Instant.now())
    else false
  }

  private fun handleMessagesDeeplink(rentalId: String?) {
    view?.setDefaultTabPosition(NavigationTab.SHORTLIST)
    // Without an id the user only lands on the shortlist tab.
    rentalId?.let { view?.launchListingActivity(it, ListingTab.MESSAGES) }
  }

  private fun handleListingDeeplink(rentalId: String?) {
    if (rentalId != null) {
      handleListingSlug(rentalId)
    } else {
      view?.setDefaultTabPosition(NavigationTab.MATCHES)
    }
  }

  /**
   * Decoding errors are caught and only logged, so the user stays where they are.
   */
  private fun handleContentDeeplink(contentUrl: String?) {
    try {
      URLDecoder.decode(contentUrl, "UTF-8")?.let { decodedUrl ->
        view?.launchContentHostActivity(decodedUrl)
      }
    } catch (throwable: Throwable) {
      Timber.e("Cannot parse content_url from deep link: $contentUrl")
    }
  }

  private fun resolveSlug(slug: String) {
    val (success, error) = slugsApi.resolve(slug).multiplexResult()
    // The success and error streams are subscribed separately. A response with no body or no
    // resource emits nothing.
    disposables += success
        .map { it.response()?.body()?.resource.toOptional() }
        .filterSome()
        .subscribe { resource ->
          when (resource) {
            is LocationSlugResource -> view?.setDefaultTabPosition(NavigationTab.MATCHES)
            is ListingSlugResource -> handleListingSlug(resource.rentalId)
            is RedirectSlugResource -> Timber.d("redirect slug in application layer: ${resource.slug}, path=${resource.path}")
          }
        }
    disposables += error
        .map { it.errorResponse().toOptional() }
        .subscribe { response -> view?.showError(response.toNullable()?.error ?: string(R.string.error_unable_to_load_msg)) }
  }

  private fun handleListingSlug(rentalId: String) {
    // Waits for the first successful interests load, then decides once. Later repository updates
    // do not re-route.
    disposables += interestRepository.observable()
    .ofType<InterestsEvent.Success>()
    .take(1)
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe {
      val interests = it.interests
      // A listing the user already has an interest in opens from the shortlist. An unknown listing
      // opens from matches without an interest.
      if (interests.asSequence().map { it.rentalId }.contains(rentalId)) {
        view?.setDefaultTabPosition(NavigationTab.SHORTLIST)
        interests.find { it.rentalId == rentalId }?.apply {
          // A rejected listing goes to the not-for-me flow instead of its messages.
          if (state == Interest.State.NO_INTEREST) {
            view?.launchNotForMeCyclingActivity(rentalId)
          } else {
            view?.launchListingActivity(rentalId, ListingTab.MESSAGES)
          }
        }
      } else {
        view?.setDefaultTabPosition(NavigationTab.MATCHES)
        view?.launchListingWithoutInterestActivity(rentalId)
      }
    }
  }

  fun tabSelected(tab: NavigationTab) {
    val defaultTabName = session.localData.lastSelectedTab.get()
    // The session is written only when the tab changes. valueOf needs MainTab to have a constant
    // with the same name, or it throws.
    if (defaultTabName != tab.name) {
      session.setDefaultTab(MainTab.valueOf(tab.name))
    }
  }

  fun trackBottomTabClick(toTab: NavigationTab) {
    // Tracks nothing until a tab has been selected, because the source is the tab being left.
    selectedTab?.let { fromTab ->
      val source: EventSource = when (fromTab) {
        NavigationTab.MATCHES -> EventSource.MATCHES
        NavigationTab.SHORTLIST -> EventSource.SHORTLIST
      }
      val event: ButtonEvent = when (toTab) {
        NavigationTab.MATCHES -> ButtonEvent.NAV_MATCHES
        NavigationTab.SHORTLIST -> ButtonEvent.NAV_SHORTLIST
      }
      analytics.trackButtonClick(event, source)
    }
  }

  fun profileClicked() {
    view?.navigateToProfile()
    val tab = selectedTab ?: NavigationTab.MATCHES
    val source = when (tab) {
      NavigationTab.MATCHES -> EventSource.MATCHES
      NavigationTab.SHORTLIST -> EventSource.SHORTLIST
    }
    analytics.trackButtonClick(ButtonEvent.NAV_PROFILE, source)
  }

  fun signOutClicked() {
    session.signOut()
    view?.launchLandingActivity()
  }

  @Suppress("MemberVisibilityCanBePrivate")
  fun resetLocalData() {
    session.localData.delete()
    // These values are written after delete, so they survive the reset.
    session.localData.lastRatedAppVersion.set(1)
    session.localData.sessionCount.set(2)
  }

  @Suppress("MemberVisibilityCanBePrivate")
  fun nopeAllInterests() {
    disposables += interestRepository
        .observable()
        .ofType<InterestsEvent.Success>()
        .take(1)
        .flatMapIterable {
          // Only interests that are not already NO_INTEREST are patched. With flatMap, the
          // requests for all listings can run at the same time.
          it.interests.asSequence()
              .filter { interest -> interest.state != Interest.State.NO_INTEREST }
              .map { interest -> interest.rentalId }
              .toList()
        }
        .flatMap { rentalId ->
          interestRepository.patchInterest(
              rentalId, Interest.State.NO_INTEREST,
              InterestEvent.NO_INTEREST, "", ScreenSource.MAIN
          )
        }
        .subscribe()
  }

  private fun checkUpgrade() {
    val (success, error) = checkUpgradeApi.checkUpgrade().multiplexResult()

    // Only REQUIRED opens the dialog. Other actions and errors are just logged.
    disposables += success.map { it.response()?.body().toOptional() }
        .filterSome()
        .subscribe {
          Timber.i("upgrade response: ${it.upgradeAction}")
          if (it.upgradeAction == UpgradeAction.REQUIRED) {
            view?.showUpgradeDialog()
          }
        }

    disposables += error.subscribe {
      val res = it.errorResponse()
      Timber.i("error while checking for upgrade: $res")
    }
  }

  private fun checkPrideLogo() {
    // Read once per attach, so a remote config change shows up on the next attach.
    if (remoteUtils.shouldShowPrideLogo()) {
      view?.showPrideLogo()
    }
  }
}
