package com.symevia.data.api

import com.symevia.data.model.Score

/**
 * Notifiable interests response data class, holding a list of scores.
 */
data class NotifiableInterestsResponse(val interests: List<Score>)
