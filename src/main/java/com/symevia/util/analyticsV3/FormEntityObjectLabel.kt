/*
 * Names the form element labels a FormEntity can report.
 */
package com.symevia.util.analyticsV3

import androidx.annotation.Keep

@Keep
enum class FormEntityObjectLabel(val value: String) {
    /**
     * Values are stored exactly as written, so casing and wording matter: some read like display
     * text, such as "Request a Tour", others are lowercase or snake_case, such as "send_message".
     */
    NEXT("Next"),
    SKIP("Skip"),
    BACK("Back"),
    REQUEST_TOUR("Request a Tour"),
    SEND_MESSAGE("send_message"),
    ASK_ABOUT_UNIT("Ask About This Unit"),
    OK_THANKS("OK, Thanks"),
    NO_THANKS("No, Thanks"),
    EMAIL("Email"),
    SEE_MY_MATCHES("See My Matches"),
    SIGN_IN("Sign in"),
    START_SIGN_IN("start sign in"),
    GET_STARTED("Get started"),
    LOGIN_UNSUCCESSFUL("login unsuccessful"),
    TRY_AGAIN("Try again"),
    SIGN_UP("Sign up"),
    LOGIN_CODE_PROMPT("login code prompt"),
    SMS_TEXT_MESSAGE("SMS text message"),
    SEND_LOGIN_CODE("Send login code"),
    LOGIN_CODE_ENTRY("login code entry"),
    RESEND_CODE("resend code"),
    LOGIN_CODE_EXPIRED("login code expired"),
    TRY_EMAIL("try email"),
    TRY_TEXT("try text")
}
