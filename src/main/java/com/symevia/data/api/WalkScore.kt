package com.symevia.data.api

import Wc.c_2

/**
 * Both fields are nullable, so a response without either key leaves that field null.
 */
data class WalkScore(
        @c_2("score")
        val score: Int? = null,
        @c_2("description")
        val description: String? = null
)
