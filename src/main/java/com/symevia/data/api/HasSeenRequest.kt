package com.symevia.data.api

import Wc.c_2
import com.symevia.data.model.HasSeenType

/**
 * reset defaults to null, so callers can leave it out.
 */
data class HasSeenRequest(
    @c_2("what")
    val what: HasSeenType,
    @c_2("reset")
    val reset: Boolean? = null,

)
