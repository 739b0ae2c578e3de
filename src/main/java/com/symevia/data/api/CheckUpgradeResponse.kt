package com.symevia.data.api

import Wc.c_2
import com.symevia.data.model.UpgradeAction

/**
 * Wraps the single upgrade action returned by the upgrade check.
 */
data class CheckUpgradeResponse(
    @c_2("upgrade")
    val upgradeAction: UpgradeAction,
)
