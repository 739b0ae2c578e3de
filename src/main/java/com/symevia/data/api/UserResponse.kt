/*
 * Wraps the user object returned by the registration endpoint.
 */
package com.symevia.data.api

import com.symevia.data.model.User

data class UserResponse(
    val user: User
)
