/*
 * A ConstraintLayout view for the shortlist screen that passes user actions to a
 * ShortlistPresenter and carries out the presenter's view calls. It is injected in init, attaches
 * the presenter and subscribes to clicks in onAttachedToWindow, and clears those subscriptions
 * before detaching the presenter in onDetachedFromWindow. The list-mode and map-mode children
 * share one action listener, and showListView or showMapView switches the displayed child and
 * moves the FAB. showStateUpgrade stores the interest id that the modal's yes and no streams later
 * send to the presenter, and hideStateUpgrade animates that modal away.
 */
package com.symevia.ui.shortlist

import android.app.AlertDialog
import android.content.Context
import android.transition.AutoTransition
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.symevia.App
import com.symevia.R
import com.symevia.data.api.ClickOrigin
import com.symevia.data.model.Interest
import com.symevia.data.model.InterestWithListingHighlights
import com.symevia.data.model.Listing
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.common.MvpContentLayout
import com.symevia.ui.common.TabHostListener
import com.symevia.ui.listing.ListingActivity
import com.symevia.ui.message.MessageActivity
import com.symevia.ui.phonedialog.PhoneDialogActivity
import com.symevia.ui.dallenix.DalleNixActivity
import com.symevia.ui.tourrequest.TourRequestActivity
import com.jakewharton.rxbinding2.view.clicks
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import app.analytics.ScreenSource
import app.ui.phonedialog.ContactMethod
import app.ui.phonedialog.PhoneNumberState
import app.extensions.showStyledSnackbar
import app.home.TabSelectionListener
import app.resources.Interpolators
import app.resources.animateAlpha
import app.resources.beginTransition
import app.resources.getDimension
import app.resources.getString
import app.resources.asActivity
import app.resources.invisible
import app.ui.binding.ShortlistBinding
import app.shortlist3.ShortListActionListener
import app.shortlist3.ShortListView
import app.shortlist3.ShortlistPresenter
import app.shortlist3.ShortlistView

