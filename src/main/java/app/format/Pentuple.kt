package app.format

/**
 * Represents a quintuple (group of 5 values) of any types
 *
 * @param A Type of first value
 * @param B Type of second value
 * @param C Type of third value
 * @param D Type of fourth value
 * @param E Type of fifth value
 * @property first The first value
 * @property second The second value
 * @property third The third value
 * @property fourth The fourth value
 * @property fifth The fifth value
 */
data class Pentuple<A, B, C, D, E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
)
