/*
 * Wraps the list of interests decoded from an interests response.
 */
package com.symevia.data.api

import com.symevia.data.model.Interest

data class InterestsResponse(val interests: List<Interest>)
