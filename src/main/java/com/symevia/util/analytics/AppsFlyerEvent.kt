/*
 * Pairs each event constant with a fixed lowercase string in value; unlike most enums here it has
 * no TABLE_NAME, and nothing maps a string back to a constant.
 */
package com.symevia.util.analytics

/**
 * Enum which contains the event types sent to AppsFlyer
 */
enum class AppsFlyerEvent(val value: String) {
    CALL("call"),
    GO_VISIT("go_visit"),
    TOUR("tour"),
    EMAIL("email"),
    ASK_SEND("ask_send"),
    ASK_NO_SEND("ask_nosend"),
    NO_ASK_NO_SEND("noask_nosend"),
    APP_OPENED("app_opened"),
    LOGIN("login"),
    SIGN_OUT("sign_out"),
    SIGNUP("signup"),
    NO_MATCHES("no_matches"),
    LOW_MATCHES("low_matches"),
    HIGH_MATCHES("high_matches"),
    /**
     * Names and strings diverge here: the MAGIC_LOGIN constants carry better_login and
     * deeplink_login strings, so match recorded data by value, not by name.
     */
    VIEW_MAGIC_LOGIN("view_better_login"),
    MAGIC_LOGIN_START("better_login_start"),
    MAGIC_LOGIN_COMPLETE("deeplink_login_complete"),
    VIEW_LOGIN("view_login"),
    VIEW_SIGNUP("view_signup"),
    START_QUIZ("start_quiz"),
    PRESELECT_SEND("preselect_send"),
    PRESELECT_NOSEND("preselect_nosend"),
    DEFAULT_SEND("default_send"),
    DEFAULT_NOSEND("default_nosend"),
    D0_CONTACT("d0_contact")
}
