/*
 * Turns a list index into a key by applying key to the item at that index in items.
 */
package com.symevia.ui.matches

import com.symevia.util.DisplayCategory

internal class BlueCategoryKey(
    private val key: (DisplayCategory) -> Any,
    private val items: List<DisplayCategory>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
