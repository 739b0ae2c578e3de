/*
 * Renders one location as a Groupie list row showing its display name, and hands that location to
 * a callback when the row is tapped.
 */
package com.symevia.ui.quiz.location.adapter

import com.symevia.R
import com.symevia.data.model.Location
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.quiz_location_row.*

class LocationSearchItem(
  private val location: Location,
  private val clickListener: (Location) -> Unit
) : Item() {
  // Groupie matches rows across updates by this stable id, which is the location id widened to
  // Long.
  override fun getId() = location.id.toLong()

  // Equality rests only on the location, so two items with equal locations but different listeners
  // compare equal.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as LocationSearchItem

    if (location != other.location) return false

    return true
  }

  override fun hashCode(): Int {
    return location.hashCode()
  }

  override fun getLayout() = R.layout.quiz_location_row
  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    viewHolder.row.text = location.displayName
    // The listener is reset on every bind, replacing any listener left by an earlier bind of a
    // recycled view.
    viewHolder.row.setOnClickListener {
      clickListener.invoke(location)
    }
  }
}
