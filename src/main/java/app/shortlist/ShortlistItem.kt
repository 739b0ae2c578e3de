/*
 * Groupie row for one shortlisted interest. bind hands the interest, its listing, listing history,
 * best unit, special and tour CTA text, along with the shared prefs, Picasso and action listener,
 * to the row view. A click on the row reports the interest to the listener.
 */
package app.shortlist

import android.view.View
import app.analytics.ScreenSource
import timber.log.Timber
import app.shortlist3.ShortListActionListener
import app.shortlist4.ShortlistItemDetails
import app.ui.binding.ShortlistRowBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.symevia.R
import com.symevia.data.model.Interest
import com.symevia.data.model.UserPrefs
import com.squareup.picasso.Picasso

class ShortlistItem(
  private val interestWithWithListingAndPanda: ShortlistItemDetails,
  private val shortlistActionListener: ShortListActionListener,
  private val userPrefs: UserPrefs,
  private val picasso: Picasso
) : BindableItem<ShortlistRowBinding>() {

  override fun getLayout(): Int {
    return R.layout.shortlist_row
  }

  /**
   * Keyed by the interest id so Groupie can recognise the same item across list updates.
   */
  override fun getId(): Long {
    return interestWithWithListingAndPanda.interest.id
  }

  override fun initializeViewBinding(view: View): ShortlistRowBinding {
    return ShortlistRowBinding.bind(view)
  }

  override fun bind(binding: ShortlistRowBinding, position: Int) {
    val state = interestWithWithListingAndPanda.interest.state
    // A null state is logged with the full details and then replaced by MILD_INTEREST, so the row
    // still binds.
    if (state == null) {
      Timber.e("interest state in ShortlistAdapter is null: $interestWithWithListingAndPanda")
    }
    binding.row.bindTo(
      interestWithWithListingAndPanda.interest,
      interestWithWithListingAndPanda.listing,
      interestWithWithListingAndPanda.listingHistory,
      interestWithWithListingAndPanda.bestUnit,
      interestWithWithListingAndPanda.special,
      state ?: Interest.State.MILD_INTEREST,
      userPrefs,
      picasso,
      shortlistActionListener,
      interestWithWithListingAndPanda.tourCTAText
    )
    // Set on every bind; a view holds a single click listener, so rebinding replaces it rather
    // than stacking another one.
    binding.row.setOnClickListener { onShortlistClick(it) }
  }

  private fun onShortlistClick(view: View) {
    // Always reports ScreenSource.SHORTLIST_LIST and the listing's hasContract flag along with the
    // interest.
    shortlistActionListener.onInterestClicked(
      interestWithWithListingAndPanda.interest,
      interestWithWithListingAndPanda.listing.hasContract,
      ScreenSource.SHORTLIST_LIST
    )
  }
}
