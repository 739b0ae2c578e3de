/*
 * Holds the category map screen state as one immutable value; each field has a default, so a bare
 * constructor gives a state with nothing loaded and no error.
 */
package com.symevia.ui.categorymap

import com.symevia.data.model.Category
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Coordinates
import com.symevia.data.model.ErrorResponse

data class CategoryMapViewModel(
   val locationName: String? = null,
   val commute: CommutePrefs? = null,
   val category: Category? = null,
   val isLoading: Boolean = false,
   val isError: Boolean = false,
   val error: ErrorResponse? = null,
   val isGuidanceAfterCycling: Boolean = false,
   val clusterCheckMarkPosition: Coordinates? = null
)
