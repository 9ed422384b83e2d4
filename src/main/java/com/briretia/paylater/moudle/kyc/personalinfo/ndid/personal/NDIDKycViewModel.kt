/*
 * View model for the PERSONAL_INFO step of KYC. It finds that module in the inherited modules,
 * exposes its selfie, IC number, date of birth, gender and remaining fields, and submits the
 * result to the credit application repository. Every getter searches the modules again on each
 * access, so it reflects later changes to the list.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ndid.personal

import com.briretia.commonbiz.network.ApplicationInfo
import com.briretia.commonbiz.network.CreditApplicationModule
import com.briretia.commonbiz.network.CreditApplicationResult
import com.briretia.commonbiz.network.ModuleField
import com.briretia.commonbiz.user.ProcessCreditApplicationRepo
import com.briretia.commonbiz.utils.DeviceInfoService
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asResource
import com.briretia.core.utils.JsonUtils
import com.briretia.paylater.moudle.kyc.BaseKycViewModel
import kotlinx.coroutines.flow.Flow

class NDIDKycViewModel(
    private val creditApplicationRepo: ProcessCreditApplicationRepo,
    private val deviceInfoService3: DeviceInfoService
) : BaseKycViewModel(deviceInfoService3) {
    /**
     * Collects values into a plain map and round-trips it through JSON, so the map keys must match
     * the property names of ApplicationInfo.
     */
    override fun buildApplicationInfo(): ApplicationInfo {
        val currentModule = currentModule
        val fields = currentModule?.fields

        val application = mutableMapOf<String, Any>()
        // A missing user info or id is sent as an empty string rather than being left out.
        application["creditApplicationId"] = buryPointUserInfo?.creditApplicationId ?: ""

        // Fields whose uploadValueReal is empty are omitted. A field named "modules" would be
        // overwritten by the list written below.
        fields?.filter {
            it.uploadValueReal.isNotEmpty()
        }?.forEach {
            application[it.name] = it.uploadValueReal
        }

        val extraModule = buryPointUserInfo?.extraModule
        // Always a single-element list describing the extra module, with empty strings when it is
        // absent.
        application["modules"] = arrayListOf(
            mutableMapOf<String, Any>().apply {
                this["module"] = extraModule?.module ?: ""
                this["moduleId"] = extraModule?.moduleId ?: ""
            }
        )

        return JsonUtils.fromJson(JsonUtils.toJson(application), ApplicationInfo::class.java)
    }

    override val currentModule: CreditApplicationModule? get() {
        // Returns null when modules is null or has no match, which makes every field getter here
        // return null too.
        return modules?.find { it.module == "PERSONAL_INFO" }
    }

    // Fields other than the selfie, IC number, date of birth and gender
    val otherFields: List<ModuleField>? get() {
        return currentModule?.fields?.filter {
            it.name != "selfiePhotoPath" && it.name != "icNumber" && it.name != "dateOfBirth" && it.name != "gender"
        }
    }
    val icNumberField: ModuleField? get() {
        val fields = currentModule?.fields
        return fields?.find { it.name == "icNumber" }
    }

    val selfiePhotoPathField: ModuleField? get() {
        val fields = currentModule?.fields
        return fields?.find { it.name == "selfiePhotoPath" }
    }

    override fun submitApplication(applicationInfo: ApplicationInfo): Flow<Resource<CreditApplicationResult>> {
        return creditApplicationRepo.submit(applicationInfo).asResource()
    }

    val dateOfBirthField: ModuleField? get() {
        val fields = currentModule?.fields
        return fields?.find { it.name == "dateOfBirth" }
    }

    val genderField: ModuleField? get() {
        val fields = currentModule?.fields
        return fields?.find { it.name == "gender" }
    }

}
