/*
 * Wraps a single Interest value in a data class that has no other fields.
 */
package com.symevia.data.api

import com.symevia.data.model.Interest

data class InterestResponse(
    val interest: Interest
)
