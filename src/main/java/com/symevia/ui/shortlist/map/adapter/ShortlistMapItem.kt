/*
 * Adapts one ShortlistMapRowModel into a Groupie list item. On bind it finds the ShortlistMapRow
 * view, hands it the model, listeners and Picasso, and routes taps on the row to the model's
 * interest. Interest-state changes from the row are paired with that same interest before they
 * reach the caller.
 */
package com.symevia.ui.shortlist.map.adapter

import com.symevia.R
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing
import com.symevia.ui.shortlist.map.ShortlistMapRow
import com.symevia.ui.shortlist.map.ShortlistMapRowModel
import com.squareup.picasso.Picasso
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * Recycler view item for shortlist map row.
 */
class ShortlistMapItem(
  private val shortlistMapRowModel: ShortlistMapRowModel,
  private val clickListener: (Interest) -> Unit,
  private val interestStateListener: (Interest, Int) -> Unit,
  private val callListener: (Listing) -> Unit,
  private val messageListener: (Listing) -> Unit,
  private val picasso: Picasso
) : Item() {

  /**
   * Throws AssertionError when the container view or the view with id row is missing. The row
   * reports only the new state Int, and the wrapper supplies this item's interest, so the row
   * never has to know which interest it shows.
   */
  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    (viewHolder.containerView?.findViewById(R.id.row) as ShortlistMapRow?)?.let { row ->
      row.bindTo(shortlistMapRowModel, { newInterestState ->
        interestStateListener(shortlistMapRowModel.interest, newInterestState)
      }, callListener, messageListener, picasso)
          .also { row.setOnClickListener { clickListener(shortlistMapRowModel.interest) } }
    } ?: throw AssertionError("View binding cannot be null")
  }

  /**
   * Uses the interest id as the item id, so two items for the same interest count as the same
   * item.
   */
  override fun getId() = shortlistMapRowModel.interest.id

  override fun getLayout() = R.layout.shortlist_map_row
}
