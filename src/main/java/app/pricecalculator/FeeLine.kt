package app.pricecalculator

/**
 * A fixed row of a price summary, such as the monthly rent, shown beside the fees and added into
 * their total.
 */
data class FeeLine(val title: String, val amount: Int)
