/*
 * Wraps the Retrofit API in an OkHttp client that stamps every request with the API key and runs
 * each network call on the io scheduler. Allocation lookups do not fail outward: HTTP errors,
 * missing bodies and stream errors all become one placeholder control allocation per requested
 * name. The experiments-with-variations call shares one list request between an error branch and a
 * success branch. It then fetches each selected experiment and gathers the results into one event.
 * Instances come only from Builder, which requires an API key.
 */
package app.ixbelia

import retrofit2.adapter.rxjava2.Result
import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import io.reactivex.Observable

import com.symevia.ixbelia.model.Allocation
import com.symevia.ixbelia.model.AllocationResponse
import com.symevia.ixbelia.model.AllocationsResponse
import com.symevia.ixbelia.model.ChangeAllocationRequest
import com.symevia.ixbelia.model.Experiment
import com.symevia.ixbelia.model.ExperimentResponse
import com.symevia.ixbelia.model.ExperimentsResponse
import com.symevia.ixbelia.model.ExperimentsWithVariationsEvent
import com.symevia.ixbelia.model.Method
import com.symevia.ixbelia.model.Status
import com.symevia.ixbelia.model.Variation

import com.google.gson.Gson

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

/**
 * apiKey is read by the header interceptor on every request, and allocationsFailureHandler is
 * called only when getAllocations' stream itself errors.
 */
