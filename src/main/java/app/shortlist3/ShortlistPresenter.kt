/*
 * Drives the shortlist screen: on attach it restores the saved map or list layout, watches tab
 * selections, and loads the user's positive interests, then pairs them with rent specials before
 * handing both to the view. User actions on a listing, such as a state change, a message, a tour
 * or an upgrade, become repository calls that patch or notify the interest, along with analytics
 * events. The last state change is kept in two fields that the upgrade and patch-error paths read
 * later, so onInterestStateChanged is expected before upgradeInterest. Most subscriptions go into
 * the inherited disposables.
 */
package app.shortlist3

import analytics.EventTracker
import analytics.LdpInteractionEventSection
import analytics.ObjectType
import app.analytics.ContactEvent
import app.analytics.InterestEvent
import app.analytics.ScreenSource
import app.analytics.UiAction
import app.extensions.isUnitListing
import app.extensions.parseError
import app.home.TabSelectionListener
import app.presenter.ScreenPresenter
import app.resources.getString
import com.symevia.R
import com.symevia.data.api.ClickOrigin
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RentSpecialParam
import com.symevia.data.api.RenterAction
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Interest
import com.symevia.data.model.Interest.NotificationBehavior
import com.symevia.data.model.Interest.State
import com.symevia.data.model.InterestWithListingHighlights
import com.symevia.data.model.Listing
import com.symevia.data.repository.FetchPropertyEvent
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.InterestResult
import com.symevia.data.repository.InterestsWithListingHighlightsEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.RentSpecialRepositoryInterface
import com.symevia.data.repository.RentSpecialsEvent
import com.symevia.data.repository.DalleNixRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.common.TabHostListener
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava2.Result
import timber.log.Timber

