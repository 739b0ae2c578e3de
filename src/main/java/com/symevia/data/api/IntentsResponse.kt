package com.symevia.data.api

import com.symevia.data.model.Score

/**
 * The items in this list represent the scores for each rental id requested.
 */
data class IntentsResponse(
    val scores: List<Score>
)
