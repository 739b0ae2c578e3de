/*
 * Lists the fee transparency states, once by numeric id and once by two-letter code.
 */
package com.symevia.data.model

val feeTransparencyStateIds: List<Int> = listOf(257110, 257089)

val feeTransparencyStates: List<String> = listOf("MA", "MN")
