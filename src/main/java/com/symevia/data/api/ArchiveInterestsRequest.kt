package com.symevia.data.api

/**
 * Body of PATCH v4/interests/archive: archives the interests of the token's user.
 */
data class ArchiveInterestsRequest(
    val authToken: String
)
