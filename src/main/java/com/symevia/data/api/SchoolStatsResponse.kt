/*
 * Gson model that reads a list of schools from the schools_stats key.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName

import com.symevia.data.model.School

data class SchoolStatsResponse(
  @SerializedName("schools_stats")
  val schoolStats: List<School>
)
