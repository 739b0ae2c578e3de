/*
 * Lists the app's screens and modals, each paired with the string reported for it; unlike the
 * other event enums here, it carries no table name.
 */
package com.symevia.util.analytics

import androidx.annotation.Keep

/**
 * The value string, not the constant name, is what leaves the app, so renaming a constant changes
 * nothing reported, while editing a value changes the reported name.
 */
@Keep
enum class ScreenEvent(val value: String) {
    VIRTUAL_TOUR("virtual_tour"),
    VIRTUAL_TOUR_CTA("virtual_tour_cta"),
    VIDEO_TOUR_CTA("video_tour_cta"),
    PROPERTY_WEBSITE_CTA("property_website_cta"),
    /**
     * REACTIVATION reports as "welcome_back_modal"; others such as PANDA_NOTIFICATIONS and
     * BULK_MESSAGE_COMPOSE likewise report names unlike their own.
     */
    REACTIVATION("welcome_back_modal"),
    LAUNCH("launch"),
    LOGIN("login"),
    SIGNUP("signup"),
    MAGIC_LINK("magic_link"),
    PREFERENCES("preferences"),
    PROFILE("profile"),
    PROFILE_INFO("edit_profile_info"),
    PROFILE_APARTMENT("edit_profile_apartment"),
    PROFILE_LOCATION("edit_profile_location"),
    PROFILE_LOCATION_NEIGHBORHOODS("edit_profile_location_neighborhoods"),
    PROFILE_COMMUTE("edit_profile_commute"),
    PANDA_NOTIFICATIONS("price_availability_notifications"),
    FEEDBACK("feedback"),
    QUIZ("quiz"),
    MATCHES("matches"),
    CATEGORY_MAP("category_map"),
    SHORTLIST_LIST("shortlist_list"),
    SHORTLIST_MAP("shortlist_map"),
    SHORTLIST("shortlist"),
    NOPE_LIST("nope_list"),
    LDP("ldp"),
    EXPANDED_CLDP("expanded_cldp"),
    FLOORPLAN("floorplan"),
    FLOORPLAN_MODAL("floor_plan_modal"),
    GO_VISIT("go_visit"),
    SUPER_DUPER("super_duper"),
    PHOTOS("photos"),
    FULLSCREEN_MAP("fullscreen_map"),
    CATEGORY_FINISHED("category_finished"),
    MESSAGE("message"),
    FEEDBACK_PROMPT("feedback_prompt"),
    MESSAGES("messages"),
    CONVERSATION("conversation"),
    CONTACT_PROPERTIES_BANNER("contact_properties_banner"),
    BULK_MESSAGE("notify_bulk"),
    BULK_MESSAGE_PROPERTIES("notify_bulk_properties"),
    BULK_MESSAGE_TOPICS("notify_bulk_topics"),
    BULK_MESSAGE_COMPOSE("notify_conversation"),
    BULK_MESSAGE_SENT("notify_message_sent"),
    DUPLICATE_LOGIN("duplicate_login"),
    TUTORIAL_OPT_IN("tutorial_opt_in"),
    UPDATE_PREFERENCE_HEADER("update_preference_header"),
    UPDATE_MOVE_IN_HEADER("update_move_in_header"),
    TOUR("tour"),
    TOUR_CONFIRMATION("tour_confirmation"),
    CONTENT_HOST("content"),
    PI_PROMPT("pi_prompt"),
    /**
     * The last entry needs no semicolon because the enum declares nothing after its entries.
     */
    EXPANDED_CYCLING("expanded_cycling")
}
