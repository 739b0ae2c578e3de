/*
 * Holds one immutable snapshot of neighborhood-selection state; the defaults describe an idle
 * screen with no city, nothing loaded or selected, and an empty query.
 */
package com.symevia.ui.quiz.location

import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Neighborhood

data class NeighborhoodsViewModel(
  val cityLocationId: Int? = null,
  val isLoading: Boolean = false,
  val isError: Boolean = false,
  val error: ErrorResponse? = null,
  val neighborhoods: List<Neighborhood>? = null,
  val selectedNeighborhoodIds: List<Int> = listOf(),
  val query: String = ""
)
