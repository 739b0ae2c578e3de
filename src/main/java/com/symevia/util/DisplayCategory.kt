/*
 * Pairs an API category with a display type, a title and an optional subtitle, and derives its
 * icon URL from the category code.
 */
package com.symevia.util

import com.symevia.data.model.Category
import com.symevia.util.extensions.toCloudinaryCategoriesUrl

/**
 * Display-only category.
 */
data class DisplayCategory(
    val type: CategoryType,
    val category: Category,
    val title: String,
    val subtitle: String? = null
) {
    enum class CategoryType {
        BEST_BET,
        EXACT,
        FLEX
    }

    val iconUrl get() =
        category.code.toCloudinaryCategoriesUrl()
}
