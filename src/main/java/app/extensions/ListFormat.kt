package app.extensions

import com.symevia.data.model.Disclaimer

/**
 * Joins a [this] with an 'and', intelligently handling punctuation for commas.
 *
 * Example:
 *   listOf("George Washington") => "George Washington"
 *   listOf("George Washington", "Thomas Jefferson") => "George Washington and Thomas Jefferson"
 *   listOf("George Washington", "Thomas Jefferson", "John Adams") =>
 *     "George Washington, Thomas Jefferson and John Adams"
 */
fun List<String>.joinWithAnd(maxItems: Int? = null, alternate: String = "", finalSeparator: String = "and"): String = when {
    // Over maxItems, the alternate is returned rather than a shortened list.
    maxItems != null && size > maxItems -> alternate
    size == 0 -> alternate
    size == 1 -> first()
    else -> subList(0, lastIndex).joinToString(", ") + " $finalSeparator ${last()}"
}

fun List<Disclaimer>.disclaimerTexts(): List<String> {
    // Keeps the input order, one text per disclaimer.
    val disclaimerList = mutableListOf<String>()
    forEach {
        disclaimerList.add(it.disclaimer)
    }
    return disclaimerList
}
