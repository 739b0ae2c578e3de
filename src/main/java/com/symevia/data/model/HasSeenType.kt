/*
 * Each entry carries a key string that equals its Gson serialized name.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

enum class HasSeenType(val key: String) {
    @SerializedName("airbnb_prompt")
    AIRBNB_PROMPT("airbnb_prompt");

    companion object {
        /**
         * Returns null when no entry has this key.
         */
        fun fromKey(key: String): HasSeenType? = entries.firstOrNull { it.key == key }
    }
}
