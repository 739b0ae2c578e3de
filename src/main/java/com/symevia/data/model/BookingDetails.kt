package com.symevia.data.model

/**
 * Describes the collected data from the collected data from the user to book a tour
 */

data class BookingDetails(
  val profile: BookingProfile,
  val rentalId: String,
  val requestedTime: String,
  val smsConsent: Boolean,
  val tourType: TourType,
  val userId: Int,
  val clickOrigin: String
)
