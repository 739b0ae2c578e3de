/*
 * Names a route by id, name and category, all required with no defaults.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class WalkScoreRoute(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("category") val category: String
)
