/*
 * Loads a rental's property videos and turns the Result into VideoEvents for the UI.
 */
package com.symevia.data.api

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.extensions.parseError
import app.extensions.toPropertyId
import app.resources.isSuccess
import app.resources.retryWithDelay
import com.symevia.data.session.AppSessionInterface
import timber.log.Timber

class VideoApi(val service: VideoService,
               val session: AppSessionInterface) : VideoApiInterface {

    override fun getVideo(rentalId: String): Observable<VideoEvent> {
        // The stream emits InProgress first, then one Success or Error. It runs on the IO
        // scheduler and delivers on the main thread.
        return service
                .getVideo(rentalId.toPropertyId())
                .retryWithDelay()
                .map {
                    if (it.isSuccess) {
                        // A successful call with a missing body or data still yields Success, with
                        // an empty list.
                        val videos = it.response()?.body()?.data ?: emptyList()
                        VideoEvent.Success(videos)
                    } else {
                        // Non-success results become Error events instead of terminating the
                        // stream.
                        VideoEvent.Error(it.parseError())
                    }
                }
                .doOnNext {
                    if (it is VideoEvent.Success) {
                        Timber.d("got video for listing: " + it.videos)
                    }
                }
                .startWith(VideoEvent.InProgress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
