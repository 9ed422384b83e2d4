/*
 * Builds and sends the DOPA module's submission for an NDID credit application. The current module
 * is the first one whose module is "DOPA", and its non-empty upload values become the
 * applicationData. The request goes through the repository, and its response is exposed as a
 * Resource flow.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ndid.dopa

import com.briretia.commonbiz.network.CreditApplicationModule
import com.briretia.commonbiz.network.ModuleField
import com.briretia.commonbiz.network.NDIDCreditApplicationResult
import com.briretia.commonbiz.network.NDIDSubmitReq
import com.briretia.commonbiz.utils.DeviceInfoService
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asResource
import com.briretia.core.utils.JsonUtils
import com.briretia.paylater.moudle.kyc.BaseKycViewModel
import kotlinx.coroutines.flow.Flow

class NDIDDOPAKycViewModel(
    private val processCreditApplicationRepo: NDIDCreditApplicationRepo,
    private val service: DeviceInfoService
) : BaseKycViewModel(service) {

    override val currentModule: CreditApplicationModule? get() {
        return modules?.firstOrNull {
            it.module == "DOPA"
        }
    }

    /**
     * The request is built as a map and then round-tripped through JSON into NDIDSubmitReq.
     * Missing ids become empty strings, and when there is no module, applicationData is an empty
     * map.
     */
    private fun buildSubmitRequest(): NDIDSubmitReq {
        val module = currentModule
        val fields: List<ModuleField>? = module?.fields
        val application = mutableMapOf<String, Any?>().apply {
            put("creditApplicationId", buryPointUserInfo?.creditApplicationId ?: "")
            put("moduleId", module?.moduleId ?: "")
            put(
                "applicationData",
                mutableMapOf<String, String>().also { map ->
                    fields?.filter { it.uploadValueReal.isNotEmpty() }
                        ?.forEach {
                            // If two fields share a name, the later field's value replaces the
                            // earlier one.
                            map[it.name] = it.uploadValueReal
                        }
                }
            )
        }

        return JsonUtils.fromJson(
            JsonUtils.toJson(application),
            NDIDSubmitReq::class.java
        )
    }

    fun submit2(): Flow<Resource<NDIDCreditApplicationResult>> {
        // Tracking happens when the flow is created, before anything collects it, so the event is
        // recorded even if the request never runs.
        trackFinalSubmit()
        return submitApplication(buildSubmitRequest())
    }

    fun submitApplication(applicationInfo: NDIDSubmitReq) = processCreditApplicationRepo.submit(applicationInfo).asResource()
}
