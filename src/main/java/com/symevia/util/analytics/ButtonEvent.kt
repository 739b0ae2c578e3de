/*
 * Lists button actions, each paired with the string in value, under one shared TABLE_NAME.
 * Constants are grouped with blank lines, and no code maps a string back to a constant. Renaming a
 * constant therefore keeps its value, while editing a string changes what value returns.
 */
package com.symevia.util.analytics

/**
 * Enum which contains Values for [ButtonEvent]
 */

enum class ButtonEvent(val value: String) {
    BACK("back"),
    CALL("call"),
    VISIT("visit"),
    CANCEL("cancel"),
    SAVE("save"),
    CATEGORY_FINISHED_OTHER_MATCHES("category_finished_other_matches"),
    CATEGORY_FINISHED_SHORTLIST("category_finished_shortlist"),
    LOGIN_GOOGLE("log_in_with_google"),
    LOGIN_EMAIL("log_in_with_email"),
    LOGIN_CONTINUE_WITH_EMAIL("log_in_continue_with_email"),
    LOGIN_MAGIC_LINK_EMAIL("log_in_magic_link_via_email"),
    LOGIN_MAGIC_LINK_TEXT("log_in_magic_link_via_text"),
    FLOORPLAN_EXPANDED("floorplan_expanded"),
    GET_DIRECTIONS("get_directions"),
    MESSAGE("message"),
    SEND("send"),
    YES("yes"),
    NO("no"),
    SKIP("skip"),
    SHARE("share"),
    TOGGLE_TO_SL_MAP("toggle_to_sl_map"),
    TOGGLE_TO_SL_LIST("toggle_to_sl_list"),
    /**
     * CHANGE_PROFILE maps to change_my_profile, so the name and the string do not match word for
     * word.
     */
    CHANGE_PROFILE("change_my_profile"),
    TERMS_OF_SERVICE("terms_of_service"),
    PRIVACY_POLICY("privacy_policy"),
    FEEDBACK("feedback"),
    NOTIFICATION_PREFERENCES("notification_preferences"),
    SIGN_OUT("sign_out"),
    ENABLE_EMAIL("enable_email"),
    DISABLE_EMAIL("disable_email"),
    ENABLE_PUSH("enable_push"),
    DISABLE_PUSH("disable_push"),
    ENABLE_SMS("enable_sms"),
    DISABLE_SMS("disable_sms"),
    CLICK("click"),
    CLICK_DING("click_ding"),
    NAV_PROFILE("nav_profile"),
    NAV_MATCHES("nav_matches"),
    NAV_SHORTLIST("nav_shortlist"),
    NAV_MESSAGES("nav_messages"),
    LOG_IN("log_in"),
    GET_STARTED("get_started"),

    PERSONAL_INFORMATION("personal_information"),
    EMAIL_PREFERENCES("email_preferences"),
    APARTMENT_PREFERENCES("apartment_preferences"),
    LOCATION_PREFERENCES("location_preferences"),
    COMMUTE_PREFERENCES("commute_preferences"),

    /**
     * These eight share the preferences_on_matches_ prefix with the topic last, the reverse of the
     * constant names; MOVE_IN maps to urgency, and the header pair maps to expanded and collapse.
     */
    LOCATION_PREFERENCES_ON_MATCHES("preferences_on_matches_location"),
    BEDROOMS_PREFERENCES_ON_MATCHES("preferences_on_matches_bedrooms"),
    PRICE_PREFERENCES_ON_MATCHES("preferences_on_matches_price"),
    COMMUTE_PREFERENCES_ON_MATCHES("preferences_on_matches_commute"),
    AMENITIES_PREFERENCES_ON_MATCHES("preferences_on_matches_amenities"),
    MOVE_IN_PREFERENCES_ON_MATCHES("preferences_on_matches_urgency"),
    HEADER_EXPAND_PREFERENCES_ON_MATCHES("preferences_on_matches_expanded"),
    HEADER_COLLAPSE_ON_MATCHES("preferences_on_matches_collapse"),

    SCIENCE_MODAL_BACK_TO_PROPERTY("science_modal_back_to_property"),

    /**
     * This is the only value with a colon-separated prefix, so anything that splits or validates
     * these strings must allow it.
     */
    SHARE_WITH_CO_TENANT("doorway:share_with_co_tenant"),

    SELECT("select"),
    DESELECT("deselect"),
    SEND_MESSAGE("send_message"),
    CONTACT_PROPERTIES("contact_properties"),
    MESSAGE_SENT("message_sent"),
    BLOCK_CONVERSATION("block_conversation"),
    UNBLOCK_CONVERSATION("unblock_conversation"),
    JOIN_CONVERSATION_BANNER("join_conversation_banner"),
    BLOCK_CONVERSATION_BANNER("block_conversation_banner"),

    UPDATE_PREFERENCES_HEADER("update_preferences_header"),
    UPDATE_APARTMENT_PREFS_NO_MATCHES("update_apartment_prefs_no_matches"),
    UPDATE_LOCATION_PREFS_NO_MATCHES("update_location_prefs_no_matches"),
    /**
     * The constant mentions interest but the string is remove_from_shortlist, so search recorded
     * data by the string.
     */
    REMOVE_INTEREST_FROM_SHORTLIST("remove_from_shortlist"),
    LOCATION_SUGGESTED_CITY("location_suggested_city"),
    LOCATION_NEIGHBORHOODS_SKIP("location_neighborhoods_skip"),
    LOCATION_NEIGHBORHOODS_SELECT("location_neighborhoods_select"),
    REQUEST_TOUR("request_tour"),
    SELECT_DATE("select_date"),
    SELECT_TIME("select_time"),
    NEVERMIND("nevermind"),
    ADD_TIME("add_time"),
    SELECT_PIN("select_pin"),

    PI_PROMPT_YES("pi_prompt_yes"),
    PI_PROMPT_NO("pi_prompt_no"),
    CLEAR_SHORTLIST("clear_shortlist"),
    CLEAR_SHORTLIST_CONFIRMED("clear_shortlist_confirmed"),
    PROPERTY_WEBSITE("property_website"),
    /**
     * Kotlin identifiers cannot start with a digit, so the constant spells out DDD while the
     * string keeps 3d_tour.
     */
    DDD_TOUR("3d_tour"),
    VIDEO_TOUR("video_tour"),
    /**
     * The semicolon ends the constant list and is required before the companion object body.
     */
    VIEW_ALL_FLOORPLANS("view_all_floorplans");

    /**
     * TABLE_NAME belongs to the enum type, not to each constant, so every button value is paired
     * with the same button table name.
     */
    companion object {
        /**
         * Table name for capturing button events
         */
        const val TABLE_NAME = "button"
    }
}
