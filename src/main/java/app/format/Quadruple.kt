package app.format

/**
 * Represents four values of any types.
 *
 * @param A Type of first value
 * @param B Type of second value
 * @param C Type of third value
 * @param D Type of fourth value
 * @property first The first value
 * @property second The second value
 * @property third The third value
 * @property fourth The fourth value
 */
data class Quadruple<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)
