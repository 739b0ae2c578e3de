/*
 * Groupie item for one transit step, pairing a route with a stop; bind finds the LdpTransitStepRow
 * in the item layout and passes both to it.
 */
package com.symevia.ui.ldp

import com.symevia.R
import com.symevia.data.model.WalkScoreRoute
import com.symevia.data.model.WalkScoreStop
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class LdpTransitStepItem(val route: WalkScoreRoute, val stop: WalkScoreStop) : Item() {
  /**
   * Same route and stop ids give the same id. Int math can wrap before toLong.
   */
  override fun getId(): Long = (route.id.hashCode() * 37 + stop.id.hashCode()).toLong()

  override fun getLayout(): Int = R.layout.ldp_transit_step_row

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    // !! throws if containerView is null or has no row view.
    val row: LdpTransitStepRow = viewHolder.containerView?.findViewById<LdpTransitStepRow>(R.id.row)!!
    row.bindStep(route, stop)
  }
}
