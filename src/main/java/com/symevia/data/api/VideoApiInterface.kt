package com.symevia.data.api

import Je.k_2

interface VideoApiInterface {
    /**
     * Callers can depend on this contract instead of VideoApi and its service.
     */
    fun getVideo(rentalId: String): k_2<VideoEvent>
}
