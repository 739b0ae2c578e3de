/*
 * Raises an Int to an Int power through Double math, for example 2 pow 3 = 8.
 */
package app.resources

import kotlin.math.pow

infix fun Int.pow(exponent: Int): Int = this.toDouble().pow(exponent).toInt()
