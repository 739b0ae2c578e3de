/*
 * Lists the product actions Gson maps from lowercase JSON strings; each constant's value repeats
 * its serialized name.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName

enum class ProductAction(val value: String) {
    @SerializedName("none") NONE("none"),
    @SerializedName("prompted") PROMPTED("prompted"),
    @SerializedName("abandoned") ABANDONED("abandoned")
}
