/*
 * Gson model for a walk score; both fields may be null.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName

data class WalkScore(
        @SerializedName("score")
        val score: Int? = null,
        @SerializedName("description")
        val description: String? = null
)
