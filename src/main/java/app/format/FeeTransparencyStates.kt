package app.format

import Wc.c_2

/**
 * Gson leaves states null when the key is absent. The parser treats null as an empty list.
 */
data class FeeTransparencyStates(
    @c_2("states")
    val states: List<FeeTransparencyState>?
)
