/*
 * A card that shows how one listing matches the user's search: address and price, unit
 * availability, amenities, pet amenities, commute time and rent-special (NER) pricing. Fixed data
 * comes in through bindTo, which runs each section binder and then re-lays out the container.
 * Streamed state comes through attach, whose subscriptions show or hide the video-tour button and
 * expand or collapse the NER section. Taps are merged into one intents subject each time the view
 * is attached to a window, and every subscription is held in one CompositeDisposable that is
 * cleared on detach. In edit mode, injection and setup are skipped.
 */
package com.symevia.ui.cycling.card

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import cc.femto.kommon.extensions.color
import cc.femto.kommon.extensions.drawable
import cc.femto.kommon.extensions.gone
import cc.femto.kommon.extensions.setCompoundDrawableStart
import cc.femto.kommon.extensions.setTextColor
import cc.femto.kommon.extensions.string
import cc.femto.kommon.extensions.visible
import cc.femto.kommon.mvi.View

import com.symevia.App
import com.symevia.R
import com.symevia.data.model.CommuteMode
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Highlight
import com.symevia.data.model.Listing
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.data.model.UserPrefs
import com.symevia.databinding.CyclingHowItMatchesLayoutBinding
import com.symevia.ui.profile.commute.CommutePreferencesActivity
import com.symevia.util.Formats
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import com.symevia.util.extensions.fullInlineAddress
import com.symevia.util.extensions.throttledClicks
import com.symevia.util.extensions.toDollarString

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import java.text.MessageFormat

import org.jetbrains.anko.startActivity