class IxbeLiaClient private constructor(
    private val apiKey: String,
    baseUrl: String,
    private val allocationsFailureHandler: (Throwable) -> Unit
) {
    private val api: IxbeLiaApi

    init {
        val client = OkHttpClient.Builder().run {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
            protocols(listOf(Protocol.HTTP_1_1))
            // header() replaces any value already set under the same name, and method() keeps the
            // original verb and body, so only the headers change; all three timeouts are ten
            // seconds and only HTTP/1.1 is offered.
            interceptors().add(Interceptor { chain ->
                val original = chain.request()

                // Request customization: add request headers
                val requestBuilder = original.newBuilder()
                    .header("Authorization", "Token token=$apiKey")
                    .header("Accept", "application/json")
                    .method(original.method, original.body)

                val request = requestBuilder.build()
                chain.proceed(request)
            })

            // It is added after the header interceptor, so it sees the rewritten request, and
            // BASIC level logs request and response lines without headers.
            val logging = HttpLoggingInterceptor()
            // set your desired log level
            logging.level = HttpLoggingInterceptor.Level.BASIC
            interceptors().add(logging)

            build()
        }

        val gson = Gson()

        // Retrofit requires the base URL to end with a slash, and the relative v4 paths resolve
        // against it.
        api = Retrofit.Builder().run {
            client(client)
            baseUrl(baseUrl)
            addConverterFactory(GsonConverterFactory.create(gson))
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            build()
        }.create(IxbeLiaApi::class.java)
    }

    /**
     * Falls back when the Result carries an error or a non-2xx status, and also when a success has
     * no body or null allocations. Example: a 500 for [a, b] yields two placeholders in that
     * order.
     */
    private fun Result<AllocationsResponse>.allocationsOrFallback(experiments: List<String>) =
        when {
            isError() || response()?.isSuccessful() == false -> fallbackAllocations(experiments)
            else -> response()?.body()?.allocations ?: fallbackAllocations(experiments)
        }

    /**
     * Builds one placeholder per name, in input order, with -1 ids, NOT_STARTED status, the
     * CONTROL variation and REQUEST_FAILURE as method, so a placeholder can be told apart from a
     * served allocation.
     */
    private fun fallbackAllocations(experiments: List<String>): List<Allocation> {
        return experiments
            .map {
                Allocation(
                    userId = -1,
                    experiment = Experiment(
                        id = -1,
                        name = it,
                        iteration = -1,
                        status = Status.NOT_STARTED
                    ),
                    variation = Variation.CONTROL,
                    method = Method.REQUEST_FAILURE
                )
            }
    }

    /**
     * Only OVERRIDE and INELIGIBLE are accepted; any other method throws IllegalArgumentException
     * at call time, before an Observable exists.
     */
    fun changeAllocation(
        authToken: String,
        experimentId: Int,
        variationId: Int,
        method: Method,
        notes: String? = null
    ): Observable<Result<AllocationResponse>> =
        when(method) {
            Method.OVERRIDE, Method.INELIGIBLE ->
                ChangeAllocationRequest(authToken, experimentId, variationId, method, notes)
            else -> throw IllegalArgumentException("Invalid method parameter: $method")
        }
            .let { api.changeAllocation(it) }
            // Subscribe on a background scheduler for the network request
            .subscribeOn(Schedulers.io())

    fun getExperiment(id: Int): Observable<Result<ExperimentResponse>> {
        return api.getExperiment(id)
            // Subscribe on a background scheduler for the network request
            .subscribeOn(Schedulers.io())
    }

    fun getExperiments(): Observable<Result<ExperimentsResponse>> {
        return api.getExperiments()
            // Subscribe on a background scheduler for the network request
            .subscribeOn(Schedulers.io())
    }

    /**
     * This fetches all the experiments, and does the following:
     *  1. If the experiments call fails, an Error event is given to the subscriber
     *  2. Otherwise, every fetched experiment whose name is among the provided experiment names (all
     *     of them, if no names are provided) is retrieved along with its variations
     *
     * If there is an error in any of those retrievals, an Error event is given to the subscriber.
     * Otherwise a Success event is given, including the list of experiments; a response without a
     * body is left out of that list.
     */
    fun getExperimentsWithVariations(experimentNames: List<String>?): Observable<ExperimentsWithVariationsEvent> {
        // publish gives both branches one shared subscription to the cold experiments request, so
        // the list is fetched once rather than once per branch.
        val experimentsRequest = getExperiments()
        // The two filters are not complements. A response where isError() is false and response() is null
        // passes neither, so it yields no event.
        return experimentsRequest.publish { multicastObservable ->
            Observable.merge(
                multicastObservable
                    .filter { it.isFailedResponse() }
                    .map { it.toErrorEvent() },
                multicastObservable
                    .filter { it.isSuccessfulResponse() }
                    .flatMap { result ->
                        val experimentIds = result.response()
                            ?.body()
                            ?.experiments
                            ?.filter { experiment -> experimentNames == null || experimentNames.contains(experiment.name) }
                            ?.map { it.id } ?: emptyList()
                        // A null experimentNames keeps every experiment, but an empty list keeps
                        // none. flatMap runs the detail requests concurrently, so the gathered
                        // list follows completion order. With no ids, toList emits an empty list,
                        // which gives an empty Success.
                        Observable.fromIterable(experimentIds)
                            .flatMap { getExperiment(it) }
                            // Collect all experiment responses into one list
                            .toList()
                            .toObservable()
                    }
                    .map { result -> result.toExperimentsEvent() }
            )
        }
    }

    private fun Result<ExperimentsResponse>.isSuccessfulResponse() =
            !isError() && response()?.isSuccessful() == true

    /**
     * Only a transport error in a detail Result gives Error. A non-2xx detail has a Response whose
     * body is null, so it is dropped from the Success list and does not fail it.
     */
    private fun List<Result<ExperimentResponse>>.toExperimentsEvent(): ExperimentsWithVariationsEvent {
        val resultError = firstOrNull { it.isError() }
        return when {
            resultError != null -> ExperimentsWithVariationsEvent.Error(resultError.error()?.message)
            else -> mapNotNull {
                    it.response()?.body()?.experiment
                }
                .toList()
                .let { ExperimentsWithVariationsEvent.Success(it) }
        }
    }

    private fun Result<ExperimentsResponse>.isFailedResponse() =
            isError() || response()?.isSuccessful() == false

    /**
     * For a non-2xx status error() is null, so the event's message is null.
     */
    private fun Result<ExperimentsResponse>.toErrorEvent() = ExperimentsWithVariationsEvent.Error(error()?.message)

    /**
     * The fallback yields exactly one element for one name. A successful body with an empty
     * allocations list makes first() throw NoSuchElementException, which is delivered as onError.
     */
    fun getAllocation(
        authToken: String,
        experiment: String,
        method: Method?
    ): Observable<Allocation> = getAllocations(authToken, listOf(experiment), method)
        .map { it.first() }

    fun getAllocations(
        authToken: String,
        experiments: List<String>,
        method: Method? = null
    ): Observable<List<Allocation>> {
        // Accepted methods are INELIGIBLE, RANDOM or none; any other value throws before a request
        // is built.
        when(method) {
            Method.INELIGIBLE, Method.RANDOM, null -> {}
            else -> throw IllegalArgumentException("Invalid method parameter: $method")
        }

        // No request is made for an empty list, and the empty result is emitted on the subscribing
        // thread because subscribeOn is not applied.
        if (experiments.isEmpty()) {
            return Observable.just(listOf())
        }

        // Names are joined with commas, so [a, b] becomes a,b, and Retrofit omits a null method
        // from the query.
        return api.getAllocations(
                authToken = authToken,
                experiments = experiments.joinToString(","),
                method = method?.value
        )
            .map { result -> result.allocationsOrFallback(experiments) }
            // Subscribe on a background scheduler for the network request
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { it: Throwable ->
                allocationsFailureHandler(it)
                // Transport failures normally arrive as error Results and are handled by the map.
                // This path catches only what still reaches onError, reports it to the handler and
                // still emits placeholders.
                Observable.just(fallbackAllocations(experiments))
            }
    }

    /**
     * Holds configuration until build. The failure handler defaults to a no-op, and build throws
     * IllegalStateException when no API key was set. The base URL comes from the
     * api.base.url.override system property when present, otherwise from the default.
     */
    class Builder {
        private var apiKey: String? = null
        private var allocationsFailureHandler: (Throwable) -> Unit = { }

        fun setApiKey(apiKey: String?) { this.apiKey = apiKey }
        fun setAllocationsFailureHandler(block: (Throwable) -> Unit) { this.allocationsFailureHandler = block }
        fun build() = IxbeLiaClient(
            apiKey ?: throw IllegalStateException("IxbeLia needs to be configured with api_key"),
            System.getProperty("api.base.url.override") ?: "https://api.service.example/",
            allocationsFailureHandler
        )

        companion object
    }
}
