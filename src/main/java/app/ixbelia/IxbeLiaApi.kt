package app.ixbelia

import Gh.e_2
import Je.k_2
import Jh.a_2
import Jh.f_2
import Jh.o_2
import Jh.s_2
import Jh.t_2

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
    @f_2("v4/allocations")
    fun getAllocations(@t_2("auth_token") authToken: String,
                       @t_2("experiment_names") experiments: String,
                       @t_2("method") method: String?):
            k_2<e_2<AllocationsResponse>>

    @f_2("v4/experiments")
    fun getExperiments():
            k_2<e_2<ExperimentsResponse>>

    @f_2("v4/experiments/{id}")
    fun getExperiment(@s_2("id") id: Int):
            k_2<e_2<ExperimentResponse>>

    /**
     * The auth token travels in the request body here. getAllocations sends it as a query value,
     * and the experiment calls do not send it at all.
     */
    @o_2("v4/allocations")
    fun changeAllocation(@a_2 request: ChangeAllocationRequest):
            k_2<e_2<AllocationResponse>>
}
