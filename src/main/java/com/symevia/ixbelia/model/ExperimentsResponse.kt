/*
 * Wraps a list of AdminExperiment values as a single response.
 */
package com.symevia.ixbelia.model

data class ExperimentsResponse(val experiments: List<AdminExperiment>)
