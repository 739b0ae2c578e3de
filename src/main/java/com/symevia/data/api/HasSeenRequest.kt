/*
 * Request body naming the HasSeenType to mark, with reset left null by default.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName
import com.symevia.data.model.HasSeenType

data class HasSeenRequest(
    @SerializedName("what")
    val what: HasSeenType,
    @SerializedName("reset")
    val reset: Boolean? = null,

)
