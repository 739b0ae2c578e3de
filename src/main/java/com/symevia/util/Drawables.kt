/*
 * Maps a fixed set of category codes to drawable resource ids; getByCategory returns null for any
 * unlisted code.
 */
package com.symevia.util

import com.symevia.R

object Drawables {

    private val categoryDrawables = mapOf(
        "S1" to R.drawable.ic_oval,
        "A2" to R.drawable.ic_path_1,
        "L1" to R.drawable.ic_path_2,
        "P2" to R.drawable.ic_path_3,
        "A1" to R.drawable.ic_group_1
    )

    fun getByCategory(category: String): Int? {
        return categoryDrawables[category]
    }
}