class ShortlistPresenter(
  private val session: AppSessionInterface,
  private val interestRepository: InterestRepositoryInterface,
  private val listingRepository: ListingRepositoryInterface,
  private val rentSpecialRepository: RentSpecialRepositoryInterface,
  private val dalleNixRepository: DalleNixRepositoryInterface,
  private val analyticsV3: EventTracker
) : ScreenPresenter<ShortlistView>(), TabHostListener {

  /**
   * Layout choice persisted in session local data; it is read on attach and flipped by
   * toggleMapList.
   */
  enum class ShortlistMode {
    LIST, MAP
  }

  /**
   * Id from the last onInterestStateChanged call, or -1 before any; it is read only by the patch
   * error log.
   */
  private var interestId: Long = -1L
  /**
   * State requested by the last onInterestStateChanged call; notifyUpgradeInterest sends it, so it
   * is null if no state change came first.
   */
  private var pendingState: State? = null

  private fun isShortlistTab(it: String) = it == "SHORTLIST"

  private fun notifyVisiting(source: ScreenSource, result: InterestResult.Success) {
    notifyInterest(result.interest, source, InterestEvent.VISIT, RenterAction.GO_VISIT,
        State.VISITING)
  }

  /**
   * Chooses the tour flow from the fetched property: non-null tourTypes opens the booking screen,
   * otherwise the request screen opens; InProgress is ignored and Error is only logged.
   */
  private fun onTourAvailability(rentalId: String, source: ScreenSource, it: FetchPropertyEvent) {
    when (it) {
      is FetchPropertyEvent.Success -> {
        if (it.tourTypes != null) {
          analyticsV3.trackLdpInteraction(
            rentalId,
            LdpInteractionEventSection.BOOK_TOUR,
            "click",
            ObjectType.BUTTON,
            metadata = mapOf("source" to "shortlist")
          )
          view?.openDalleNix(rentalId, source)
        } else {
          // Marks the interest as VISITING before the request screen opens; only Success results
          // reach notifyVisiting.
          interestRepository
            .fetchInterest(rentalId)
            .ofType(InterestResult.Success::class.java)
            .map { result -> notifyVisiting(source, result) }
            .subscribe()
          analyticsV3.trackLdpInteraction(
            rentalId,
            LdpInteractionEventSection.REQUEST_TOUR,
            "click",
            ObjectType.BUTTON,
            metadata = mapOf("source" to "shortlist")
          )
          view?.openTourRequest(rentalId, source)
        }
      }
      is FetchPropertyEvent.Error -> {
        Timber.e("Error while fetching Tour Booking Availability")
      }
      FetchPropertyEvent.InProgress -> Unit
    }
  }

  private fun notifyInterest(interest: Interest, source: ScreenSource, interactionType: InterestEvent,
      productAction: RenterAction, state: State?) {

    view?.showLoading()

    // Sends a high-intent notification with ProductAction.NONE and the shortlist-list click
    // origin; the emitted result is not read.
    disposables += interestRepository.notify(interest, NotificationBehavior.HIGH_INTENT,
      interactionType, source, productAction, ProductAction.NONE, state,
      ClickOrigin.SHORTLIST_INTEREST_LIST).subscribe()
  }

  private fun patchInterestState(interest: Interest, state: State,
      interestEvent: InterestEvent, source: ScreenSource) {
    // Each result, success or not, goes through onPatchResult.
    disposables += interestRepository
      .patchInterest(interest.rentalId, state, interestEvent, "", source)
      .subscribe { onPatchResult(it) }
  }

  private fun notifyUpgradeInterest(it: InterestResult.Success): Observable<*> {
    val interestEvent: InterestEvent

    // Maps the fetched interest's own state to an event: STRONG_INTEREST gives LOVE_IT, VISITING
    // gives VISIT, and any state not listed, null included, falls back to NO_INTEREST.
    when (it.interest.state) {
      State.STRONG_INTEREST -> {
        interestEvent = InterestEvent.LOVE_IT
      }
      State.MILD_INTEREST -> {
        interestEvent = InterestEvent.MAYBE
      }
      State.NO_INTEREST -> {
        interestEvent = InterestEvent.NO_INTEREST
      }
      State.VISITING -> {
        interestEvent = InterestEvent.VISIT
      }
      else -> {
        interestEvent = InterestEvent.NO_INTEREST
      }
    }
    analyticsV3.logAnalyticsEvent(ContactEvent.ASK_SEND)
    // The event comes from the fetched interest's state, while the state argument is pendingState
    // from the last onInterestStateChanged call.
    return interestRepository.notify(it.interest, NotificationBehavior.HIGH_INTENT,
        interestEvent, ScreenSource.SHORTLIST, RenterAction.UPGRADE_INTEREST,
        ProductAction.PROMPTED, pendingState,
        ClickOrigin.CYCLING_SUPER_MATCH)
  }

  private fun onPatchResult(it: Result<*>) {
    // Shows a message only when isError() is true, with the generic error text when parseError gives
    // none.
    if (it.isError()) {
      val message = it.parseError()?.error ?: getString(R.string.msg_general_error)
      view?.showPatchError(message)
      // interestId is the one stored by the last onInterestStateChanged, which need not be the
      // interest just patched, for example after onMessageListing.
      Timber.i("error while patching interest (id=$interestId): $it")
    }
  }

  private fun setShortlistMode(value: ShortlistMode) {
    session.localData.shortlistMode.set(value)
  }

  private fun loadShortlist() {
    // Captured by the lambdas below and set on each Success before the specials fetch starts, so
    // rent-special events pair with the latest interest list.
    var interestsWithHighlights = listOf<InterestWithListingHighlights>()
    disposables += interestRepository
      .positiveInterestsWithListingHighlights()
      .subscribeOn(Schedulers.io())
      .switchMap {
        when (it) {
          // InProgress and Error end in an empty Observable, so neither of them reaches
          // onRentSpecialsEvent.
          InterestsWithListingHighlightsEvent.InProgress -> {
            view?.showLoading()
            Observable.empty()
          }

          is InterestsWithListingHighlightsEvent.Success -> {

            interestsWithHighlights = it.interestsWithListingHighlights

            // One param per interest: its rental id and the best unit's price, which is null when
            // there is no best unit.
            val rentSpecialParams = interestsWithHighlights.map { interestWithHighlight ->
              RentSpecialParam(
                interestWithHighlight.listing.rentalId,
                interestWithHighlight.highlights.bestUnit?.price
              )
            }

            val rentalIds = interestsWithHighlights.map{ it.listing.rentalId }
            dalleNixRepository.fetchProperties(rentalIds)
            // Last expression of the branch, so the specials stream is what switchMap follows.
            rentSpecialRepository.fetchSpecials(rentSpecialParams)
          }

          is InterestsWithListingHighlightsEvent.Error -> {
            showLoadError(it.error)
            Observable.empty()
          }
        }
      }.subscribe {
        onRentSpecialsEvent(it, interestsWithHighlights)
      }
  }

  private fun onRentSpecialsEvent(event: RentSpecialsEvent, interestsWithHighlights:
      List<InterestWithListingHighlights>) {
    with (event) {
      when (event) {
        is RentSpecialsEvent.InProgress -> view?.showLoading()
        is RentSpecialsEvent.Success -> {
          view?.showRentSpecials(interestsWithHighlights, event.rentSpecials)
          view?.hideLoading()
        }
        is RentSpecialsEvent.Error -> {
          view?.showRentSpecials(interestsWithHighlights, emptyList())
          view?.hideLoading()
          val message = event.error?.error
          Timber.e("Unable to load rent specials: $message")
        }
      }
    }
  }

  private fun showLoadError(error: ErrorResponse?) {
    // Falls back to the generic error text when the response or its message is null.
    val message = error?.error ?: getString(R.string.msg_general_error)
    view?.showMessage(message)
    Timber.d("error while loading interests: $error")
  }

  private fun subscribeToTabChanges() {
    disposables += session.localData.lastSelectedTab
      .asObservable()
      .distinctUntilChanged()
      .filter(this::isShortlistTab)
      .subscribe(this::onShortlistTabSelected)
  }

  private fun onShortlistTabSelected(it: String) {
    refreshCachedInterests()
  }

  private fun refreshCachedInterests() {
    // Only reports the cached interests to analytics as a shortlist view; nothing is reloaded
    // here.
    interestRepository.cachedInterests().let {
      analyticsV3.trackShortlistView(it)
    }
  }

  private fun getShortlistMode() = session.localData.shortlistMode.get()

  /**
   * Entry point of the tour flow; each emission of fetchProperty, InProgress included, goes to
   * onTourAvailability.
   */
  fun checkTourAvailability(rentalId: String, source: ScreenSource) {
    disposables += dalleNixRepository
      .fetchProperty(rentalId)
      .subscribe { onTourAvailability(rentalId, source, it) }
  }

  override fun bindTabHost(tabHostView: TabSelectionListener) {
    // no-op
  }

  fun showInterestAvailability(interest: Interest, isAvailable: Boolean, source: ScreenSource) {
    if (isAvailable) {
      view?.openProperty(interest.rentalId, source)
    } else {
      view?.showUnavailable()
    }
  }

  fun onMessageListing(listing: Listing, source: ScreenSource) {
    analyticsV3.trackContactEvent(UiAction.MESSAGE)
    analyticsV3.trackLdpInteraction(
      listing.rentalId,
      LdpInteractionEventSection.MESSAGE,
      "click",
      ObjectType.BUTTON,
      metadata = mapOf("source" to "shortlist")
    )
    // Looks up the interest synchronously; without one, nothing is notified, patched or shown.
    val interest = interestRepository.interestForRentalId(listing.rentalId)
    if (interest != null) {
      val interactionType = InterestEvent.EMAIL
      // Notifies with STRONG_INTEREST, then patches with the interest's existing state and the
      // EMAIL event; a null state skips only the patch.
      notifyInterest(interest, source, interactionType, RenterAction.MESSAGE,
        State.STRONG_INTEREST)
      interest.state?.let { state ->
        patchInterestState(interest, state, interactionType, source)
      } ?: run {
        Timber.e("No interest state for call in ShortlistPresenter")
      }
      view?.showMessageSent(listing.rentalId)
    } else {
      Timber.e("No interest for call in ShortlistPresenter")
    }
  }

  fun toggleMapList() {
    // Any mode other than MAP switches to MAP; for example, LIST becomes MAP.
    val mode = getShortlistMode()

    if (mode == ShortlistMode.MAP) {
      setShortlistMode(ShortlistMode.LIST)
      view?.showListView()
      analyticsV3.trackContactEvent(UiAction.TOGGLE_TO_SL_LIST)
    } else {
      setShortlistMode(ShortlistMode.MAP)
      view?.showMapView()
      analyticsV3.trackContactEvent(UiAction.TOGGLE_TO_SL_MAP)
    }
  }

  fun upgradeInterest(interestId: Long) {
    view?.showLoading()
    // Only Success results continue, and switchMap drops an earlier notify if fetchInterest emits
    // again.
    disposables += interestRepository
      .fetchInterest(interestId)
      .ofType(InterestResult.Success::class.java)
      .switchMap { notifyUpgradeInterest(it) }
      .subscribe()
  }

  override fun attach(view: ShortlistView) {
    super.attach(view)

    if (getShortlistMode() == ShortlistMode.MAP) {
      view.showMapView()
    } else {
      view.showListView()
    }

    subscribeToTabChanges()

    loadShortlist()
  }

  fun trackAskNoSend(interestId: Long) {
    view?.showLoading()
    disposables += interestRepository
      .fetchInterest(interestId)
      .subscribe {
        analyticsV3.logAnalyticsEvent(ContactEvent.ASK_NO_SEND)
      }
  }

  override fun release() {
    interestRepository.fetchInterests()
  }

  fun requestDalleNix(interest: Interest, source: ScreenSource) {
    checkTourAvailability(interest.rentalId, source)
  }

  fun openListing(listing: Listing, source: ScreenSource) {
    view?.openListingView(listing, source)
  }

  fun onInterestStateChanged(interest: Interest, state: State, source: ScreenSource) {
    // Stored before patching, so onPatchResult's log and a later upgradeInterest see this change.
    interestId = interest.id
    pendingState = state

    patchInterestState(interest, state, InterestEvent.fromInterestState(state), source)

    val listing = listingRepository.listing(interest.rentalId)
    // A listing missing from the repository counts as not a unit listing.
    val isUnit = listing?.isUnitListing ?: false
    // For non-unit listings, raising MILD_INTEREST to STRONG_INTEREST prompts the upgrade dialog
    // and VISITING starts the tour flow; any other change only patches.
    if (!isUnit
        && state == State.STRONG_INTEREST && interest.state == State.MILD_INTEREST) {
      view?.showStateUpgrade(interest.id,
          interest.rentalId, state)
    } else if (!isUnit && state == State.VISITING) {
      requestDalleNix(interest, source)
    }
  }
}
