/*
 * Gson model reading the travel_times JSON object as string keys to integer values.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName

data class TravelTimeResponse(

  @SerializedName("travel_times")
  val travelTimes: Map<String, Int>
)
