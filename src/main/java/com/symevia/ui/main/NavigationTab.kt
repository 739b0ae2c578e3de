package com.symevia.ui.main

import com.symevia.R

/**
 * Unique identifiers for each of the major sections of the application.
 */
enum class NavigationTab(val id: Int) {
    MATCHES(R.id.tab_matches),
    SHORTLIST(R.id.tab_shortlist);

    companion object {
        /** Find a tab by its ID. */
        fun fromId(id: Int): NavigationTab? {
            // An id that matches no tab returns null instead of throwing.
            return when (id) {
                MATCHES.id -> MATCHES
                SHORTLIST.id -> SHORTLIST
                else -> null
            }
        }

        /** Find a tab by its name. */
        fun fromName(name: String): NavigationTab? {
            // Matching is exact and case-sensitive. Unknown names return null, whereas valueOf
            // would throw.
            return when (name) {
                MATCHES.name -> MATCHES
                SHORTLIST.name -> SHORTLIST
                else -> null
            }
        }
    }
}
