/*
 * Gson reads the upgrade action from the JSON key "upgrade".
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName
import com.symevia.data.model.UpgradeAction

data class CheckUpgradeResponse(
    @SerializedName("upgrade")
    val upgradeAction: UpgradeAction,
)
