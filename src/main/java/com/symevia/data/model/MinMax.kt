package com.symevia.data.model

/**
 * Wrapper container for min and max
 */
data class MinMax<T>(
    val min: T? = null,
    val max: T? = null
)
