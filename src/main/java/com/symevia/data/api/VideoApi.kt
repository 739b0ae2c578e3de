package com.symevia.data.api

import Je.k_2
import app.extensions.parseError
import app.extensions.toPropertyId
import app.resources.isSuccess
import app.resources.retryWithDelay
import com.symevia.data.session.AppSessionInterface
import logging.Logger

/**
 * Turns the service response into VideoEvent values for the caller.
 */
class VideoApi(val service: VideoService,
               val session: AppSessionInterface) : VideoApiInterface {

    override fun getVideo(rentalId: String): k_2<VideoEvent> {
        return service
                .getVideo(rentalId.toPropertyId())
                .retryWithDelay()
                .n0 {
                    if (it.isSuccess()) {
                        // A missing body or data list yields an empty Success, not an Error.
                        val videos = it.d()?.a()?.data ?: emptyList()
                        VideoEvent.Success(videos)
                    } else {
                        // The parsed error may be null.
                        VideoEvent.Error(it.parseError())
                    }
                }
                .O {
                    if (it is VideoEvent.Success) {
                        Logger.d(null, "got video for listing: " + it.videos)
                    }
                }
                .L0(VideoEvent.InProgress)
                .R0(jf.a_2.b())
                .u0(Me.a_2.a())
    }
}
