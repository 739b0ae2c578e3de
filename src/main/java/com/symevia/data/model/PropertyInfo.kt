/*
 * Pairs a listing with a highlight that may be null.
 */
package com.symevia.data.model

data class PropertyInfo(val listing: Listing, val highlight: Highlight?)
