/*
 * Holds the state of a multi-step credit application flow: the module list, the application number
 * and a two-slot progress counter that selects the current module. buildApplicationInfo turns the
 * current module's filled fields into an ApplicationInfo through a JSON round trip. submit passes
 * that result to submitApplication, which returns null here and so must be overridden to send
 * anything. Callers must set modules and inProgress before currentModule, submit or the progress
 * helpers give useful results.
 */
package com.briretia.paylater.moudle.kyc

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.ApplicationInfo
import com.briretia.commonbiz.network.CreditApplicationModule
import com.briretia.commonbiz.network.CreditApplicationResult
import com.briretia.commonbiz.network.ModuleField
import com.briretia.commonbiz.network.SubmitCreditApplicationModule
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.commonbiz.utils.DeviceInfoService
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.Resource
import com.briretia.core.utils.JsonUtils
import kotlinx.coroutines.flow.Flow
import proto.ActionOuterClass

open class BaseKycViewModel(val deviceInfoService: DeviceInfoService) : BaseViewModel() {
    var bundle: Bundle? = null
    var buryPointUserInfo: UserInfoForBuryPoint? = null
    var modules: List<CreditApplicationModule>? = null
    var applicationNo: String? = null
    private val resultLiveData: MutableLiveData<CreditApplicationResult> = MutableLiveData()

    // [0]: total number of steps, [1]: current step (1-based)
    var inProgress: ArrayList<Int> = arrayListOf(0, 0)

    /**
     * Maps the 1-based current step to a list index: inProgress [3, 2] picks modules[1]. A step of
     * 0 or a step past the end of the list gives null.
     */
    open val currentModule: CreditApplicationModule? get() {
        val moduleList = modules ?: return null
        if (inProgress.size > 1) {
            val index = inProgress[1] - 1
            if (index in moduleList.indices) {
                return moduleList[index]
            }
        }
        return null
    }

    open fun buildApplicationInfo() : ApplicationInfo {
        val module = currentModule
        val fields: List<ModuleField>? = module?.fields
        val map = mutableMapOf<String, Any>()
        // When bury point info is missing, the id is sent as an empty string rather than being
        // left out.
        map["creditApplicationId"] = buryPointUserInfo?.creditApplicationId.orEmpty()
        fields?.forEach { fieldInfo ->
            if (fieldInfo.uploadValueReal.isNotEmpty()) {
                map[fieldInfo.name] = fieldInfo.uploadValueReal
            }
            val subFields = fieldInfo.subFields
            if (!subFields.isNullOrEmpty()) {
                subFields.forEach eachField@ { subField ->
                    if (subField.uploadValueReal.isNotEmpty()) {
                        map[subField.name] = subField.uploadValueReal
                    }
                }
            }
        }
        val modules = arrayListOf<Map<String, String>>()
        modules.add(mapOf("module" to (module?.module.orEmpty()), "moduleId" to (module?.moduleId.orEmpty())))
        map["modules"] = modules
        // Serializing the map and parsing it back lets the JSON library map the keys onto
        // ApplicationInfo properties.
        return JsonUtils.fromJson(JsonUtils.toJson(map), ApplicationInfo::class.java)
    }
    fun trackFinalSubmit() {
        EventReporter.track(
            ActionOuterClass.Action.SubmitClick,
            map = mapOf("finalSubmit" to isFinalStep().toString()),
            isCompatibility = true
        )
    }

    open fun submit(): Flow<Resource<CreditApplicationResult>>? {
        val currentModule = currentModule
        // The submit click is tracked for every module except liveness checking, and also when
        // there is no current module.
        if (currentModule?.module != "LIVENESS_CHECKING") {
            trackFinalSubmit()
        }
        return submitApplication(buildApplicationInfo())
    }

    fun getFirstModule(): CreditApplicationModule? {
        return modules?.takeIf { it.isNotEmpty() }?.get(0)
    }

    fun buildSubmitModules(): List<SubmitCreditApplicationModule>? {
        val currentModule = currentModule ?: return null
        return arrayListOf(SubmitCreditApplicationModule(currentModule.module, currentModule.moduleId))
    }

    open fun submitApplication(applicationInfo: ApplicationInfo): Flow<Resource<CreditApplicationResult>>? {
        return null
    }

    fun findFieldByName(name: String?): ModuleField? {
        return currentModule?.fields?.firstOrNull {
            it.name == name
        }
    }

    /**
     * True when the current step equals the total, as with [4, 4]. [0, 0] also counts as final.
     */
    fun isFinalStep() = inProgress[0] == inProgress[1]

    /**
     * True when the flow has exactly one step in total.
     */
    fun isProcessing() = inProgress[0] == 1

    /**
     * A total of 0 does not throw, because float division yields NaN or Infinity: [0, 0] gives NaN
     * and [0, 1] gives Infinity.
     */
    fun getProgressRatio(): Float = inProgress[1].toFloat() / inProgress[0]
}