class ShortlistLayout(
  context: Context,
  attrs: AttributeSet
) : ConstraintLayout(context, attrs),
  MvpContentLayout<ShortlistView, ShortlistPresenter>,
  ShortlistView,
  TabHostListener {

  override lateinit var presenter: ShortlistPresenter
  lateinit var session: AppSessionInterface
  lateinit var picasso: Picasso
  override val disposables = CompositeDisposable()
  /**
   * Created on first access rather than at construction, and reused by every later call.
   */
  private val binding: ShortlistBinding by lazy {
    ShortlistBinding.bind(this)
  }
  /**
   * Stays -1 until showStateUpgrade sets it, so a yes or no tap before then sends -1 to the
   * presenter.
   */
  private var interestId : Long = -1
  private var rentalId : String = ""

  companion object {
    /**
     * Fades the overlay to alpha 0 and shrinks the modal to 0.6 scale and alpha 0 over 250 ms.
     * Only when that ends is the modal set to GONE, so it takes no space or touches while hidden.
     */
    private fun dismissStateUpgrade(layout: ShortlistLayout) = layout.binding.run {
      root.findViewById<View>(R.id.confirm_overlay).animateAlpha(endAlpha = 0f)
      interestModal.root.animate()
        .scaleX(0.6f)
        .scaleY(0.6f)
        .alpha(0f)
        .setDuration(250)
        .setInterpolator(Interpolators.FAST_OUT_LINEAR_IN)
        .withEndAction { hideInterestModal(layout) }
        .apply { start() }
    }

    private fun hideInterestModal(layout: ShortlistLayout) {
      layout.binding.interestModal.root.visibility = View.GONE
    }
  }

  /**
   * One instance is handed to both the list-mode and map-mode views, so taps from either view
   * reach the same presenter methods.
   */
  private val interestListener = object : ShortListActionListener {
    override fun onListingTapped(
      listing: Listing,
      source: ScreenSource
    ) {
      presenter.openListing(listing, source)
    }
    override fun onInterestClicked(
      interest: Interest,
      isAvailable: Boolean,
      source: ScreenSource
    ) {
      presenter.showInterestAvailability(interest, isAvailable, source)
    }

    override fun onTourClicked(listing: Listing, source: ScreenSource) {
      presenter.checkTourAvailability(listing.rentalId, source)
    }

    override fun onMessageClicked(listing: Listing, source: ScreenSource) {
      presenter.onMessageListing(listing, source)
    }

    override fun onInterestStateChanged(
      interest: Interest,
      newInterestState: Interest.State,
      source: ScreenSource
    ) {
      // VISITING, STRONG_INTEREST, MILD_INTEREST and NO_INTEREST go to the presenter unchanged.
      // UNAVAILABLE returns without calling the presenter.
      when (newInterestState) {
        Interest.State.VISITING -> {
          presenter.onInterestStateChanged(interest, Interest.State.VISITING, source)
        }
        Interest.State.STRONG_INTEREST -> {
          presenter.onInterestStateChanged(interest, Interest.State.STRONG_INTEREST, source)
        }
        Interest.State.MILD_INTEREST -> {
          presenter.onInterestStateChanged(interest, Interest.State.MILD_INTEREST, source)
        }
        Interest.State.NO_INTEREST -> {
          presenter.onInterestStateChanged(interest, Interest.State.NO_INTEREST, source)
        }
        Interest.State.UNAVAILABLE -> return // No-op
      }
    }
  }

  init {
    // Injection is skipped in the layout editor preview, so presenter, session and picasso stay
    // unset there.
    if (!isInEditMode) {
      App.component.inject(this)
    }
  }

  // For animating the position of the map/list mode FAB.
  private fun setModeButtonVerticalBias(bias: Float) {
    // Throws IllegalArgumentException outside 0..1. showListView passes 1, which puts the FAB at
    // the bottom of its constraints, and showMapView passes 0, which puts it at the top.
    require(bias in 0f..1f) { "vertical bias must be in [0,1]" }

    val constraints = ConstraintSet()
    // The transition must begin before applyTo so it captures the bias change and animates the
    // FAB's move over 250 ms instead of jumping.
    beginTransition(
      AutoTransition()
        .setInterpolator(Interpolators.FAST_OUT_LINEAR_IN)
        .setDuration(250)
    )
    constraints.clone(this)
    constraints.setVerticalBias(binding.fab.id, bias)
    constraints.applyTo(this)
  }

  override fun bindTabHost(tabHostView: TabSelectionListener) {
    presenter.bindTabHost(tabHostView)

    // Also need to bind mode tab hosts (map, list)
    listOf(binding.listMode.root, binding.mapMode.root).forEach { bind ->
      bind.bindTabHost(tabHostView)
    }
  }

  override fun openTourRequest(rentalId: String, source: ScreenSource) {
    val intent = TourRequestActivity.createIntent(
      context,
      rentalId,
      source,
      ClickOrigin.SHORTLIST_INTEREST_LIST
    )
    context.startActivity(intent)
  }

  override fun openDalleNix(
    rentalId: String,
    source: ScreenSource,
  ) {
    val intent = DalleNixActivity.createIntent(context, rentalId, source, ClickOrigin.SHORTLIST_INTEREST_LIST)
    context.startActivity(intent)
  }

  override fun showMessage(msg: String) {
    showErrorState(msg)
  }

  override fun showUnavailable() {
    AlertDialog.Builder(asActivity()).apply {
      setTitle(R.string.tour_request_un_available_dialog_tile)
      setMessage(R.string.tour_request_un_available_dialog_message)
      setPositiveButton("OK", null)
      show()
    }
  }

  override fun showRentSpecials(
    interestsHighlights: List<InterestWithListingHighlights>,
    specials: List<RentSpecialsWithNER>
  ) {
    // Each root is cast to ShortListView. A root of any other type would throw ClassCastException
    // here.
    listOf(binding.listMode.root, binding.mapMode.root)
      .forEach {view ->
        (view as ShortListView).showShortList(interestsHighlights, specials, interestListener)
      }
  }

  fun hideStateUpgrade() {
    // Posts to the UI thread, so callers on any thread can dismiss the modal.
    asActivity().runOnUiThread { dismissStateUpgrade(this) }
  }

  /**
   * Looked up with findViewById on every access rather than cached.
   */
  override val errorText get() = findViewById<TextView>(R.id.error_message)
  override val retryButton get() = findViewById<Button>(R.id.retry_shortlist_button)
  override val viewAnimator get() = binding.viewAnimator

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    if (isInEditMode) return

    presenter.attach(this)

    // throttleFirst passes the first click and drops any others inside the window: 2 ms for retry,
    // 100 ms for the FAB and 500 ms for the modal buttons.
    disposables += retryButton.clicks()
      .throttleFirst(2, TimeUnit.MILLISECONDS)
      .subscribe { presenter.release() }
    disposables += binding.fab.clicks()
      .throttleFirst(100, TimeUnit.MILLISECONDS)
      .subscribe { presenter.toggleMapList() }

    // interestId is read when the click arrives, so each tap uses the value from the latest
    // showStateUpgrade call.
    disposables += binding.interestModal.root.yesClickStates()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe { presenter.upgradeInterest(interestId) }

      disposables += binding.interestModal.root.noClickStates()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe { presenter.trackAskNoSend(interestId) }
  }

  override fun onDetachedFromWindow() {
    // Subscriptions are cleared before the presenter detaches, so no tap reaches a detached
    // presenter.
    disposables.clear()
    presenter.detach()

    super.onDetachedFromWindow()
  }

  // update UI based on mode
  override fun showListView() {
    binding.modeAnimator.displayedChildId = binding.listMode.root.id
    binding.fab.apply {
      setImageResource(R.drawable.ic_map_24)
      contentDescription = getString(R.string.a11y_shortlist_i_switch_to_map)
    }
    setModeButtonVerticalBias(1f)
  }

  override fun showMapView() {
    binding.modeAnimator.displayedChildId = binding.mapMode.root.id
    binding.fab.apply {
      setImageResource(R.drawable.ic_list_24)
      contentDescription = getString(R.string.a11y_shortlist_i_switch_to_list)
    }
    setModeButtonVerticalBias(0f)
  }

  // update UI based on state
  override fun showLoading() {
    showLoadingState()
    binding.fab.show()
  }
  /**
   * The FAB is hidden on error, and showLoading shows it again.
   */
  override fun showError() = showEmptyState().also { binding.fab.invisible() }
  override fun hideLoading() = showContentState()
  override fun showPatchError(error: String) = showStyledSnackbar(error, 0)

  /**
   * Only interestId is read later, by the modal's yes and no streams. rentalId is stored alongside
   * it.
   */
  override fun showStateUpgrade(interestId : Long, rentalId : String, state: Interest.State) {
    this.interestId = interestId
    this.rentalId = rentalId
    binding.run {
      root.findViewById<View>(R.id.confirm_overlay).animateAlpha(endAlpha = 1f)

      // Configure modal
      interestModal.root.run {
        updateState(state)
        // The modal starts at scale 0 and sits 32dp lower. ShowRootListener then grows it to scale
        // 1 and translation 0, and alpha is reset to 1 because an earlier dismiss left it at 0.
        scaleX = 0f
        scaleY = 0f
        alpha = 1f
        translationY = getDimension(R.dimen.diti_32dp)

        visibility = View.VISIBLE
      }

      // Animates the modal in before the next draw
      viewTreeObserver.addOnPreDrawListener(ShowRootListener(this@ShortlistLayout, true))
    }
  }

  override fun openListingView(listing: Listing, source: ScreenSource) {
    // With no phone number, a snackbar message is shown instead of the dialog. Otherwise the phone
    // dialog opens with CALL as the contact method and SHORTLIST as the screen source, whatever
    // source was passed in.
    if (listing.phoneNumber == null) {
      val message = getString(R.string.apt_list_phone_number_missing)
      showPatchError(message)
    } else {
      val contactMethod = ContactMethod.CALL
      val phoneNumberState = PhoneNumberState(
        listing.rentalId,
        listing.phoneNumber,
        listing.hasNurtureSMS,
        contactMethod,
        listing.displayName,
        ClickOrigin.SHORTLIST_INTEREST_LIST,
        ScreenSource.SHORTLIST,
        null
      )
      val intent = PhoneDialogActivity.createIntent(context, phoneNumberState)
      context.startActivity(intent)
    }
  }

  override fun openProperty(rentalId: String, source: ScreenSource) {
    val listingActivityIntent =
      ListingActivity.Companion.createIntent(context, rentalId, source)
    context.startActivity(listingActivityIntent)
  }
  override fun showMessageSent(rentalId: String) {
    val intent = MessageActivity.createIntent(
      context,
      rentalId,
      ScreenSource.MESSAGE,
      ClickOrigin.SHORTLIST_INTEREST_LIST
    )
    context.startActivity(intent)
  }

  /**
   * Fires once, because it removes itself before anything else. The view must be a
   * ShortlistLayout, or the cast throws. Returning proceed lets the frame draw when true and
   * cancels this draw pass when false.
   */
  class ShowRootListener(val view: View, val proceed: Boolean) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
      view.viewTreeObserver.removeOnPreDrawListener(this)

      (view as ShortlistLayout).binding.interestModal.root.animate()
        .scaleX(1.0f)
        .scaleY(1.0f)
        .translationY(0.0f)
        .setDuration(250)
        .setStartDelay(0)
        .setInterpolator(Interpolators.FAST_OUT_SLOW_IN)
        .start()

      return proceed
    }
  }
}
