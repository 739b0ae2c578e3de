/*
 * Maps each profile preference to the string reported when that preference is updated, plus the
 * target table name.
 */
package com.symevia.util.analytics

import androidx.annotation.Keep

@Keep
enum class PreferenceEvent(val value: String) {
    LOCATION("location"),
    MOVE_IN_DATE("move_in_date"),
    BEDS("beds"),
    BATHS("baths"),
    /**
     * PRICE reports as "max_price", so this value differs from the constant's own name.
     */
    PRICE("max_price"),
    AMENITIES("amenities");

    companion object {
        const val TABLE_NAME = "android.user_profile_updated"
    }
}
