/*
 * Maps each Mia event to the action string it reports, alongside the table name those events go
 * to.
 */
package com.symevia.util.analytics

enum class MiaEvent(val action: String) {
    VIEW_MIA_CONVERSATION("view"),
    CLICK_PROPERTY_INFO_LINK("click"),
    SEND_MESSAGE("send");

    companion object {
        const val TABLE_NAME = "mia_events"
    }
}
