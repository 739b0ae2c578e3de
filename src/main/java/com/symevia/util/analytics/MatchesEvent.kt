package com.symevia.util.analytics

/**
 * Enum class which specifies the list of fields for the matches category
 */
enum class MatchesEvent(val value: String) {
    PROFILE_UPDATE("profile_update");

    companion object {
        /**
         * Table name for capturing matches events
         */
        const val TABLE_NAME = "matches"
        /**
         * These are plain string codes, not MatchesEvent entries, so MatchesEvent.valueOf("all")
         * throws.
         */
        const val ALL_MATCHES_CODE = "all"
        const val NOT_FOR_ME_CODE = "not_for_me"
    }
}
