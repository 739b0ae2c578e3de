/*
 * One id and name entry from the fee transparency states JSON.
 */
package app.format

import com.google.gson.annotations.SerializedName

data class FeeTransparencyState(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
