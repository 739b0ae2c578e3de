/*
 * Names the query keys a deeplink may carry; Deeplink.isContactModal reads IS_EMAIL_CONTACT's key
 * and accepts only the exact value "true".
 */
package com.symevia.data.model

enum class DeeplinkParam(val key: String) {
    USER_ID("user_id"),
    RENTAL_ID("rental_id"),
    LOGIN_TOKEN("login_token"),
    AUTH_TOKEN("auth_token"),
    REDIRECT("redirect"),
    CAMPAIGN("campaign"),
    UTM_CAMPAIGN("utm_campaign"),
    UTM_CONTENT("utm_content"),
    UTM_MEDIUM("utm_medium"),
    UTM_SOURCE("utm_source"),
    /**
     * The constant name and its key differ here, so lookups must use key, not name.
     */
    KENSHOO_CLICK_ID("kclickid"),
    GOOGLE_CLICK_ID("gclid"),
    TIME_SENT("time"),
    CONTENT_URL("content_url"),
    EID("eid"),
    ADDRESS("address"),
    LAUNCH_SOURCE("source"),
    LL_AUTH_KEY("key"),
    LL_SESSION_ID("sessionID"),
    LL_USER_ID("userID"),
    LL_PROPERTY_ID("propertyID"),
    IS_EMAIL_CONTACT("is_email_contact")
}
