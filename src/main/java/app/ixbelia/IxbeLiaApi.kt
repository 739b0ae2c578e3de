/*
 * Declares the Retrofit endpoints for reading experiments and allocations and for changing an
 * allocation. Each call emits a Result, so a transport failure arrives as an error Result instead
 * of terminating the stream. Paths are relative to the base URL that IxbeLiaClient sets, and its
 * interceptor adds the Authorization header.
 */
package app.ixbelia

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.symevia.ixbelia.model.AllocationResponse
import com.symevia.ixbelia.model.AllocationsResponse
import com.symevia.ixbelia.model.ChangeAllocationRequest
import com.symevia.ixbelia.model.ExperimentResponse
import com.symevia.ixbelia.model.ExperimentsResponse

interface IxbeLiaApi {
    /**
     * IxbeLiaClient sends the names joined with commas, and passes method as null when none was
     * given.
     */
    @GET("v4/allocations")
    fun getAllocations(@Query("auth_token") authToken: String,
                       @Query("experiment_names") experiments: String,
                       @Query("method") method: String?):
            Observable<Result<AllocationsResponse>>

    @GET("v4/experiments")
    fun getExperiments():
            Observable<Result<ExperimentsResponse>>

    @GET("v4/experiments/{id}")
    fun getExperiment(@Path("id") id: Int):
            Observable<Result<ExperimentResponse>>

    /**
     * The request body is serialized to JSON by the Gson converter that the client registers.
     */
    @POST("v4/allocations")
    fun changeAllocation(@Body request: ChangeAllocationRequest):
            Observable<Result<AllocationResponse>>
}
