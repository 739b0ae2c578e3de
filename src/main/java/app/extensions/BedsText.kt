/*
 * Builds a bedroom-range label from UserPrefs beds, where 0 reads as Studio.
 */
package app.extensions

import com.symevia.data.model.UserPrefs

/**
 * Displays "Studio - 4 beds"
 */
fun UserPrefs.bedsText(): String {
    var result = ""
    // Null or empty beds give "".
    val bedsList = beds?.sorted()?.takeIf { it.isNotEmpty() } ?: return result
    val firstBed = bedsList[0]
    val lastBed = bedsList[bedsList.lastIndex]
    result += if (firstBed == 0) "Studio" else firstBed.toString()
    if (firstBed != lastBed) {
        result += " - $lastBed"
    }
    // [3, 0] gives "Studio - 3 beds"; [0] alone stays "Studio".
    return if (result.isNotEmpty() && lastBed != 0) "$result beds" else result
}
