/*
 * Presenter for the main screen that, on attach, wires several streams into view calls. These are
 * network status (offline screen, or a bootstrap and upgrade check), recent interests (matches
 * badge), incoming deeplinks (routing), the stored last-selected tab (tab display) and the
 * signed-in user (a renter-session post that may show the reactivation modal). Tab changes go
 * through a round trip: switchTab writes session.localData.lastSelectedTab, and
 * observeLastSelectedTab reads it back and updates the view and selectedTab. Because of this, the
 * tab switch lands asynchronously after the method that asked for it. setDeeplinkObservable must
 * run before attach, because subscribeToDeeplinks reads the lateinit deeplinkObservable. Rx
 * subscriptions are collected in disposables, while the network collection runs in a coroutine
 * scope whose children detach cancels.
 */
package com.symevia.ui.main

import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import kotlinx.coroutines.launch
import io.reactivex.rxkotlin.plusAssign

import app.action.ListingAction
import analytics.EventTracker
import app.home.AppDataLoader
import app.extensions.parseError
import app.analytics.ScreenSource
import app.analytics.UiAction
import app.resources.getString
import app.resources.splitResults
import app.feedback.SessionData
import app.presenter.Presenter
import app.format.AnalyticsTracker
import util.DirectionsUriBuilder
import app.format.FeeTransparencyParser
import app.format.toOption
import app.format.unwrapSome

import com.symevia.R
import com.symevia.data.api.CheckUpgradeApiInterface
import com.symevia.data.api.CheckUpgradeResponse
import com.symevia.data.api.RenterSessionsApiInterface
import com.symevia.data.api.RenterSessionsEvent
import com.symevia.data.api.SearchEvent
import com.symevia.data.api.SlugsApiInterface
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.Deeplink
import com.symevia.data.model.DeeplinkParam
import com.symevia.data.model.DeeplinkPath
import com.symevia.data.model.Interest
import com.symevia.data.model.ListingSlugResource
import com.symevia.data.model.LocationSlugResource
import com.symevia.data.model.RedirectSlugResource
import com.symevia.data.model.RenterSessionsUpdateInput
import com.symevia.data.model.UpgradeAction
import com.symevia.data.repository.ArchiveResult
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.InterestsEvent
import com.symevia.data.repository.ListingEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.SearchRepositoryInterface
import com.symevia.data.session.AppSessionInterface

import java.net.URLDecoder
import java.time.Instant
import java.util.concurrent.TimeUnit

