/*
 * Gson-mapped transit score; all three fields are nullable and default to null when missing.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName

data class TransitScore(

  @SerializedName("score")
  val score: Int? = null,

  @SerializedName("description")
  val description: String? = null,

  @SerializedName("summary")
  val summary: String? = null
)
