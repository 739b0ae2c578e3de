/*
 * Describes one amenity read from JSON through Gson's snake_case key mappings; every field has a
 * default, and groupRank falls back to Float.MAX_VALUE.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class Amenity(
  @SerializedName("display_name")
  val displayName: String = "",
  @SerializedName("cloudinary_id")
  val cloudinaryId: String = "",
  @SerializedName("filter_param")
  val filterParam: String? = "",
  @SerializedName("group_rank")
  val groupRank: Float = Float.MAX_VALUE,
  val group: String = ""
)
