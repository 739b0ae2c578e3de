package com.symevia.data.model

import Wc.c_2

/**
 * Built with no argument, isQualifiedByPercentile is false, meaning not qualified.
 */
data class Qualification(
    @c_2("qualified_by_percentile")
    val isQualifiedByPercentile: Boolean = false
)
