package com.symevia.util.analytics

/**
 * The string "category_map" here is a table name; EventSource.CATEGORY_MAP uses the same string as
 * a source value.
 */
enum class CategoryMapEvent(val value: String) {
    VIEW_CLUSTER("view_cluster"),
    GO_BACK_TO_MATCHES("go_back_to_matches"),
    GO_TO_SHORTLIST("go_to_shortlist");

    companion object {
        /**
         * Input ID for server to distinguish between different types of category map event
         */
        const val TABLE_NAME = "category_map"
    }
}
