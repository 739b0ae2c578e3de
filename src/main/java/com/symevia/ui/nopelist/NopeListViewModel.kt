package com.symevia.ui.nopelist

import com.symevia.data.model.ErrorResponse
import com.symevia.util.analytics.EventSource

/**
 * Model representing the current state of the nope list screen.
 *
 * @param source the source event that brought the user to the nope list screen
 * @param isLoading whether the list is loading
 * @param isError whether an error occurred fetching the list
 * @param rentalIds the list rental ids
 */
data class NopeListViewModel(
  val source: EventSource? = null,
  val isLoading: Boolean = false,
  val isError: Boolean = false,
  val error: ErrorResponse? = null,
  val rentalIds: List<String> = listOf()
)
