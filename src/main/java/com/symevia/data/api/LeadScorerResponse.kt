/*
 * Models a lead-scoring reply: a status string and decisions keyed by string.
 */
package com.symevia.data.api

data class LeadScorerResponse(val status: String, val results: Map<String, DecisionsByInterestType>)
