/*
 * Holds the body for updating a user's profile, annotated with OmitNullFromJson, and usually built
 * from a User by the companion factory. Constructing it directly leaves role as USER.
 */
package com.symevia.data.api

import com.symevia.util.OmitNullFromJson
import com.symevia.data.model.MinMax
import com.symevia.data.model.User

@OmitNullFromJson
data class PatchUserRequest(
    val authToken: String,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumbers: List<String>? = null,
    val role: User.Role? = User.Role.USER,
    val monthlyIncome: MinMax<Int>? = null,
    val hasBeenEvicted: Boolean? = null
) {
    companion object {
        /**
         * Copies the token, email, role, income and eviction flag unchanged, and turns blank first
         * or last names into null. When the phone list is kept, every number is mapped, including
         * blank ones: a blank and a filled number give both strings, while two blanks give null.
         */
        fun from(user: User): PatchUserRequest = PatchUserRequest(
            authToken = user.authToken,
            email = user.email,
            firstName = user.firstName?.takeIf { it.isNotBlank() },
            lastName = user.lastName?.takeIf { it.isNotBlank() },
            // Numbers are sent only if at least one of them is non-blank
            phoneNumbers = user.phoneNumbers
                ?.takeIf { it.any { phone -> phone.number.isNotBlank() } }
                ?.map { it.number },
            role = user.role,
            monthlyIncome = user.monthlyIncome,
            hasBeenEvicted = user.hasBeenEvicted
        )
    }
}
