/*
 * Wraps one Interest.State, which may be null.
 */
package com.symevia.data.model

data class CombinationFeatures (
    val state: Interest.State?
)
