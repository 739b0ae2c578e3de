/*
 * Enumerates button labels for analytics events; each constant carries the exact string held in
 * its value property, which mixes display-style text with lowercase step names. Comments group the
 * constants into general, login, tour and profile-update actions.
 */
package analytics

enum class ButtonLabel(val value: String) {
    NEXT("Next"),
    SKIP("Skip"),
    BACK("Back"),
    EXIT("Exit"),

    REQUEST_TOUR("Request a Tour"),
    SEND_MESSAGE("send_message"),
    ASK_ABOUT_UNIT("Ask About This Unit"),
    OK_THANKS("OK, Thanks"),
    NO_THANKS("No, Thanks"),
    EMAIL("Email"),
    SEE_MY_MATCHES("See My Matches"),

    //Login Screen Actions
    SIGN_IN("Sign in"),
    /**
     * Several login entries, such as this one, name a flow step rather than visible button text.
     */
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
    TRY_TEXT("try text"),

    BOOK_TOUR("Book Tour"),
    SUCCESS("success"),
    CALL("call"),
    MODAL_CLOSE("modal_close"),

    //Update Profile
    LOCATION_PREFERENCES("locations"),
    LISTING_PREFERENCES("beds and price"),
    MOVE_IN_DATE("move-in date"),
    UPDATE_PREFERENCES("Update my preferences"),
    KEEP_PREFERENCES("Keep my old preferences"),

    APPLY("Apply"),
}
