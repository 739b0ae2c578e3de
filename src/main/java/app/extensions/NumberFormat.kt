package app.extensions

import app.format.ListingFormatter
import java.text.NumberFormat
import java.util.Currency
import kotlin.math.min

/**
 * Whole values drop the decimal: 3f gives "3", 2.5f gives "2.5", 2.96f gives "3.0".
 */
fun Float.formatOneDecimal(): String = String.format(
    when (this % 1) {
        0f -> "%.0f"
        else -> "%.1f"
    },
    this
)

fun Float.formatBathCount(): String {
    return ListingFormatter.formatBathCount(this)
}

// decimal places. for example 113.0 would be 0.
private val Number.decimalDigits: Int get() {
    // Only the first two fraction digits count: 113.25 gives 11325 % 100 = 25, so 2 decimals;
    // 113.001 gives 0.
    val checkForCents = (this.toDouble() * 100).toInt() % 100

    return if (checkForCents != 0) {
        2
    } else {
        0
    }
}

/**
 * get number formatted as expected locally
 *
 * @return string representation of this number
 */
fun Number.formatNumber(): String {
    // Separators and grouping follow the default locale.
    val formatter = NumberFormat.getInstance()
    formatter.minimumFractionDigits = decimalDigits
    formatter.maximumFractionDigits = decimalDigits
    return formatter.format(this)
}

/**
 * get number formatted as US dollars. zero (unless acceptsZero) and negative numbers give "Ask for Price"
 *
 * @param addPlus if true adds + at the end of the number
 * @param maxDecimals a maximum number of fraction digits to show
 * @param acceptsZero if true zero is formatted as a price
 * @return string representation of this number
 */
fun Number.formatCurrency(
        addPlus: Boolean = false,
        maxDecimals: Int = 0,
        acceptsZero: Boolean = false
): String {
    val formatter = NumberFormat.getCurrencyInstance()
    // Cents show only when the value has them and maxDecimals allows it. The default 0 gives whole
    // dollars.
    formatter.maximumFractionDigits = min(decimalDigits, maxDecimals)
    formatter.minimumFractionDigits = min(decimalDigits, maxDecimals)
    // The symbol is fixed to USD, while separators still follow the locale.
    formatter.currency = Currency.getInstance("USD")
    return when {
        (this.toDouble() == 0.0 && !acceptsZero) || this.toDouble() < 0 -> "Ask for Price"
        addPlus -> formatter.format(this) + "+"
        else -> formatter.format(this)
    }
}
