package com.symevia.data.model

/**
 * Profile data used for booking flow
 * phone property may be null when booking tour
 */

data class BookingProfile(
  val firstName: String,
  val lastName: String,
  val email: String,
  val phone: String?
)
