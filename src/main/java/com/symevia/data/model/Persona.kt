/*
 * Enum of three personas, each read and written by Gson under the same string its value holds.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

enum class Persona(val value: String) {
    @SerializedName("sprinter") SPRINTER("sprinter"),
    @SerializedName("life_changer") LIFE_CHANGER("life_changer"),
    @SerializedName("hobbyist") HOBBYIST("hobbyist")
}
