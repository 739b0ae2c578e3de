/*
 * Lists the rent special kinds, each pairing a wire value with a display title and description.
 */
package com.symevia.data.model

enum class RentSpecialType(val value: String, val title: String, val description: String) {
    VALUE_DISCOUNT("actual_value_discount_on_month", "Rent Savings", "Monthly $ discount"),
    DISCOUNT_FULL_LEASE("discount_on_full_lease", "Lease Savings", "$ off full lease"),
    FEE_REDUCTION("fee_reduction", "Fee Reduction", "Fee discount"),
    GIFT_CARD("gift_card", "Gift Card", "Gift Card discount"),
    /**
     * Shares the title Rent Savings with VALUE_DISCOUNT, so the title alone cannot tell them
     * apart.
     */
    PERCENT_DISCOUNT("percentage_discount_on_month", "Rent Savings", "Monthly % discount"),
    OTHER("misc", "Rent Special", "Misc discount"),
    AUTO_PARSE_OPT_OUT("auto_parse_opt_out", "Rent Special", "Restrictions may apply");

    companion object {
        fun fromValue(value: String): RentSpecialType {
            // The match on value is exact and case-sensitive, so "Gift_Card" falls back to OTHER.
            return entries.firstOrNull { it.value == value } ?: OTHER
        }
    }
}
