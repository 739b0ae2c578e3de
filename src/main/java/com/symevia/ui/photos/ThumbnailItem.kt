/*
 * Shows one photo URL as a Groupie list item: it binds the URL and selection state into a
 * ThumbnailRow through Picasso and forwards taps to the supplied callback.
 */
package com.symevia.ui.photos

import com.symevia.R
import com.squareup.picasso.Picasso
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ThumbnailItem(
  private val photoUrl: String,
  private val isSelected: Boolean,
  private val picasso: Picasso,
  private val clickListener: () -> Unit
) : Item() {

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    // The cast only holds while the thumbnail_row layout's root view is a ThumbnailRow.
    val row = viewHolder.containerView as ThumbnailRow
    row.bindThumbnail(photoUrl, isSelected, picasso)
    row.setOnClickListener { clickListener() }
  }

  /**
   * The id comes from the URL alone, so a change in selection keeps the same id. Groupie then
   * treats it as the same item with changed content.
   */
  override fun getId(): Long {
    return photoUrl.hashCode().toLong()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ThumbnailItem

    // Picasso and the click callback are left out of equality. Two items with the same URL and
    // selection count as equal even if their callbacks differ.
    if (photoUrl != other.photoUrl) return false
    if (isSelected != other.isSelected) return false

    return true
  }

  override fun hashCode(): Int {
    var result = photoUrl.hashCode()
    result = 31 * result + isSelected.hashCode()
    return result
  }

  override fun getLayout(): Int {
    return R.layout.thumbnail_row
  }

}
