package com.symevia.util.analytics

/**
 * LOVE_IT, MAYBE and NO_INTEREST reuse InterestEvent's strings, but pair with the "light_cycling"
 * table instead of "interest".
 */
enum class CyclingEvent(val value: String) {
    LOVE_IT("love_it"),
    MAYBE("maybe"),
    NO_INTEREST("no_interest"),
    SIDE_LIST_OPEN("side_list_open"),
    SIDE_LIST_CLOSE("side_list_close"),
    VIEW_LISTING("view_listing"),
    MESSAGE_LISTING("message_listing"),
    SUPER_DUPER_SHOWN("super_duper_shown"),
    SUPER_DUPER_YES("super_duper_yes"),
    SUPER_DUPER_NO("super_duper_no");

    companion object {
        /**
         * Input ID for server to distinguish between different types of input. e.g. Mark Interest,
         * Side list open/close.
         */
        const val TABLE_NAME = "light_cycling"
    }
}
