/*
 * Resolves slug queries and fetches slugs for rentals, returning raw Retrofit Results with retry
 * and logging added. Both calls run on the io scheduler and deliver on the Android main thread.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import timber.log.Timber
import app.resources.isSuccess
import app.resources.retryWithDelay
import com.symevia.data.model.RedirectSlugResource

class SlugsApi(
    val service: SlugsService
) : SlugsApiInterface {

    override fun resolve(query: String): Observable<Result<SlugResponse>> {
        return service.resolve(query)
            .retryWithDelay()
            .flatMap {
                val success = it.isSuccess
                val response = if (success) it.response()?.body() else null
                if (response != null) {
                    val slug = response.slug
                    val resource = response.resource
                    Timber.i("slug: slug=$slug, type=${resource.type}, path=${resource.path}")
                    // follow redirects until a final resource is reached
                    if (resource is RedirectSlugResource) {
                        // Each redirect starts a fresh resolve with its own retry and schedulers,
                        // and the final non-redirect Result replaces this one; for example, query
                        // a redirecting to b emits b's Result.
                        resolve(resource.slug)
                    } else {
                        Observable.just(it)
                    }
                } else {
                    // Failed requests and empty bodies pass through unchanged for the caller to
                    // inspect.
                    Observable.just(it)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun slugs(rentalIds: List<String>): Observable<Result<SlugsResponse>> {
        // All ids go into one query value joined by "!", so [1, 2] becomes "1!2".
        return service.slugs(rentalIds.joinToString("!"))
            .retryWithDelay()
            .doOnNext {
                if (it.isSuccess) {
                    val response = it.response()?.body()
                    Timber.i("slugs: ${response?.slugs}")
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
