/*
 * Groupie list item for one shortlisted listing. bind finds the ShortlistRow view and hands it the
 * listing, pandaInfo, best unit, special, state, user prefs, Picasso and the call and message
 * callbacks, then routes a tap anywhere on the row to clickListener with the underlying Interest.
 */
package com.symevia.ui.shortlist.list.adapter

import com.symevia.R
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing
import com.symevia.data.model.UserPrefs
import com.symevia.ui.shortlist.list.ShortlistItemDetails
import com.symevia.ui.shortlist.list.ShortlistRow
import com.squareup.picasso.Picasso
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class ShortlistItem(
    private val interestWithWithListingAndPanda: ShortlistItemDetails,
    private val clickListener: (Interest) -> Unit,
    private val interestStateListener: (Interest, Int) -> Unit,
    private val callListener: (Listing) -> Unit,
    private val messageListener: (Listing) -> Unit,
    private val userPrefs: UserPrefs,
    private val picasso: Picasso
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val row = viewHolder.containerView?.findViewById<ShortlistRow>(R.id.row) ?: throw AssertionError("View binding cannot be null")

        // A null state is logged as an error and replaced by MAYBE, so the row still binds instead
        // of failing.
        var interestState = interestWithWithListingAndPanda.interest.state
        if (interestState == null) {
            interestState = Interest.State.MAYBE
            Timber.e("interest state in ShortlistAdapter is null: $interestWithWithListingAndPanda")
        }

        row.bindTo(
            interestWithWithListingAndPanda.listing,
            interestWithWithListingAndPanda.pandaInfo,
            interestWithWithListingAndPanda.bestUnit,
            interestWithWithListingAndPanda.special,
            interestState,
            { interestStateListener.invoke(interestWithWithListingAndPanda.interest, it) },
            userPrefs,
            callListener,
            messageListener,
            picasso
        )

        row.setOnClickListener {
            clickListener.invoke(interestWithWithListingAndPanda.interest)
        }
    }

    /**
     * The interest id is the item id, which lets Groupie treat rebuilt items for the same interest
     * as the same row.
     */
    override fun getId() = interestWithWithListingAndPanda.interest.id

    override fun getLayout() = R.layout.shortlist_row
}
