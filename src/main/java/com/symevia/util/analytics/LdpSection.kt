package com.symevia.util.analytics

/**
 * Enum which contains values for section_name param for ldp_section_expanded
 */
enum class LdpSection(val value: String) {
    /**
     * These values pair with the param key LDP_SECTION_KEY, not with a TABLE_NAME.
     */
    PANDA_NEW_UNITS("panda_new_units"),
    PANDA_PRICE_CHANGE("panda_price_change"),
    SPECIAL("special");

    companion object {
        /**
         * Key for the LDP element the user expands/opens
         */
        const val LDP_SECTION_KEY = "section_name"
    }
}
