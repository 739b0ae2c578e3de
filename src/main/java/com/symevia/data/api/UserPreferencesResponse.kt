/*
 * Wraps the user preferences that the preferences PATCH endpoint returns.
 */
package com.symevia.data.api

import com.symevia.data.model.UserPrefs

data class UserPreferencesResponse(
        val preferences: UserPrefs
)
