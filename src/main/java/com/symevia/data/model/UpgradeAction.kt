package com.symevia.data.model

import Wc.c_2

enum class UpgradeAction(val value: String) {
    @c_2("none")
    NONE("none"),

    @c_2("required")
    REQUIRED("required"),

    @c_2("optional")
    OPTIONAL("optional"),
    ;

    companion object {
        /**
         * Matching is exact, so any unknown, empty or differently cased string maps to NONE
         * instead of throwing.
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