class CyclingHowItMatchesLayout constructor(
  context: Context,
  attrs: AttributeSet
) : FrameLayout(context, attrs),
  View<CyclingCardIntent, CyclingCardViewModel> {

  /**
   * Lazy, so bind(this) runs on first use after inflation, when the child views it looks up by id
   * already exist.
   */
  private val binding by lazy { CyclingHowItMatchesLayoutBinding.bind(this) }
  /**
   * Holds both the render subscriptions from attach and the click subscription from setupIntents;
   * clear() rather than dispose() leaves it usable after the view is reattached.
   */
  private val disposables = CompositeDisposable()
  /**
   * Never completed, so intents() keeps returning the same stream across detach and reattach;
   * subscribers only receive taps emitted after they subscribe.
   */
  private val intents = PublishSubject.create<CyclingCardIntent>()

  init {
    if (!isInEditMode) {
      App.component.inject(this)
    }
  }

  /**
   * onDetachedFromWindow clears these subscriptions too, so after a detach the view model must be
   * attached again for rendering to continue.
   */
  override fun attach(viewModel: Observable<CyclingCardViewModel>) {
    disposables += render(viewModel)
  }

  override fun intents(): Observable<CyclingCardIntent> = intents

  override fun onFinishInflate() {
    super.onFinishInflate()
    if (isInEditMode) {
      return
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) return

    // by default we make sure these views are gone and then they will be re-shown
    // by applying data to the view.
    with(binding) {
      // Only a later bindTo (website, 3D tour) or a new video emission from render makes these
      // buttons visible again.
      listOf(
          howItMatchesVideoTour,
          howItMatchesDddTour,
          howItMatchesPropertyWeb
      ).forEach(::gone)
    }

    // Runs on every attach; because detach clears the disposables, click subscriptions do not pile
    // up across reattaches.
    setupIntents()
  }

  override fun onDetachedFromWindow() {
    disposables.clear()
    super.onDetachedFromWindow()
  }

  private fun setupIntents() {
    with(binding) {
      // Each button's throttled clicks map to a fixed intent, and the results are pushed into the
      // long-lived subject rather than handed out directly.
      disposables += Observable.mergeArray<CyclingCardIntent>(
          listingPhoneNumber.throttledClicks().map { CyclingCardIntent.TapOnPhoneNumber },
          nerHeader.throttledClicks().map { CyclingCardIntent.TapOnNerSection },
          howItMatchesPropertyWeb.throttledClicks().map { CyclingCardIntent.TapOnPropertyWebsite },
          howItMatchesDddTour.throttledClicks().map { CyclingCardIntent.TapOn3dTour },
          howItMatchesVideoTour.throttledClicks().map { CyclingCardIntent.TapOnVideoTour }
      )
          .subscribe { intents.onNext(it) }
    }
  }

  private fun render(viewModel: Observable<CyclingCardViewModel>): CompositeDisposable {
    // filterSome drops view models without a video, so the button keeps its last visibility when
    // the video becomes null; distinctUntilChanged skips an equal video.
    val renderDisposable = viewModel
        .map { it.video.toOptional() }
        .filterSome()
        .distinctUntilChanged()
        .subscribe { video ->
          if (video.secureUrl.isNotBlank()) {
            binding.howItMatchesVideoTour.visible()
          } else {
            binding.howItMatchesVideoTour.gone()
          }
        }

    // The first value always applies, and later ones only when expansion actually flips, so the
    // arrow does not re-animate on unrelated view-model changes.
    val toggleNerDisposable = viewModel
        .map { it.isNerSectionExpanded }
        .distinctUntilChanged()
        .subscribe(::toggleNerSection)

    return CompositeDisposable(renderDisposable, toggleNerDisposable)
  }

  /**
   * The binders write to separate views, except listingPrice: bindListingInfo sets its text and
   * visibility, and bindNer may set its text color.
   */
  fun bindTo(
    highlights: Highlight,
    listing: Listing,
    userPrefs: UserPrefs,
    commutePrefs: CommutePrefs?,
    travelTime: Int?,
    rentSpecialsWithNER: RentSpecialsWithNER?,
    isLdp: Boolean
  ) {

    // Sections
    bindListingInfo(listing, highlights)
    bindAvailability(highlights)
    bindAmenities(highlights)
    bindPetAmenities(highlights)
    bindCommute(highlights.commute, travelTime, commutePrefs)
    bindNer(rentSpecialsWithNER, isLdp)

    // Forces the container to redraw and re-measure after the binders above have changed view
    // visibility.
    binding.howItMatchesConstraint.apply {
      invalidate()
      requestLayout()
    }
  }

  private fun bindListingInfo(listing: Listing, highlights: Highlight) {
    with(binding) {
      addressText.text = listing.fullInlineAddress
      listingName.text = listing.displayName
      listingPhoneNumber.text = listing.phoneNumber.orEmpty()
      listingPrice.apply {
        val minPrice = highlights.bestUnit?.price
        if (minPrice != null && minPrice > 0) {
          text = Formats.price(minPrice)
          visible()
        } else {
          gone()
        }
      }
      // Visibility of bottom buttons
      howItMatchesPropertyWeb.let { button ->
        if (listing.websiteUrl.isNullOrBlank()) {
          button.gone()
        } else {
          button.visible()
        }
      }
      howItMatchesDddTour.let { button ->
        val dddTour = listing.virtualTours.firstOrNull()?.link
        if (dddTour.isNullOrBlank()) {
          button.gone()
        } else {
          button.visible()
        }
      }

    }
  }

  /**
   * Picks the unit label. For example, beds 0..0 with 3 units gives the plural studio string and
   * with 1 unit the singular; beds 1..2 gives the plural beds string, and 2..2 the singular.
   */
  private fun getBedsString(minBeds: Int?, maxBeds: Int?, numberOfUnits: Int?): String {
    return if (minBeds == 0 && maxBeds == 0 && numberOfUnits != null) {
      string(
          if (numberOfUnits > 1) {
            R.string.ldp_highlights_availability_studios
          } else {
            R.string.ldp_highlights_availability_studio
          }
      )
    } else {
      string(
          if (minBeds != maxBeds) {
            R.string.ldp_highlights_availability_beds
          } else {
            R.string.ldp_highlights_availability_bed
          }
      )
    }
  }

  private fun bindAvailability(highlights: Highlight) {
    val numMatchingUnits = highlights.matchingUnitIds.size
    val available = numMatchingUnits > 0
    // Bed counts come from the keys of the matching map, so both are null when that map is empty.
    val minBeds: Int? = highlights.beds.matching.keys.minOrNull()
    val maxBeds: Int? = highlights.beds.matching.keys.maxOrNull()
    // Keys {1, 3} give the number_range string with 1 and 3; keys {2} give "2"; keys {0} give an
    // empty string, so the studio label stands alone.
    val bedsString = if (minBeds != maxBeds) {
      string(R.string.number_range, minBeds, maxBeds)
    } else {
      if (minBeds == 0) "" else minBeds.toString()
    }
    binding.availabilityText.text = when {
      // The minimum price only counts price entries whose key is one of the matching bed counts.
      available -> {
        string(
            R.string.ldp_highlights_availability_text,
            numMatchingUnits,
            bedsString,
            getBedsString(minBeds, maxBeds, numMatchingUnits),
            string(
                R.string.ldp_highlights_availability_price_min,
                Formats.price(
                    highlights.prices.matching
                        .filter { it.key in highlights.beds.matching.keys }
                        .map { (_, unit) -> unit.minPrice }
                        .minOrNull()
                )
            )
        )
      }
      // No units match but bed data exists, so the minimum is taken across all matching price
      // entries without the bed filter.
      minBeds != null && maxBeds != null -> {
        string(
            R.string.ldp_highlights_availability_none_text,
            bedsString,
            getBedsString(minBeds, maxBeds, numMatchingUnits),
            string(
                R.string.ldp_highlights_availability_price_min,
                Formats.price(
                    highlights.prices.matching.values
                        .map { it.minPrice }
                        .minOrNull()
                )
            )
        )
      }
      else -> {
        string(R.string.ldp_highlights_availability_none)
      }
    }
  }

  private fun bindAmenities(highlights: Highlight) {
    val matches = highlights.amenities
    binding.amenitiesText.text = if (matches.matching.isEmpty()) {
      string(R.string.ldp_highlights_amenities_no_matches)
    } else {
      // The count passed to the pattern is the match count minus the three names shown; for
      // example, 5 matches list three names followed by the pattern filled with 2.
      val other = MessageFormat.format(
          string(R.string.ldp_highlights_amenities_other),
          matches.matching.size - 3
      )
      matches.matching.take(3).joinToString { it.displayName } + other
    }

    // Hidden only when both lists are empty; with only missing amenities it shows the no-matches
    // text.
    if (highlights.amenities.matching.isEmpty() && highlights.amenities.missing.isEmpty()) {
      binding.amenitiesText.gone()
    } else {
      binding.amenitiesText.visible()
    }
  }

  private fun bindPetAmenities(highlights: Highlight) {
    val matches = highlights.petAmenities
    // Lists the missing pet amenities if there are any, otherwise the matching ones.
    binding.petsText.text = if (matches.missing.isEmpty()) {
      matches.matching.joinToString { it.displayName }
    } else {
      matches.missing.joinToString { it.displayName }
    }

    if (highlights.petAmenities.matching.isEmpty() && highlights.petAmenities.missing.isEmpty()) {
      binding.petsText.gone()
    } else {
      binding.petsText.visible()
    }
  }

  private fun bindCommute(
    matches: Boolean,
    travelTime: Int?,
    commutePrefs: CommutePrefs?
  ) {
    // Set on every bind; only the no-preferences branch keeps it, and the other branch removes it
    // further down.
    binding.commuteText.setOnClickListener {
      context.startActivity<CommutePreferencesActivity>()
    }
    if (commutePrefs == null) {
      binding.commuteText.apply {
        text = string(R.string.commute_duration_add_commute_cta)
        setTextColor(color(R.color.cyan_lighter))
        isClickable = true
      }
    } else {
      binding.commuteText.apply {
        // A travel time of 0 hides the row.
        if (travelTime == 0) {
          gone()
        } else {
          visible()
          setTextColor(color(R.color.slate))
          // A null travel time is treated as -1, so both null and negative values show the error
          // text; for example, 25 shows the mode string for that mode, filled with 25.
          text = if ((travelTime ?: -1) < 0) {
            string(R.string.commute_duration_error)
          } else if (!matches && travelTime == null) {
            string(R.string.ldp_highlights_commute_further)
          } else {
            string(
                when (commutePrefs.mode) {
                  CommuteMode.DRIVE -> R.string.commute_duration_car
                  CommuteMode.TRANSIT -> R.string.commute_duration_transit
                  CommuteMode.BIKE -> R.string.commute_duration_bike
                  CommuteMode.WALK -> R.string.commute_duration_walk
                },
                *listOf(travelTime ?: commutePrefs.minutes).toTypedArray()
            )
          }
          // Uses the same null-or-negative test as the text, so the error icon always appears with
          // the error message.
          if ((travelTime ?: -1) < 0) {
            setCompoundDrawableStart(
                drawable(R.drawable.ic_error_24px, R.color.slate)
            )
          } else {
            setCompoundDrawableStart(
                drawable(
                    when (commutePrefs.mode) {
                      CommuteMode.DRIVE -> R.drawable.ic_directions_car_black_24dp
                      CommuteMode.TRANSIT -> R.drawable.ic_directions_transit_black_24dp
                      CommuteMode.BIKE -> R.drawable.ic_directions_bike_black_24dp
                      CommuteMode.WALK -> R.drawable.ic_directions_walk_black_24dp
                    },
                    R.color.slate
                )
            )
          }
          // With preferences set, the computed commute row is not tappable.
          setOnClickListener(null)
        }
      }
    }
  }

  private fun bindNer(rentSpecialsWithNER: RentSpecialsWithNER?, isLdp: Boolean) {
    val specials = rentSpecialsWithNER?.relevantSpecial
    // Both the wrapper and its relevant special must be present; otherwise every NER view is
    // hidden and the price color goes back to slate.
    if (rentSpecialsWithNER == null || specials == null) {
      binding.nerCard.gone()
      binding.nerHeaderGroup.gone()
      binding.listedAtTextView.gone()
      binding.listingPrice.setTextColor(color(R.color.slate))
    } else {
      if (isLdp) {
        // The full NER card is only shown on LDP
        binding.nerCard.visible()
        binding.nerHeaderGroup.gone()

        with(binding) {
          estimatedRentPrice.text = rentSpecialsWithNER.estimateWithSpecial.toDollarString()
          listedRentPrice.text = rentSpecialsWithNER.price.toDollarString()
          monthlySavingsPrice.text = string(
              R.string.minus_discount,
              *listOf(
                  specials.monthlyPriceDiscount.toDollarString()
              ).toTypedArray()
          )
          totalSavings.text = string(
              R.string.total_savings,
              *listOf(specials.estimatedValue.toDollarString()).toTypedArray()
          )
          estimatedRentPriceExpanded.text = rentSpecialsWithNER.estimateWithSpecial.toDollarString()
          // Uses the first special flagged relevant, so the description is null if no special is
          // flagged.
          rentSavingsDescription.text = rentSpecialsWithNER.specials.find { it.isRelevant }?.rawText
        }
      } else {
        // Outside LDP only the compact header with the estimated price is shown; tapping nerHeader
        // emits TapOnNerSection, and expansion is drawn only when isNerSectionExpanded changes in
        // the view model.
        binding.nerHeaderGroup.visible()
        binding.listedAtTextView.gone()
        binding.nerCard.gone()

        binding.nerPriceHeader.text = rentSpecialsWithNER.estimateWithSpecial.toDollarString()
      }
    }
  }

  private fun toggleNerSection(isExpanded: Boolean) {
    // The rotation is an absolute angle over 200 ms, so repeated calls with the same state end at
    // the same angle.
    binding.expandToggle.animate()
        .setDuration(200)
        .rotation(if (isExpanded) 180f else 0f)
    binding.expandToggle.contentDescription =
        string(if (isExpanded) R.string.collapse else R.string.expand)
    // The expanded view is shown or hidden at once, without waiting for the arrow animation.
    with(binding.nerExpandedView) {
      if (isExpanded) visible() else gone()
    }
  }

}
