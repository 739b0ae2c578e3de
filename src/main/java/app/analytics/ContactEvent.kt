/*
 * Lists contact, login, sign-up, match-count and interest events, each carrying the snake_case
 * string held in its public value. Several strings differ from their constant names; for example,
 * VIEW_MAGIC_LOGIN carries "view_better_login". Anything that records an event should therefore
 * read value rather than name.
 */
package app.analytics

public enum class ContactEvent(public val value: String) {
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
    D0_CONTACT("d0_contact"),
    CONTACT("contact"),
    STRONG_INTEREST("strong_interest"),
    MILD_INTEREST("mild_interest"),
    ;
}
