package app.pricecalculator

/** A fixed line of a price summary, such as the monthly rent, that is no fee from the server. */
data class FeeLine(val title: String, val amount: Int)
