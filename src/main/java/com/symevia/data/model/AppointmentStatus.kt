/*
 * Lists the four states a booked tour appointment can take.
 */
package com.symevia.data.model

enum class AppointmentStatus {
  CONFIRMED,
  VISITED,
  CANCELLED,
  NO_SHOW
}
