/*
 * Shows the shortlist as a map with a Compose list, acting as the view for an injected
 * InterestPresenter. showShortList stores the action listener and passes the raw lists to the
 * presenter. Sorted row models arrive through showRowModels and map interests through
 * showInterestsWithListings. A shared Compose state holds the focused interest, and each change of
 * its id triggers a delayed presenter refresh. bind() runs on attach and unbind() on detach.
 */
package com.symevia.ui.shortlist.map

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.widget.ConstraintLayout
import cc.femto.kommon.ui.widget.BetterViewAnimator
import com.symevia.App
import com.symevia.R
import com.symevia.data.model.Directions
import com.symevia.data.model.Interest
import com.symevia.data.model.InterestWithListing
import com.symevia.data.model.InterestWithListingHighlights
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.ui.common.MvpContentLayout
import com.symevia.ui.common.TabHostListener
import com.symevia.ui.main.MainTab
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.layoutChanges
import com.squareup.picasso.Picasso
import app.ui.binding.ShortlistMapModeBinding
import cc.femto.kommon.ui.Scrims
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.delay
import app.shortlist3.NoOpShortListActionListener
import app.shortlist3.ShortListActionListener
import app.shortlist3.ShortListMapList
import app.shortlist3.ShortListView
import app.shortlist2.InterestPresenter
import app.shortlist2.ShortlistMapRowModel
import app.shortlist2.ShortlistMapView
import app.home.TabSelectionListener

class ShortlistMapModeLayout(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs), ShortListView,
    MvpContentLayout<ShortlistMapView, InterestPresenter>, ShortlistMapView,
    TabHostListener {

  @Inject
  lateinit var picasso: Picasso

  @Inject
  override lateinit var presenter: InterestPresenter

  private val binding by lazy {
    ShortlistMapModeBinding.bind(this)
  }

  override val disposables = CompositeDisposable()
  /**
   * Passed whole to ShortListMapList as focusedInterest, not just its value. The LaunchedEffect in
   * showRowModels is keyed on its id, so a new selection reruns the refresh.
   */
  private val selectedInterest = mutableStateOf<Interest?>(null)

  /**
   * showRowModels reads this, so showShortList or resetShortlistActionListener must run first or
   * Kotlin throws UninitializedPropertyAccessException.
   */
  private lateinit var shortlistActionListener: ShortListActionListener
  /**
   * Must be set through bindTabHost before the matches button is clicked, since the click handler
   * reads it.
   */
  private lateinit var tabHostView: TabSelectionListener

  /**
   * White at alpha 204 of 255, about 80% opacity. It is built once per view and applied to the
   * empty state in onFinishInflate.
   */
  private val overlayBackground: Drawable = Scrims.makeCubicGradientScrimDrawable(
      Color.argb(204, 255, 255, 255),
      9,
      80,
  )

  init {
    // In the layout editor nothing is injected, so presenter and picasso stay uninitialized. The
    // attach and inflate hooks also return early in edit mode.
    if (!isInEditMode) {
      App.component.inject(this)
    }
  }

  override fun bindTabHost(tabHostView: TabSelectionListener) {
    this.tabHostView = tabHostView
  }

  /**
   * A no-op listener also satisfies the lateinit read in showRowModels.
   */
  fun resetShortlistActionListener() {
    shortlistActionListener = NoOpShortListActionListener()
  }

  override fun showDirections(directions: Directions?) {
    // A null value removes any route already drawn instead of leaving a stale one.
    if (directions != null) {
      binding.mapLayout.showDirections(directions)
    } else {
      binding.mapLayout.clearRoutePolyline()
    }
  }

  override val viewAnimator: BetterViewAnimator
    get() = binding.viewAnimator

  override val retryButton: Button
    get() = findViewById(R.id.btn_retry)

  override val errorText: TextView
    get() = findViewById(R.id.error_message)

  override fun showInterest(interest: Interest) {
    selectedInterest.value = interest
  }

  override fun showShortList(
      interests: List<InterestWithListingHighlights>,
      specials: List<RentSpecialsWithNER>,
      shortlistActionListener: ShortListActionListener,
  ) {
    this.shortlistActionListener = shortlistActionListener
    presenter.onInterestsLoaded(interests, specials)
  }

  override fun showInterestsWithListings(interests: List<InterestWithListing>) {
    // Descending by state, with a null state counted as NO_INTEREST.
    val sorted = interests.sortedWith(InterestStateComparator())
    binding.mapLayout.showInterests(sorted)
  }

  override fun showLoading() {
    showLoadingState()
  }

  override fun hideLoading() {
    showContentState()
  }

  /**
   * Errors switch to the empty state, while showMessage uses the error state with text.
   */
  override fun showError() {
    showEmptyState()
  }

  override fun showMessage(msg: String) = showErrorState(msg)

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) return

    bind()
    disposables += findViewById<Button>(R.id.btn_go_to_matches).clicks().subscribe {
      tabHostView.onTabSelected(MainTab.MATCHES)
    }
  }

  override fun onDetachedFromWindow() {
    unbind()
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    if (isInEditMode) return

    binding.emptyState.background = overlayBackground
    // Keeps the map's bottom padding equal to the animator's height, so map content stays visible
    // above the panel whenever it resizes.
    disposables += viewAnimator.layoutChanges().subscribe {
      binding.mapLayout.setBottomPadding(viewAnimator.height)
    }
  }

  override fun showRowModels(rowModels: List<ShortlistMapRowModel>) {
    val sorted = rowModels.sortedWith(RowStateComparator())

    // After the descending sort this is the highest-state row, or null for an empty list.
    selectedInterest.value = sorted.firstOrNull()?.interest
    binding.composeView.setContent {
      // Wait briefly after the selection changes before refreshing the selected interest.
      LaunchedEffect(selectedInterest.value?.id) {
        // LaunchedEffect cancels this coroutine when the id changes. If selections change within
        // 100 ms, only the last one is refreshed.
        delay(100)
        selectedInterest.value?.id?.let { presenter.refreshInterest(it) }
      }

      ShortListMapList(
          shortListProperties = sorted,
          shortlistActionListener = shortlistActionListener,
          focusedInterest = selectedInterest,
      )
    }
  }

  override fun showCommuteLocation(commuteLat: Double, commuteLon: Double) {
    binding.mapLayout.setCommuteLocation(commuteLat, commuteLon)
  }

  private class RowStateComparator : Comparator<ShortlistMapRowModel> {
    override fun compare(
        rowModel1: ShortlistMapRowModel,
        rowModel2: ShortlistMapRowModel,
    ): Int {
      // The arguments are swapped to sort in descending order. compareValues ranks null below any
      // value, so null states sort last. For example, rows with states null and a non-null state
      // end up with the non-null one first.
      return compareValues(rowModel2.interest.state, rowModel1.interest.state)
    }
  }

  private class InterestStateComparator : Comparator<InterestWithListing> {
    override fun compare(
        interestWithListing1: InterestWithListing,
        interestWithListing2: InterestWithListing,
    ): Int {
      // Mapping null to NO_INTEREST places these items at that state's position rather than at the
      // end.
      val value1 = interestWithListing1.interest.state ?: Interest.State.NO_INTEREST
      val value2 = interestWithListing2.interest.state ?: Interest.State.NO_INTEREST
      return compareValues(value2, value1)
    }
  }
}
