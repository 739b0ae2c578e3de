package com.symevia.data.model

import Wc.c_2

/**
 * Both lists default to empty and are never null.
 */
data class SpecialRestriction(
    @c_2("bed_count")
    val bedCount: List<Int> = emptyList(),
    @c_2("lease_length")
    val leaseLength: List<Int> = emptyList(),
    @c_2("other")
    val other: String? = null,
)
