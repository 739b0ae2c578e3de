/*
 * Request body naming an experiment, a variation and a method, with an auth token and optional
 * notes.
 */
package com.symevia.ixbelia.model

import com.google.gson.annotations.SerializedName

data class ChangeAllocationRequest(
    @SerializedName("auth_token") val authToken: String,
    @SerializedName("experiment_id") val experimentId: Int,
    @SerializedName("variation_id") val variationId: Int,
    val method: Method,
    val notes: String? = null,
)
