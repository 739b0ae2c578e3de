/*
 * Defines upgrade urgency levels, read either through the Gson annotations or from a raw string by
 * fromValue.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

enum class UpgradeAction(val value: String) {
    @SerializedName("none")
    NONE("none"),

    @SerializedName("required")
    REQUIRED("required"),

    @SerializedName("optional")
    OPTIONAL("optional"),
    ;

    companion object {
        /**
         * Any string other than the three values maps to NONE rather than throwing.
         */
        fun fromValue(state: String): UpgradeAction =
            when (state) {
                NONE.value -> NONE
                REQUIRED.value -> REQUIRED
                OPTIONAL.value -> OPTIONAL
                else -> NONE
            }
    }
}
