/*
 * Describes a unit's size, layout, price and availability date, and renders it as display text.
 * Its fields default to -1 or null, and both renderings fall back to a no-units message when a
 * field they check still holds that default.
 */
package com.symevia.data.model

import app.extensions.formatOneDecimal
import app.format.DateFormatter
import com.google.gson.annotations.SerializedName

data class BestUnit(
  val id: Int = -1,
  val sqft: Int = -1,
  val bed: Int = -1,
  val bath: Float = -1f,
  @SerializedName("available_on")
  val dateAvailable: String? = null,
  val price: Int = -1
) {
  override fun toString(): String {
    if (bed > -1 && bath > -1f &&
        sqft > -1 && dateAvailable != null) {
      val bedroomsCount = bed
      val bathroomsCount = bath.formatOneDecimal()
      val squareFeet = sqft
      // A null result from the formatter leaves the date slot empty instead of failing.
      val dateAvailableString = DateFormatter.formatMonthDayString(dateAvailable) ?: ""

      return String.format("%1\$dbr • %2\$sba • %3\$dsqft • %4\$s",
          bedroomsCount, bathroomsCount, squareFeet, dateAvailableString)
    }

    return "No units currently available"
  }

  /**
   * Returns in a simpler format, the information of this Best Unit.
   * Used to display.
   * e.g. 1 Bed • 1 Bath • 100 sqft
   */
  fun toDealsString(): String {
    // Unlike toString, this rendering does not require an availability date.
    if (bed > -1 && bath > -1f && sqft > -1) {
      return "$bed Bed • ${bath.formatOneDecimal()} Bath • $sqft sqft"
    }

    return "No units currently available"
  }
}
