package app.format

import Wc.c_2

/**
 * One entry of the states list, read by Gson from the fee states JSON.
 */
data class FeeTransparencyState(
    @c_2("id")
    val id: Int,
    @c_2("name")
    val name: String
)
