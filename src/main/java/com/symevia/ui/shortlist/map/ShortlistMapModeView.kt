/*
 * Contract for the shortlist map screen. The carousel rows, commute pin, route and listing pins
 * are bound through separate calls, and scrollTo moves the carousel to an interest.
 */
package com.symevia.ui.shortlist.map

import cc.femto.kommon.mvp.MvpContentView
import com.symevia.data.model.Directions
import com.symevia.data.model.Interest
import com.symevia.data.model.InterestWithListing

interface ShortlistMapModeView : MvpContentView {

  fun bindCarouselTo(rowModels: List<ShortlistMapRowModel>)
  fun bindMapTo(commuteLat: Double, commuteLon: Double)
  fun bindMapTo(route: Directions?)
  fun bindMapTo(interests: List<InterestWithListing>)

  /**
   * Scroll to view an interest in the bound carousel.
   */
  fun scrollTo(interest: Interest)
}
