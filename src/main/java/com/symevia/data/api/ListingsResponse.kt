/*
 * Holds the listings array of an API reply as one list.
 */
package com.symevia.data.api

import com.symevia.data.model.Listing

data class ListingsResponse(val listings: List<Listing>)
