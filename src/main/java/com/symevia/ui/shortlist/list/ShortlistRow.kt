/*
 * Fills one card of the shortlist with a single listing's name, photo, price, actions, a top
 * amenity and price-history badges. bindTo is the only public entry point: it sets the text
 * fields, builds the Compose content for buttons, photo and price, then calls bindAmenity and
 * bindHistoryBadges. Those two helpers hide their own views first and show them again only when
 * there is something to display, so binding the card a second time clears earlier values. Button
 * clicks and interest-state changes go to the ShortListActionListener with
 * ScreenSource.SHORTLIST_LIST.
 */
package com.symevia.ui.shortlist.list

import com.squareup.picasso.Picasso
import app.analytics.ScreenSource
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.cardview.widget.CardView
import app.format.CdnUrlBuilder
import app.format.PhotoSize
import com.symevia.R
import com.symevia.data.api.RenterAction
import com.symevia.data.model.Amenity
import com.symevia.data.model.BestUnit
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.data.model.SingleListingHistory
import com.symevia.data.model.UserPrefs
import app.shortlist3.ImageContainer
import app.shortlist3.Price
import app.shortlist3.ShortListActionListener
import app.shortlist3.ShortListButtonBar
import app.ui.binding.ShortlistRowBinding
import java.text.MessageFormat
import app.extensions.significantPriceChanges
import app.extensions.unitPriceChanges
import app.resources.getColor
import app.resources.getString
import app.resources.getFormattedString

class ShortlistRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : CardView(context, attrs) {

    /**
     * The binding is created by ShortlistRowBinding.bind(this) the first time binding is read, not
     * during construction.
     */
    private val bindingLazy = lazy { createBinding(this) }
    private val binding by bindingLazy

    private fun createBinding(row: ShortlistRow) = ShortlistRowBinding.bind(row)

    // Picks a random top amenity, preferring ones that match the user's amenity preferences.
    private fun pickTopAmenity(listing: Listing, userPrefs: UserPrefs) : Amenity? {
        // An empty list must return here because coerceIn(0, -1) below would throw on an empty
        // range; the caller then leaves the title hidden.
        if (listing.topAmenities.isEmpty()) return null
        // matching is null when the user has no amenity preferences; otherwise it holds the top
        // amenities whose filterParam equals some preference value.
        val matching = userPrefs.amenities?.let { amenities ->
            listing.topAmenities.filter { amenity ->
                amenities.map { it.value }.contains(amenity.filterParam)
            }
        }

        return if (matching.isNullOrEmpty()) {
            // Math.random() is in [0, 1), so the truncated product is 0 to size - 1; for example,
            // size 4 and 0.99 give 3.96, which becomes index 3. coerceIn only guards that range.
            listing.topAmenities[(listing.topAmenities.size * Math.random()).toInt()
                .coerceIn(0, listing.topAmenities.size - 1)]
        } else {
            matching[(matching.size * Math.random()).toInt().coerceIn(0, matching.size - 1)]
        }
    }

    private fun bindAmenity(listing: Listing, userPrefs: UserPrefs, picasso: Picasso) {
        // The title stays hidden unless an amenity is found below.
        binding.titleText.visibility = View.GONE
        val amenity = pickTopAmenity(listing, userPrefs)
        if (amenity != null) {
            picasso
                .load(CdnUrlBuilder.forId(amenity.cloudinaryId, PhotoSize.AmenitySmall))
                .fit().centerInside()
                .into(binding.photoIcon)
            // The count is the size of all top amenities, not of the preference-matched subset.
            binding.titleText.text = binding.titleText.getFormattedString(
                R.string.shortlist_row_amenity_text,
                amenity.displayName,
                listing.topAmenities.size
            )
            binding.titleText.visibility = View.VISIBLE
        }
    }

