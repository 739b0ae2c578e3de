/*
 * Turns a fee amount into display text according to its amount type.
 */
package com.symevia.data.model

import app.extensions.formatCurrency
import app.extensions.formatNumber

val priceVaries = "Price varies"

fun formatAmount(amount: Double, type: Fee.AmountType): String =
    when (type) {
        // DOLLAR amounts get currency formatting with at most two decimals.
        Fee.AmountType.DOLLAR -> amount.formatCurrency(maxDecimals = 2)
        Fee.AmountType.PERCENT -> "${amount.formatNumber()}%"
    }
