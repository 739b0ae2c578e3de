package com.symevia.util.analytics

/**
 * Enum which contains all error types
 */
enum class ErrorEvent(val value: String) {
    LISTING_NOT_FOUND("listing_not_found"),
    /**
     * The semicolon closes the entry list so the companion object can follow.
     */
    TOO_MANY_LOGIN_ATTEMPTS("too_many_login_attempts");

    companion object {
        /**
         * table name for capturing all different error events
         */
        const val TABLE_NAME = "error"
    }
}
