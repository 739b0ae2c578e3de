package com.symevia.data.model

import Wc.c_2

/**
 * Missing fields fall back to empty strings, and a missing group_rank falls back to
 * Float.MAX_VALUE.
 */
data class Amenity(
  @c_2("display_name")
  val displayName: String = "",
  @c_2("cloudinary_id")
  val cloudinaryId: String = "",
  @c_2("filter_param")
  val filterParam: String? = "",
  @c_2("group_rank")
  val groupRank: Float = Float.MAX_VALUE,
  val group: String = ""
)
