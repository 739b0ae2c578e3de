/*
 * Wraps a remote experiment-allocation API in RxJava observables. The constructor builds an OkHttp
 * client that adds the API key to each request, then creates the Retrofit service from it. Each
 * public method delegates to that service and subscribes on the IO scheduler. Allocation lookups
 * never end in an error. Failed requests, missing bodies and stream errors all become control
 * allocations marked as request failures, and stream errors are also passed to the configured
 * handler first. Instances come only from Builder, which requires an API key.
 */
package com.symevia.ixbelia

import com.symevia.ixbelia.model.Allocation
import com.symevia.ixbelia.model.AllocationResponse
import com.symevia.ixbelia.model.Experiment
import com.symevia.ixbelia.model.ExperimentResponse
import com.symevia.ixbelia.model.ExperimentsResponse
import com.symevia.ixbelia.model.ExperimentsWithVariationsEvent
import com.symevia.ixbelia.model.Method
import com.symevia.ixbelia.model.Status
import com.symevia.ixbelia.model.Variation
import com.symevia.ixbelia.model.ChangeAllocationRequest
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.Result
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class IxbeLia private constructor(
    private val apiKey: String,
    baseUrl: String,
    private val allocationsFailureHandler: (Throwable) -> Unit
) {

    /**
     * Only null, INELIGIBLE or RANDOM are accepted as the method; any other value throws
     * synchronously, before a request exists. The names are sent as one comma-joined value, e.g.
     * ["a","b"] becomes "a,b".
     */
    fun allocations(authToken: String, experiments: List<String>, method: Method? = null):
            Observable<List<Allocation>> {
        if (method != null && method != Method.INELIGIBLE && method != Method.RANDOM) {
            throw IllegalArgumentException("Invalid method parameter: $method")
        }
        return service.allocations(authToken, experiments.joinToString(","), method?.value)
            .map { result ->
                if (result.isError || result.response()?.isSuccessful == false) {
                    controlAllocationsForRequestFailure(experiments)
                } else {
                    // A successful response without a body or without an allocations list also
                    // falls back.
                    result.response()?.body()?.allocations ?: controlAllocationsForRequestFailure(experiments)
                }
            }
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { throwable: Throwable ->
                allocationsFailureHandler(throwable)
                // Errors still signalled on the stream reach here; the handler is notified, then
                // the same fallback list is emitted.
                Observable.just(controlAllocationsForRequestFailure(experiments))
            }
    }

    fun allocation(authToken: String, experiment: String, method: Method? = null):
            Observable<Allocation> =
        allocations(authToken, listOf(experiment), method).map { it.first() }

    fun experiments(): Observable<Result<ExperimentsResponse>> =
        service.experiments().subscribeOn(Schedulers.io())

    fun experiment(id: Int): Observable<Result<ExperimentResponse>> =
        service.experiment(id).subscribeOn(Schedulers.io())

    fun experimentsWithVariations(
        experimentNames: List<String>? = null
    ): Observable<ExperimentsWithVariationsEvent> {
        // publish shares one subscription to the experiments request between the error and success
        // branches, so the list is fetched once although two filters consume it.
        return experiments().publish {
            // For a non-2xx response error() is null, so the event carries a null message.
            val error = it.filter { it.isError || it.response()?.isSuccessful == false }
                .map { ExperimentsWithVariationsEvent.Error(it.error()?.message) }
            val success = it.filter { !it.isError && it.response()?.isSuccessful == true }
                .flatMap {
                    // A null experimentNames keeps every experiment, otherwise only listed names;
                    // a missing body gives an empty id list.
                    val experimentIds = it.response()?.body()?.experiments
                        ?.filter { experimentNames == null || it.name in experimentNames }
                        ?.map { it.id }
                        .orEmpty()
                    // One detail request per id; toList gathers all results so a single event
                    // covers the batch, in completion order rather than id order.
                    Observable.fromIterable(experimentIds)
                        .flatMap { experiment(it) }
                        .toList()
                        .toObservable()
                }
                .map {
                    // Only transport errors turn the batch into an Error; non-2xx details or ones
                    // without an experiment are dropped by mapNotNull below.
                    val experimentError = it.find { it.isError }
                    if (experimentError != null) {
                        val errorMessage = experimentError.error()?.message
                        ExperimentsWithVariationsEvent.Error(errorMessage)
                    } else {
                        val experiments = it
                            .mapNotNull { it.response()?.body()?.experiment }
                            .toList()
                        ExperimentsWithVariationsEvent.Success(experiments)
                    }
                }
            Observable.merge(error, success)
        }
    }

    fun changeAllocation(
        authToken: String,
        experimentId: Int,
        variationId: Int,
        method: Method,
        notes: String? = null
    ): Observable<Result<AllocationResponse>> {
        // Only INELIGIBLE or OVERRIDE may change an allocation; anything else throws before the
        // request is built.
        if (method != Method.INELIGIBLE && method != Method.OVERRIDE) {
            throw IllegalArgumentException("Invalid method parameter: $method")
        }

        val request =
            ChangeAllocationRequest(authToken, experimentId, variationId, method, notes)

        return service.changeAllocation(request)
            .subscribeOn(Schedulers.io())
    }

    /**
     * One placeholder per requested name, in input order, with id -1, a NOT_STARTED experiment and
     * the control variation.
     */
    private fun controlAllocationsForRequestFailure(experiments: List<String>): List<Allocation> {
        return experiments.map {
            Allocation(
                -1,
                Experiment(
                    it,
                    Status.NOT_STARTED
                ),
                Variation.CONTROL,
                Method.REQUEST_FAILURE
            )
        }
    }

    private val service: IxbeLiaService

    init {
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .protocols(listOf(Protocol.HTTP_1_1))
            .apply {
                // header() replaces any existing Authorization or Accept value on every outgoing
                // request.
                networkInterceptors().add(Interceptor { chain ->
                    val request = chain.request()
                    val response = chain.proceed(
                        request.newBuilder()
                            .header("Authorization", "Token token=$apiKey")
                            .header("Accept", "application/json")
                            .method(request.method(), request.body())
                            .build()
                    )
                    response
                })
                // BASIC logs only request and response lines, not headers or bodies.
                networkInterceptors().add(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BASIC
                })
            }
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        service = retrofit.create(IxbeLiaService::class.java)
    }

    class Builder {
        companion object {
            private const val BASE_URL = "https://api.service.example/"
        }

        var apiKey: String? = null
        /**
         * By default stream errors are ignored after fallback.
         */
        var allocationsFailureHandler: (Throwable) -> Unit = {}

        fun build(): IxbeLia {
            // Throws IllegalStateException if no API key was set.
            val apiKey = checkNotNull(apiKey, {
                "IxbeLia needs to be configured with api_key"
            })
            return IxbeLia(apiKey, BASE_URL, allocationsFailureHandler)
        }
    }
}
