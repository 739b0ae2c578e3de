/*
 * Defines the actions the category map screen can send as MVI intents; the sealed class limits
 * them to these five cases, so a `when` over them can be exhaustive.
 */
package com.symevia.ui.categorymap

import cc.femto.kommon.mvi.Intent
import com.symevia.data.model.Coordinates

sealed class CategoryMapIntent : Intent {

   data class FetchCategory(val code: String) : CategoryMapIntent()

   /**
    * Carries the data of one map cluster: its rental IDs, its category code, an optional name, a
    * tint color and its position.
    */
   data class CycleThroughCluster(
      val rentalIds: List<String>,
      val categoryCode: String,
      val categoryName: String?,
      val tintColor: Int,
      val clusterPosition: Coordinates,
      ) : CategoryMapIntent()

   object ViewMatches : CategoryMapIntent()
   data class ViewMatchesAfterCycling(val categoryCode: String): CategoryMapIntent()
   data class ViewShortlistAfterCycling(val categoryCode: String): CategoryMapIntent()
}
