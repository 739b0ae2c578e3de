/*
 * Pairs a rental id with an interest state that may be null.
 */
package ui.matches

import com.symevia.data.model.Interest

data class DealsWithInterests(
    val rentalId: String,
    val interest: Interest.State?,
)
