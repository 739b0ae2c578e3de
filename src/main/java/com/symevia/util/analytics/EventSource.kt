/*
 * Names the screen or trigger an event came from, with each constant holding a lowercase string in
 * value. fromValue turns such a string back into its constant and throws on anything else. Several
 * strings differ from their constant names, so the string, not the name, is the key for lookups.
 */
package com.symevia.util.analytics

/**
 * Enum which contains values for the event source
 */
enum class EventSource(val value: String) {
    /**
     * The string welcome_back_modal, not reactivation, is what fromValue must receive for this
     * constant; NOTIFICATION_PREFERENCES, PANDA_NOTIFICATIONS and BULK_MESSAGE differ from their
     * names in the same way.
     */
    REACTIVATION("welcome_back_modal"),
    DEEP_LINK("deep_link"),
    FEEDBACK_MESSAGE("feedback_message"),
    FEEDBACK_PROMPT("feedback_prompt"),
    COMMUTE_QUIZ("commute_quiz"),
    GO_VISIT("go_visit"),
    LDP("ldp"),
    LDP_CONTACT_BAR("ldp_contact_bar"),
    CYCLING("cycling"),
    LDP_CYCLING("ldp_cycling"),
    LDP_EXPANDED_CYCLING("ldp_expanded_cycling"),
    SHORTLIST_LDP("shortlist_ldp"),
    PHOTO_GALLERY("photo_gallery"),
    LOGIN("login"),
    LAUNCH("launch"),
    MAIN("main"),
    MATCHES("matches"),
    MESSAGE("message"),
    PROFILE("profile"),
    PREFERENCES("preferences"),
    NOTIFICATION_PREFERENCES("notification_center"),
    PANDA_NOTIFICATIONS("price_availability_notifications"),
    SHORTLIST("shortlist"),
    SHORTLIST_MAP("shortlist_map"),
    SHORTLIST_LIST("shortlist_list"),
    NOPE_LIST("nope_list"),
    SIDE_LIST("side_list"),
    SIGN_UP("sign_up"),
    PUSH_NOTIFICATION("push_notification"),
    CATEGORY_MAP("category_map"),
    LOCATION_CLUSTER("location_cluster"),
    PHOTO_SELECTION("photo_selection"),
    TOP_LIST("top_list"),
    CONTACT("contact"),
    MESSAGES("messages"),
    CONVERSATION("conversation"),
    BULK_MESSAGE("notify_bulk"),
    CONTENT_HOST("content_host"),
    FULLSCREEN_MAP("fullscreen_map"),
    ET_OPT_IN("et_opt_in"),
    CONTACT_PROPERTIES_BANNER("contact_properties_banner"),
    LOCATION("location"),
    SECOND_SESSION_MESSAGING("second_session_messaging"),
    TOUR("tour"),
    /**
     * The semicolon closes the constant list before the companion object; a new constant added
     * here also needs its own branch in fromValue.
     */
    FLOORPLAN("floorplan");


    /**
     * Kotlin's built-in valueOf matches constant names, so valueOf("ldp") throws while
     * fromValue("ldp") returns LDP; use fromValue for strings read back from value.
     */
    companion object {
        /**
         * Returns the enum stored for a given string value
         */
        fun fromValue(value: String): EventSource {
            // The when tests its branches in order and returns the first match. It has one branch
            // for each of the 45 constants, and all value strings are distinct, so the order does
            // not matter. Matching is exact and case-sensitive: "ldp_cycling" gives LDP_CYCLING,
            // while "LDP" or an empty string reaches else and throws IllegalArgumentException. A
            // when over String is not checked for exhaustiveness, so a new constant without a
            // branch here will throw.
            return when (value) {
                REACTIVATION.value -> REACTIVATION
                DEEP_LINK.value -> DEEP_LINK
                SIGN_UP.value -> SIGN_UP
                LOGIN.value -> LOGIN
                LAUNCH.value -> LAUNCH
                MAIN.value -> MAIN
                MATCHES.value -> MATCHES
                LDP.value -> LDP
                LDP_CONTACT_BAR.value -> LDP_CONTACT_BAR
                CYCLING.value -> CYCLING
                LDP_EXPANDED_CYCLING.value -> LDP_EXPANDED_CYCLING
                LDP_CYCLING.value -> LDP_CYCLING
                SHORTLIST_LDP.value -> SHORTLIST_LDP
                PHOTO_GALLERY.value -> PHOTO_GALLERY
                SHORTLIST.value -> SHORTLIST
                SHORTLIST_MAP.value -> SHORTLIST_MAP
                SHORTLIST_LIST.value -> SHORTLIST_LIST
                NOPE_LIST.value -> NOPE_LIST
                SIDE_LIST.value -> SIDE_LIST
                PROFILE.value -> PROFILE
                PREFERENCES.value -> PREFERENCES
                NOTIFICATION_PREFERENCES.value -> NOTIFICATION_PREFERENCES
                PANDA_NOTIFICATIONS.value -> PANDA_NOTIFICATIONS
                GO_VISIT.value -> GO_VISIT
                MESSAGE.value -> MESSAGE
                FEEDBACK_PROMPT.value -> FEEDBACK_PROMPT
                FEEDBACK_MESSAGE.value -> FEEDBACK_MESSAGE
                COMMUTE_QUIZ.value -> COMMUTE_QUIZ
                PUSH_NOTIFICATION.value -> PUSH_NOTIFICATION
                CATEGORY_MAP.value -> CATEGORY_MAP
                LOCATION_CLUSTER.value -> LOCATION_CLUSTER
                PHOTO_SELECTION.value -> PHOTO_SELECTION
                TOP_LIST.value -> TOP_LIST
                CONTACT.value -> CONTACT
                MESSAGES.value -> MESSAGES
                CONVERSATION.value -> CONVERSATION
                BULK_MESSAGE.value -> BULK_MESSAGE
                CONTENT_HOST.value -> CONTENT_HOST
                FULLSCREEN_MAP.value -> FULLSCREEN_MAP
                ET_OPT_IN.value -> ET_OPT_IN
                CONTACT_PROPERTIES_BANNER.value -> CONTACT_PROPERTIES_BANNER
                LOCATION.value -> LOCATION
                SECOND_SESSION_MESSAGING.value -> SECOND_SESSION_MESSAGING
                TOUR.value -> TOUR
                FLOORPLAN.value -> FLOORPLAN
                else -> throw IllegalArgumentException("Unknown value '$value' for EventSource enum")
            }
        }
    }
}
