/*
 * Pairs each sign-in screen action with its string in value; SIGN_IN sends sign_in_button.
 */
package com.symevia.util.analyticsV3

enum class SignInScreenEventSection(val value: String) {

    PAGE_VIEW("page_view"),
    BACK_BUTTON("back_button"),
    SIGN_IN("sign_in_button"),
    GET_STARTED_LINK("get_started_link")

}
