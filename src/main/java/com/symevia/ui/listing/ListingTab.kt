/*
 * Lists the two listing tabs; a SelectTab intent carries one of them.
 */
package com.symevia.ui.listing

enum class ListingTab {
    PROPERTY_INFO, MESSAGES
}