class MainReactivation(
    private val session: AppSessionInterface,
    private val searchRepository: SearchRepositoryInterface,
    private val interestRepository: InterestRepositoryInterface,
    private val listingRepository: ListingRepositoryInterface,
    private val slugsApi: SlugsApiInterface,
    private val bootstrapFetcher: AppDataLoader,
    private val analyticsV3: EventTracker,
    private val experimentsManager: ExperimentsManagerInterface,
    private val checkUpgradeApi: CheckUpgradeApiInterface,
    private val renterSessionsApi: RenterSessionsApiInterface,
    private val networkStatusHandler: AnalyticsTracker,
    private val feeTransparencyUtil: FeeTransparencyParser
) : Presenter<MainLayoutView>() {
  /**
   * Argument for the view's reactivation modal; onRenterSessionUpdated passes DEFAULT, while
   * showReactivationFlow uses the view's no-argument call.
   */
  enum class ReactivationType {
    DEFAULT, LOCATION, NONE
  }

  /**
   * Null until the first onTabSelected runs; while null, trackTabNavigation records nothing, and
   * the interests filter treats the screen as not on the shortlist.
   */
  private var selectedTab: MainTab? = null
  /**
   * Must be assigned by setDeeplinkObservable before attach, or subscribeToDeeplinks throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var deeplinkObservable: Observable<Deeplink>
  /**
   * Runs on Dispatchers.IO and is used only for the network status collection launched in attach.
   */
  private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

  override fun detach() {
    super.detach()
    bootstrapFetcher.dispose()

    // Cancelling the scope's children ends the network status collection started in attach; the
    // scope itself stays usable, so the next attach collects again.
    scope.coroutineContext.cancelChildren()
  }

  /**
   * The network collection is launched in the background, so it may start after the Rx
   * subscriptions below. Those subscriptions are set up in order, and subscribeToDeeplinks depends
   * on the deeplink stream already being set.
   */
  override fun attach(view: MainLayoutView) {
    super.attach(view)
    scope.launch {
      subscribeToNetworkChange(view)
    }
    subscribeToInterestsSuccess()
    subscribeToDeeplinks()
    observeLastSelectedTab()
    subscribeToUser()
  }

  /**
   * Wrapping with doOnNext means every deeplink is logged and checked against the sign-in state in
   * logDeeplink before routeDeeplink sees it. The side effect runs once per subscriber to the
   * wrapped stream.
   */
  fun setDeeplinkObservable(deeplinkObservable: Observable<Deeplink>) {
    this.deeplinkObservable = deeplinkObservable.doOnNext { deeplink ->
      logDeeplink(deeplink)
    }
  }

  fun trackShortlistPermission(granted: Boolean) {
    analyticsV3.trackPushPermission(granted, ScreenSource.SHORTLIST)
  }

  fun onProfileTapped() {
    view?.openProfile()
    analyticsV3.trackContactEvent(UiAction.NAV_PROFILE)
  }

  /**
   * The landing screen opens only after sign-out completes; a failure is only logged, and the user
   * stays on this screen.
   */
  fun logout() {
    disposables += session.signOut().subscribe({ view?.openLanding() }, { Timber.e(it) })
  }

  fun onClearShortlistConfirmed() {
    analyticsV3.trackContactEvent(UiAction.CLEAR_SHORTLIST_CONFIRMED)
    // The archive result goes to onShortlistCleared, which hides the matches badge.
    disposables += interestRepository.archiveInterests().subscribe(::onShortlistCleared)
  }

  /**
   * When the matches tab is showing, the navigation view is revealed and the shortlist tab is
   * requested before the dialog opens. The tab itself changes later, when observeLastSelectedTab
   * sees the stored value.
   */
  fun onClearShortlist() {
    if (selectedTab == MainTab.MATCHES) {
      view?.showNavigationView()
      switchTab(MainTab.SHORTLIST)
    }

    analyticsV3.trackContactEvent(UiAction.CLEAR_SHORTLIST)
    view?.showClearShortlistDialog()
  }

  fun checkNetworkStatus() {
    // Reads the current network value at call time; false means offline, and the offline screen
    // opens.
    if (!networkStatusHandler.networkStatus().value) {
      view?.openOffline()
    }
  }

  private fun onShortlistCleared(result: ArchiveResult) {
    Timber.i("cleared shortlist")
    view?.showMatchesBadge(false)
  }

  // Collects network status changes; never returns while the scope is active
  private suspend fun subscribeToNetworkChange(view: MainLayoutView) {
    // Every emitted status goes to NetworkStatusCollector, which acts on both offline and online
    // values.
    networkStatusHandler.networkStatus().collect(NetworkStatusCollector(view, this))
  }

  fun switchTab(tab: MainTab) {
    // Writes only when the stored name differs, for example a stored "SHORTLIST" and tab SHORTLIST
    // cause no write. Repeated values would also be dropped downstream by distinctUntilChanged.
    if (session.localData.lastSelectedTab.get() != tab.name) {
      session.setDefaultTab(tab)
    }
  }

  /**
   * throttleLast emits only the latest stored name at the end of each 100 ms window, so MATCHES
   * then SHORTLIST written within one window yield just SHORTLIST. distinctUntilChanged then drops
   * repeats, and names that MainTab.fromName does not resolve are wrapped as options that
   * unwrapSome filters out.
   */
  private fun observeLastSelectedTab() {
    disposables +=
        session.localData.lastSelectedTab
            .asObservable()
            .throttleLast(100, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .map { MainTab.fromName(it).toOption() }
            .unwrapSome()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onTabSelected(it) }
  }

  fun trackTabNavigation(toTab: MainTab) {
    // Nothing is tracked before the first tab selection. The when is exhaustive over the two tabs,
    // so adding a MainTab value forces a new analytics action here.
    selectedTab?.let {
      val action = when (toTab) {
        MainTab.MATCHES -> UiAction.NAV_MATCHES
        MainTab.SHORTLIST ->  UiAction.NAV_SHORTLIST
      }

      analyticsV3.trackContactEvent(action)
    }
  }

  /**
   * Shows the matches badge only while the shortlist is not selected and an event holds at least
   * one interest that is not NO_INTEREST and was created less than 3000 ms ago. For example, one
   * created at 12:00:00Z counts until 12:00:03Z.
   */
  private fun subscribeToInterestsSuccess() {
    disposables +=
        interestRepository.observable()
            .ofType(InterestsEvent.Success::class.java)
            .filter { selectedTab != MainTab.SHORTLIST }
            .map { event ->
              event.interests
                  .filter { interest ->
                    val relevantState = interest.state != Interest.State.NO_INTEREST
                    // Instant.parse needs an ISO-8601 instant; any parse failure marks the
                    // interest as not recent instead of breaking the stream.
                    val recent = try {
                      Instant.parse(interest.createdAt)
                          .plusMillis(3000)
                          .isAfter(Instant.now())
                    } catch (e: Exception) {
                      false
                    }
                    relevantState && recent
                  }
            }
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onInterestsPresent(it) }
  }

  private fun subscribeToUser() {
    // Only users with a non-empty token and a non-zero id pass. distinctUntilChanged posts once
    // per user id, so a repeated emission for the same user does not post again, while a new id
    // does. Non-success events are dropped, and the modal appears only when the response says it
    // should show.
    disposables +=
        session.user
            .filter { it.authToken.isNotEmpty() && it.id != 0 }
            .map { it.id }
            .distinctUntilChanged()
            .flatMap { userId ->
              postRenterSession(userId)
            }
            .ofType(RenterSessionsEvent.Success::class.java)
            .filter { isReactivationModalShown(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onRenterSessionUpdated(it) }
  }

  /**
   * Only the badge is shown; the interest list itself is not read.
   */
  private fun onInterestsPresent(interests: List<Interest>) {
    view?.showMatchesBadge(true)
  }

  private fun postRenterSession(userId: Int): Observable<RenterSessionsEvent> {
    // The update carries the current instant in Instant.toString's ISO-8601 form.
    val input = RenterSessionsUpdateInput(Instant.now().toString())
    return renterSessionsApi.postRenterSessions(input)
  }

  private fun isReactivationModalShown(it: RenterSessionsEvent.Success): Boolean {
    return it.renterSession.reactivationModal.shouldShow
  }

  private fun onRenterSessionUpdated(success: RenterSessionsEvent.Success) {
    // The response content beyond the shouldShow check is not used; the modal type is always
    // DEFAULT here.
    view?.showReactivationPromptModal(ReactivationType.DEFAULT)
  }

  private fun subscribeToDeeplinks() {
    disposables +=
        deeplinkObservable
            .subscribe { routeDeeplink(it) }
  }

  private fun logDeeplink(deeplink: Deeplink) {
    // Runs for every deeplink before routing. A signed-out user is sent to the landing screen, but
    // the deeplink is still routed afterwards.
    Timber.i("Deeplink: path=${deeplink.path}")
    if (!session.isSignedIn()) {
      view?.openLanding()
    }
  }

  /**
   * Prefixed paths are checked before exact matches. The text after the last '/' is the id, for
   * example "/messages/abc" gives "abc", while "/messages/" gives null and only switches tab.
   * Shortlist and listing prefixes count here only when isContactModal is set; otherwise such
   * paths miss every exact match and go to resolveSlug.
   */
  private fun routeDeeplink(deeplink: Deeplink) {
    when {
      deeplink.path.startsWith(DeeplinkPath.MESSAGES.value + "/") -> {
        deeplink.path.substringAfterLast('/', "")
            .takeIf { it.isNotBlank() }
            .let { openShortlistRental(it) }
      }
      (deeplink.path.startsWith(DeeplinkPath.SHORTLIST.value + "/") ||
          deeplink.path.startsWith(DeeplinkPath.LISTING.value + "/")) && deeplink.isContactModal -> {
        deeplink.path.substringAfterLast('/', "")
            .takeIf { it.isNotBlank() }
            .let { openShortlistListing(it) }
      }
      else -> when (deeplink.path) {
        DeeplinkPath.PROFILE.value -> view?.openProfile()
        DeeplinkPath.EMAIL_PREFERENCES.value -> view?.openEmailPreferences()
        DeeplinkPath.REACTIVATION.value -> showReactivationFlow()
        // The magic login path is handled like the matches path, with only a tab switch.
        DeeplinkPath.MATCHES.value, DeeplinkPath.MAGIC_LOGIN.value -> switchTab(MainTab.MATCHES)
        DeeplinkPath.SHORTLIST.value -> openShortlistContact(
            deeplink.params[DeeplinkParam.RENTAL_ID.key],
            deeplink.isContactModal)
        DeeplinkPath.MESSAGES.value -> openShortlistRental(null)
        DeeplinkPath.LISTING.value -> openListingDeeplink(
            deeplink.params[DeeplinkParam.RENTAL_ID.key],
            deeplink.isContactModal,
            deeplink.params[DeeplinkParam.LAUNCH_SOURCE.key])
        DeeplinkPath.CONTENT.value -> openContentUrl(
            deeplink.params[DeeplinkParam.CONTENT_URL.key])
        DeeplinkPath.DIRECTIONS.value -> openDirections(
            deeplink.params[DeeplinkParam.ADDRESS.key],
            deeplink.params[DeeplinkParam.RENTAL_ID.key],
            deeplink.params[DeeplinkParam.LAUNCH_SOURCE.key])
        DeeplinkPath.TOUR_BOOKING.value -> openTourReschedule(
            deeplink.params[DeeplinkParam.RENTAL_ID.key],
            deeplink.params[DeeplinkParam.LAUNCH_SOURCE.key])
        DeeplinkPath.LL_FEEDBACK.value -> openLlFeedback(
            deeplink.params[DeeplinkParam.LL_PROPERTY_ID.key],
            deeplink.params[DeeplinkParam.LL_AUTH_KEY.key],
            deeplink.params[DeeplinkParam.LL_SESSION_ID.key],
            deeplink.params[DeeplinkParam.LL_USER_ID.key])
        else -> resolveSlug(deeplink.path, deeplink.isContactModal)
      }
    }
  }

  /**
   * Requests the matches tab and then opens the modal; the tab change itself arrives later through
   * the stored tab.
   */
  private fun showReactivationFlow() {
    switchTab(MainTab.MATCHES)
    view?.showReactivationPromptModal()
  }

  private fun openListingDeeplink(id: String?, contactModal: Boolean, launchSource: String?) {
    // The notification event is tracked only for this launch source and only when an id is
    // present. A missing id falls back to the matches tab without opening any listing.
    if (launchSource == "tour_booking_notification") {
      id?.let { analyticsV3.trackDalleNixNotification(ListingAction.LDP_VIEW, it) }
    }
    id?.let { showListingDetail(it, contactModal) } ?: switchTab(MainTab.MATCHES)
  }

  private fun openTourReschedule(rentalId: String?, launchSource: String?) {
    // Track tour reschedule launch
    if (launchSource == "tour_booking_notification") {
      rentalId?.let {
        analyticsV3.trackDalleNixNotification(ListingAction.RESCHEDULE, rentalId)
      }
    }

    // Switch to the shortlist tab
    switchTab(MainTab.SHORTLIST)

    // Launch the reschedule flow if the rental id is provided
    rentalId?.let { view?.openDalleNix(rentalId) }
  }

  /**
   * A missing parameter makes URLDecoder.decode throw, as do malformed percent escapes; the catch
   * logs them, and nothing opens. Decoding turns "a%2Fb" into "a/b" and "+" into a space.
   */
  private fun openContentUrl(contentUrl: String?) {
    try {
      val decodedContentUrl = URLDecoder.decode(contentUrl, "UTF-8")
      decodedContentUrl?.let { view?.openContentHost(it) }
    } catch (exception: Throwable) {
      Timber.e("Cannot parse content_url from deep link: $contentUrl")
    }
  }

  private fun openDirections(address: String?, id: String?, launchSource: String?) {
    if (launchSource == "tour_booking_notification") {
      id?.let { analyticsV3.trackDalleNixNotification(ListingAction.DIRECTIONS, id) }
    }
    // The address is passed through as given, even when absent; the view opens whatever URI the
    // builder returns.
    val uri = DirectionsUriBuilder().build(address)
    view?.openUri(uri)
  }

  private fun openLlFeedback(propertyID: String?,
                             authKey: String?,
                             sessionID: String?,
                             userID: String?) {
    // All four parameters are required; if any is missing, the deeplink does nothing. The non-null
    // assertions below hold because of this check.
    val llFeedbackParams = listOf(propertyID, authKey, sessionID, userID)
    if (llFeedbackParams.all { it != null }) {
      view?.let { view ->
        view.openLLFeedback(propertyID!!, SessionData(authKey!!, sessionID!!, userID!!))
      }
    }
  }

  private fun showListingDetail(rentalId: String, contactModal: Boolean) {
    // zip waits for the first success from each source: interests, search results and the listing
    // fetch. It pairs them into a triple of the interests, the search category with code "R1" (or
    // null), and whether the listing's state is among the fee transparency state names. take(1)
    // ends the subscription after that first combination.
    disposables +=
        Observable.zip(
            interestRepository.observable().filter { it is InterestsEvent.Success },
            searchRepository.fetchSearchResults().filter { it is SearchEvent.Success },
            listingRepository.fetchListing(rentalId).filter { it is ListingEvent.Success }
        ) { interestsEvent: InterestsEvent,
            searchEvent: SearchEvent,
            listingEvent: ListingEvent ->
          Triple(
              (interestsEvent as InterestsEvent.Success).interests,
              (searchEvent as SearchEvent.Success).categories.find { category -> category.code == "R1" },
              feeTransparencyUtil.getStateNames()
                  .contains((listingEvent as ListingEvent.Success).listing.state)
          )
        }
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (interests, categoryR1, isFeeTransparencyEnabledState) ->
              val isInShortlist = interests
                  .asSequence()
                  .map { interest -> interest.rentalId }
                  .contains(rentalId)

              // A shortlisted listing switches to the shortlist. A NO_INTEREST entry shows
              // available units with the fee flag; any other state opens the listing.
              if (isInShortlist) {
                switchTab(MainTab.SHORTLIST)
                interests.find { it.rentalId == rentalId }?.let {
                  if (it.state == Interest.State.NO_INTEREST) {
                    view?.showAvailableUnits(rentalId, isFeeTransparencyEnabledState)
                  } else {
                    view?.openListing(rentalId, false, contactModal)
                  }
                }
              } else {
                switchTab(MainTab.MATCHES)
                // Without an R1 category, the listing opens for contact. Otherwise the cycling
                // list starts with the requested id followed by the other R1 ids, so "b" with R1
                // listings a, b, c gives [b, a, c].
                if (categoryR1 == null) {
                  view?.openListingForContact(rentalId, contactModal)
                } else {
                  // Shadows the triple's flag: it is true if the listing's own state qualifies, or
                  // else if any R1 listing has a stateId among the fee transparency state ids.
                  val isFeeTransparencyEnabledState = if (isFeeTransparencyEnabledState) {
                    true
                  } else {
                    categoryR1
                        .listings
                        .any { listing -> feeTransparencyUtil.getStateIds().contains(listing.stateId) }
                  }
                  view?.openCycling(
                      listOf(rentalId) + categoryR1.listings
                          .map { listing -> listing.rentalId }
                          .filter { id -> id != rentalId },
                      categoryR1.code,
                      categoryR1.title,
                      isFeeTransparencyEnabledState,
                      ScreenSource.PUSH_NOTIFICATION,
                      contactModal)
                }
              }
            }
  }

  /**
   * Used for message paths; it differs from openShortlistListing only in the two flags passed to
   * openListing.
   */
  private fun openShortlistRental(rentalId: String?) {
    switchTab(MainTab.SHORTLIST)
    rentalId?.let {
      view?.openListing(it, true, false)
    }
  }

  private fun openShortlistListing(rentalId: String?) {
    switchTab(MainTab.SHORTLIST)
    rentalId?.let {
      view?.openListing(it, false, true)
    }
  }

  /**
   * With an id, this takes the full listing-detail path, which may pick either tab; without one,
   * it only requests the shortlist tab.
   */
  private fun openShortlistContact(rentalId: String?, contactModal: Boolean) {
    rentalId?.let {
      showListingDetail(it, contactModal)
    } ?: run {
      switchTab(MainTab.SHORTLIST)
    }
  }

  /**
   * selectedTab is assigned last, so it still holds the previous tab while the view is updated.
   * The trailing let makes the when an expression, which forces it to cover every tab.
   */
  private fun onTabSelected(tab: MainTab) {
    view?.setDefaultTabPosition(tab)

    when (tab) {
      MainTab.MATCHES -> view?.showMatchesTab()
      MainTab.SHORTLIST -> {
        view?.showNavigationView()
        view?.showMatchesBadge(false)
      }
    }.let { }

    selectedTab = tab
  }

  private fun checkForUpgrade() {
    // The pair's first stream carries results whose response bodies are handed on, and the second
    // carries errors, which are only logged. This runs on every online emission from
    // NetworkStatusCollector, so each reconnect checks again.
    val response =
        checkUpgradeApi.checkUpgrade().splitResults()
    val responseSuccesses = response.first
    val responseError = response.second

    disposables += responseSuccesses
        .map { e ->  e.response()?.body().toOption() }
        .unwrapSome()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { onUpgradeResponse(it) }
    disposables += responseError.subscribe { e ->
      Timber.i("error while checking for upgrade: ${e.parseError()}")
    }
  }

  private fun onUpgradeResponse(response: CheckUpgradeResponse) {
    Timber.i("upgrade response: ${response.upgradeAction}")
    // Only REQUIRED shows the update dialog; any other action is logged and ignored.
    if (response.upgradeAction == UpgradeAction.REQUIRED) {
      view?.showUpdateDialog()
    }
  }

  /**
   * Reached for any path that no route matched. A location slug switches to matches, a listing
   * slug goes through showListingDetail, and a redirect is only logged. An error shows the parsed
   * message, or the unknown_error string when no message is available.
   */
  private fun resolveSlug(slug: String, isContactModal: Boolean) {

    val (responseSuccesses, responseError) = slugsApi.resolve(slug).splitResults()

    disposables += responseSuccesses
        .map { e -> e.response()?.body()?.resource.toOption() }
        .unwrapSome()
        .subscribe { slugResource ->
          when (slugResource) {
            is LocationSlugResource -> switchTab(MainTab.MATCHES)
            is ListingSlugResource -> showListingDetail(slugResource.rentalId, isContactModal)
            is RedirectSlugResource -> Timber.d("redirect slug in application layer: ${slugResource.slug}, path=${slugResource.path}")
          }
        }
    disposables += responseError
        .map { e -> e.parseError().toOption() }
        .subscribe { error ->
          view?.showError(error.toNullable()?.error ?: getString(R.string.unknown_error))
        }
  }

  /**
   * Holds the view and the presenter. Every false emission opens the offline screen, and every
   * true emission starts the bootstrap fetcher and runs a new upgrade check.
   */
  private class NetworkStatusCollector(
      private val view: MainLayoutView,
      private val outer: MainReactivation
  ) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
      if (!value) {
        view.openOffline()
      } else {
        outer.bootstrapFetcher.start()
        outer.checkForUpgrade()
      }
    }
  }

}
