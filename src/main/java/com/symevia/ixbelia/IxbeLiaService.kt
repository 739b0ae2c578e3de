/*
 * Declares the v4 HTTP endpoints that Retrofit implements at runtime: reading allocations for
 * named experiments, listing experiments, fetching one experiment by id, and posting an allocation
 * change. Each returns an Observable of Result, so network and HTTP failures arrive as values
 * rather than stream errors.
 */
package com.symevia.ixbelia

import com.symevia.ixbelia.model.AllocationResponse
import com.symevia.ixbelia.model.AllocationsResponse
import com.symevia.ixbelia.model.ChangeAllocationRequest
import com.symevia.ixbelia.model.ExperimentResponse
import com.symevia.ixbelia.model.ExperimentsResponse
import io.reactivex.Observable
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IxbeLiaService {

    /**
     * A null method leaves the method query parameter out of the URL entirely.
     */
    @GET("v4/allocations")
    fun allocations(
        @Query("auth_token") authToken: String,
        @Query("experiment_names") experiments: String,
        @Query("method") method: String?
    ): Observable<Result<AllocationsResponse>>

    @GET("v4/experiments")
    fun experiments(): Observable<Result<ExperimentsResponse>>

    @GET("v4/experiments/{id}")
    fun experiment(@Path("id") id: Int): Observable<Result<ExperimentResponse>>

    @POST("v4/allocations")
    fun changeAllocation(
        @Body request: ChangeAllocationRequest
    ): Observable<Result<AllocationResponse>>
}
