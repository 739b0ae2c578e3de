/*
 * Lists deeplink path values, each with a leading slash in the same form Deeplink.path yields,
 * such as /listing.
 */
package com.symevia.data.model

enum class DeeplinkPath(val value: String) {
    MAGIC_LOGIN("/magic_login"),
    LOGIN("/users/login"),
    PROFILE("/profile"),
    MATCHES("/matches"),
    SHORTLIST("/shortlist"),
    MESSAGES("/messages"),
    LISTING("/listing"),
    CONTENT("/content"),
    QUIZ("/quiz"),
    EMAIL_PREFERENCES("/email_preferences"),
    DIRECTIONS("/directions"),
    TOUR_BOOKING("/tour_booking"),
    LL_FEEDBACK("/conversation_feedback"),
    REACTIVATION("/reactivation"),
}
