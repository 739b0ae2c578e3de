/*
 * Wraps the success payload returned when a tour booking request completes.
 */
package com.symevia.data.api

import com.symevia.data.model.DalleNixSuccess

data class DalleNixTourBookedResponse(val message: DalleNixSuccess)
