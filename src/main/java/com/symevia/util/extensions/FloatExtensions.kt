/*
 * Prints whole floats without decimals and others with one: 2.0 gives 2 and 2.46 gives 2.5.
 */
package com.symevia.util.extensions

fun Float.formattedString(): String {
    return String.format(if (this % 1.0 == 0.0) "%.0f" else "%.1f", this)
}
