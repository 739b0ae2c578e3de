package app.ixbelia

import Gh.e_2
import Je.k_2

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

import java.util.concurrent.TimeUnit

/**
 * Only Builder can create this, so an api key is always present and the base URL is fixed.
 */
class IxbeLiaClient private constructor(
    private val apiKey: String,
    baseUrl: String,
    private val allocationsFailureHandler: (Throwable) -> Unit
) {
    private val api: IxbeLiaApi

    init {
        // Three 10-second limits, and a protocol list holding only HTTP_1_1.
        val client = lh.z_2.a_2().run {
            e(10, TimeUnit.SECONDS)
            P(10, TimeUnit.SECONDS)
            R(10, TimeUnit.SECONDS)
            M(listOf(lh.A_2.HTTP_1_1))
            // Every request carries the api key as a token Authorization header and asks for JSON.
            L().add(lh.w_2 { chain ->
                val original = chain.h()

                // Request customization: add request headers
                val requestBuilder = original.i()
                    .e("Authorization", "Token token=$apiKey")
                    .e("Accept", "application/json")
                    .g(original.h(), original.a())

                val request = requestBuilder.b()
                chain.a(request)
            })

            val logging = zh.a_2()
            // set your desired log level
            logging.b(zh.a_2.a_3.BASIC)
            L().add(logging)

            b()
        }

        val gson = Gson()

        api = Fh.u_2.b_2().run {
            g(client)
            c(baseUrl)
            b(Hh.a_2.f(gson))
            a(Gh.h_2.d())
            e()
        }.b(IxbeLiaApi::class.java)
    }

    private fun e_2<AllocationsResponse>.allocationsOrFallback(experiments: List<String>) =
        when {
            // Either check here gives fallback allocations for every requested name. So does a
            // response body that has no allocations.
            c() || d()?.e() == false -> fallbackAllocations(experiments)
            else -> d()?.a()?.allocations ?: fallbackAllocations(experiments)
        }

    private fun fallbackAllocations(experiments: List<String>): List<Allocation> {
        // One placeholder per requested name, in the same order. For example, ["a","b"] gives two
        // CONTROL allocations named a and b, with every id at -1 and method REQUEST_FAILURE.
        return experiments
            .map {
                Allocation(
                    id = -1,
                    experiment = Experiment(
                        id = -1,
                        name = it,
                        sampleSizePerVariation = -1,
                        status = Status.NOT_STARTED
                    ),
                    variation = Variation.CONTROL,
                    method = Method.REQUEST_FAILURE
                )
            }
    }

    fun changeAllocation(
        authToken: String,
        experimentId: Int,
        variationId: Int,
        method: Method,
        notes: String? = null
    ): k_2<e_2<AllocationResponse>> =
        when(method) {
            // Only OVERRIDE and INELIGIBLE are accepted. Any other method throws
            // IllegalArgumentException before a request is built.
            Method.OVERRIDE, Method.INELIGIBLE ->
                ChangeAllocationRequest(authToken, experimentId, variationId, method, notes)
            else -> throw IllegalArgumentException("Invalid method parameter: $method")
        }
            .let { api.changeAllocation(it) }
            // Subscribe on a background scheduler for the network request
            .R0(jf.a_2.b())

    fun getExperiment(id: Int): k_2<e_2<ExperimentResponse>> {
        return api.getExperiment(id)
            // Subscribe on a background scheduler for the network request
            .R0(jf.a_2.b())
    }

    fun getExperiments(): k_2<e_2<ExperimentsResponse>> {
        return api.getExperiments()
            // Subscribe on a background scheduler for the network request
            .R0(jf.a_2.b())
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
    fun getExperimentsWithVariations(experimentNames: List<String>?): k_2<ExperimentsWithVariationsEvent> {
        val experimentsRequest = getExperiments()
        // The two filters are not complements. A response where c() is false and d() is null
        // passes neither, so it yields no event.
        return experimentsRequest.z0 { multicastObservable ->
            k_2.o0(
                multicastObservable
                    .V { it.isFailedResponse() }
                    .n0 { it.toErrorEvent() },
                multicastObservable
                    .V { it.isSuccessfulResponse() }
                    .Y { result ->
                        val experimentIds = result.d()
                            ?.a()
                            ?.experiments
                            ?.filter { experiment -> experimentNames == null || experimentNames.contains(experiment.name) }
                            ?.map { it.id } ?: emptyList()
                        // A missing body gives no ids. A null experimentNames keeps every
                        // experiment, and an empty list keeps none.
                        k_2.j0(experimentIds)
                            .Y { getExperiment(it) }
                            // Collect all experiment responses into one list
                            .d1()
                            .o()
                    }
                    .n0 { result -> result.toExperimentsEvent() }
            )
        }
    }

    private fun e_2<ExperimentsResponse>.isSuccessfulResponse() =
            !c() && d()?.e() == true

    private fun List<e_2<ExperimentResponse>>.toExperimentsEvent(): ExperimentsWithVariationsEvent {
        // One failed fetch makes the whole result an Error carrying that first failure's message,
        // which may be null.
        val resultError = firstOrNull { it.c() }
        return when {
            resultError != null -> ExperimentsWithVariationsEvent.Error(resultError.b()?.message)
            else -> mapNotNull {
                    it.d()?.a()?.experiment
                }
                .toList()
                .let { ExperimentsWithVariationsEvent.Success(it) }
        }
    }

    private fun e_2<ExperimentsResponse>.isFailedResponse() =
            c() || d()?.e() == false

    private fun e_2<ExperimentsResponse>.toErrorEvent() = ExperimentsWithVariationsEvent.Error(b()?.message)

    fun getAllocation(
        authToken: String,
        experiment: String,
        method: Method?
    ): k_2<Allocation> = getAllocations(authToken, listOf(experiment), method)
        .n0 { it.first() }

    fun getAllocations(
        authToken: String,
        experiments: List<String>,
        method: Method? = null
    ): k_2<List<Allocation>> {
        // Only INELIGIBLE, RANDOM or no method is allowed. Others throw before any network call.
        when(method) {
            Method.INELIGIBLE, Method.RANDOM, null -> {}
            else -> throw IllegalArgumentException("Invalid method parameter: $method")
        }

        // With no names, the server is never called and the result is an empty list.
        if (experiments.isEmpty()) {
            return k_2.l0(listOf())
        }

        return api.getAllocations(
                authToken = authToken,
                experiments = experiments.joinToString(","),
                method = method?.value
        )
            .n0 { result -> result.allocationsOrFallback(experiments) }
            // Subscribe on a background scheduler for the network request
            .R0(jf.a_2.b())
            .x0 {
                // A request error is reported here and then replaced by fallback allocations.
                // Subscribers get a list, not the error.
                allocationsFailureHandler(it)
                k_2.l0(fallbackAllocations(experiments))
            }
    }

    class Builder {
        private var apiKey: String? = null
        /**
         * Failures are ignored by default, but fallback allocations are still returned.
         */
        private var allocationsFailureHandler: (Throwable) -> Unit = { }

        fun setApiKey(apiKey: String?) { this.apiKey = apiKey }
        fun setAllocationsFailureHandler(block: (Throwable) -> Unit) { this.allocationsFailureHandler = block }
        /**
         * Throws IllegalStateException if no key was set, including when the last call was
         * setApiKey(null).
         */
        fun build() = IxbeLiaClient(
            apiKey ?: throw IllegalStateException("IxbeLia needs to be configured with api_key"),
            "https://api.service.example/",
            allocationsFailureHandler
        )

        companion object
    }
}
