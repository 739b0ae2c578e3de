/*
 * Wraps a single lastViewed value, kept as an unparsed String.
 */
package com.symevia.data.model

data class ReactivationModal (
    val lastViewed: String
)
