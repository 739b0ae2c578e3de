/*
 * Long and short label suffixes for lease lengths, kept as compile-time constants.
 */
@file:JvmName("FloorPlanKt")

package com.symevia.data.model

const val leaseLengthLongSuffix = "-month lease"
const val leaseLengthShortSuffix = "-mo lease"
