/*
 * A user account record read from JSON by Gson, plus a helper that derives display initials.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class User(
    val id: Int = 0,
    val authToken: String = "",
    val email: String? = null,
    val preferences: UserPrefs = UserPrefs(),
    val name: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val registeredAt: String? = null,
    val phoneNumbers: List<PhoneNumber>? = null,
    val role: Role? = Role.USER,
    val enablePushAlerts: Boolean = false,
    val monthlyIncome: MinMax<Int>? = null,
    val hasBeenEvicted: Boolean? = null
) {

    /**
     * Takes the first character of each name, skipping null or empty names, so "Ada" and
     * "Lovelace" give "AL".
     */
    fun initials() = "${firstName?.firstOrNull() ?: ""}${lastName?.firstOrNull() ?: ""}"

    enum class Role(val value: String) {
        /**
         * Gson reads and writes these constants by their SerializedName strings.
         */
        @SerializedName("user")
        USER("user"),
        @SerializedName("admin")
        ADMIN("admin")
    }
}