    private fun bindHistoryBadges(listing: Listing, listingHistory: SingleListingHistory?) {
        // Both views start hidden and stay hidden when there is no history or neither list has
        // events.
        binding.addressText.visibility = View.GONE
        binding.detailText.visibility = View.GONE

        listingHistory?.let { history ->
            val significantEvents = listing.significantPriceChanges(history)
            val unitEvents = listing.unitPriceChanges(history)
            // Significant listing price changes take priority, so at most one badge style shows:
            // magenta at 10sp, or purple at 6sp for unit-only changes.
            if (significantEvents.isNotEmpty()) {
                binding.detailText.text = binding.detailText.getString(R.string.shortlist_row_price_difference)
                binding.detailText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
                binding.detailText.background.setTint(binding.detailText.getColor(R.color.light_magenta))
                binding.detailText.visibility = View.VISIBLE

                // The number of events is substituted into the resource pattern by MessageFormat.
                binding.addressText.text = MessageFormat.format(
                    binding.addressText.getString(R.string.shortlist_row_listing_price_change_detail),
                    significantEvents.size
                )
                binding.addressText.visibility = View.VISIBLE
            } else if (unitEvents.isNotEmpty()) {
                binding.detailText.text = binding.detailText.getString(R.string.shortlist_row_add_price_difference)
                binding.detailText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6f);
                binding.detailText.background.setTint(binding.detailText.getColor(R.color.light_purple))
                binding.detailText.visibility = View.VISIBLE

                binding.addressText.text = MessageFormat.format(
                    binding.addressText.getString(R.string.shortlist_row_unit_price_change_detail),
                    unitEvents.size
                )
                binding.addressText.visibility = View.VISIBLE
            }
        }
    }

    private fun dispatchAction(
        listener: ShortListActionListener,
        listing: Listing,
        screenSource: ScreenSource,
        action: RenterAction
    ) {
        // CALL is routed to onListingTapped, and any other action is ignored.
        when (action) {
            RenterAction.TOUR-> listener.onTourClicked(listing, screenSource)
            RenterAction.MESSAGE -> listener.onMessageClicked(listing, screenSource)
            RenterAction.CALL -> listener.onListingTapped(listing, screenSource)
            else -> Unit
        }
    }

    private fun dispatchStateChange(
        listener: ShortListActionListener,
        interest: Interest,
        state: Interest.State
    ) {
        // Interest changes are always reported as coming from the shortlist list screen.
        listener.onInterestStateChanged(interest, state, ScreenSource.SHORTLIST_LIST)
    }

    fun bindTo(
        interest: Interest,
        listing: Listing,
        listingHistory: SingleListingHistory?,
        bestUnit: BestUnit?,
        special: RentSpecialsWithNER?,
        interestState: Interest.State,
        userPrefs: UserPrefs,
        picasso: Picasso,
        shortlistActionListener: ShortListActionListener,
        tourCTAText:String,
    ) {
        binding.subtitleText.text = listing.displayName
        // Falls back to the city when the neighborhood is null.
        binding.nameText.text = listing.neighborhood ?: listing.city

        val screenSource = ScreenSource.SHORTLIST_LIST
        binding.apply {
            // Only listings with a contract get the button bar and full opacity. Others are drawn
            // at half opacity, and this call leaves the carousel content unchanged.
            if (listing.hasContract) {
                photoCarousel.setContent {
                    // The tour button is turned off only for the VISITING state.
                    val hasUnit = interestState != Interest.State.VISITING
                    ShortListButtonBar(
                        tourCTAText = tourCTAText,
                        hasTour = hasUnit,
                        onClick = { action ->
                            dispatchAction(shortlistActionListener, listing, screenSource, action)
                        }
                    )
                }
                contentLayout.alpha = 1f
            } else {
                contentLayout.alpha = 0.5f
            }
        }

        // Uses the first listing photo, or the default photo when there are none, at ListingMedium
        // size.
        val photo =
            (listing.photos.firstOrNull() ?: (Listing.defaultPhoto())).let {
                CdnUrlBuilder.forPhoto(it, PhotoSize.ListingMedium)
            }

        binding.badgeCompose.setContent {
            ImageContainer(
                imageUrl = photo,
                contentDescription = listing.displayName,
                state = interestState,
                interestUpdated = { state ->
                    dispatchStateChange(shortlistActionListener, interest, state)
                }
            )
        }

        // Without a best unit, the text shows a placeholder and Price receives 0.
        binding.priceText.text = (bestUnit?.toString() ?: "No units currently available")
        binding.menuCompose.setContent {
            Price(
                price = bestUnit?.price ?: 0,
                showPlus = listing.getShowPlusWithPrice())
        }

        // Amenity and history are bound last, and each one resets its own views before filling
        // them.
        bindAmenity(listing, userPrefs, picasso)

        bindHistoryBadges(listing, listingHistory)
    }
}
