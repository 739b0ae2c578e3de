/*
 * Pairs a provider name with a link; both default to empty.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class VeltaVo(
    @SerializedName("provider") val provider: String = "",
    @SerializedName("link") val link: String = ""
)
