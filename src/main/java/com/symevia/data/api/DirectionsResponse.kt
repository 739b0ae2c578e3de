/*
 * Wraps one Directions value as the body of a directions reply.
 */
package com.symevia.data.api

import com.symevia.data.model.Directions

data class DirectionsResponse(val directions: Directions)
