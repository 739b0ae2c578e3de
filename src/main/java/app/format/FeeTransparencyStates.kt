/*
 * Root of the fee states JSON; states stays null when the key is absent.
 */
package app.format

import com.google.gson.annotations.SerializedName

data class FeeTransparencyStates(
    @SerializedName("states")
    val states: List<FeeTransparencyState>?
)
