/*
 * Renders one neighborhood as a Groupie row together with its checked state. Tapping the row
 * reports only the neighborhood id to the callback, and the row view draws itself from the
 * neighborhood and flag.
 */
package com.symevia.ui.quiz.location.adapter

import com.symevia.R
import com.symevia.data.model.Neighborhood
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.neighborhood_row.*

class NeighborhoodItem(
    private val neighborhood: Neighborhood,
    private val isChecked: Boolean,
    private val clickListener: (Int) -> Unit
) : Item() {
  override fun getId() = neighborhood.id.toLong()
  // Compares the neighborhood and isChecked but not the listener, so toggling the check state
  // makes an item differ and get rebound.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as NeighborhoodItem

    if (neighborhood != other.neighborhood) return false
    if (isChecked != other.isChecked) return false

    return true
  }

  override fun hashCode(): Int {
    var result = neighborhood.hashCode()
    // Combines both compared fields with the usual 31 multiplier, keeping hashCode consistent with
    // equals.
    result = 31 * result + isChecked.hashCode()
    return result
  }

  override fun getLayout() = R.layout.neighborhood_row

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    viewHolder.row.bindTo(neighborhood, isChecked)
    viewHolder.row.setOnClickListener {
      clickListener.invoke(neighborhood.id)
    }
  }
}
