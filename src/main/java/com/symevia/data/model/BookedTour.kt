package com.symevia.data.model

/**
 * Encapsulates a users booked tour
 */
data class BookedTour(
  val time: String,
  val status: AppointmentStatus
)
