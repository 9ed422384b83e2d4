/*
 * Extends the shared KYC view model for the card flow in two ways. It finds where the
 * personal-info modules sit in the module list. It also sends the credit application through
 * PHCardRepo instead of the inherited submission path.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.phcard

import com.briretia.commonbiz.network.ApplicationInfo
import com.briretia.commonbiz.network.CreditApplicationResult
import com.briretia.commonbiz.user.ProcessCreditApplicationRepo
import com.briretia.commonbiz.utils.DeviceInfoService
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asResource
import com.briretia.paylater.moudle.kyc.personalinfo.normal.KycViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class PHCardKycViewModel @Inject constructor(
    processCreditApplicationRepo: ProcessCreditApplicationRepo,
    private val phCardRepo: PHCardRepo,
    deviceInfoService: DeviceInfoService
) : KycViewModel(processCreditApplicationRepo, deviceInfoService) {


    // 1-based positions of the personal info modules
    fun findPersonalInfoIndexes(): List<Int> {
        val result: MutableList<Int> = mutableListOf()
        // When modules is null the result is empty. For modules [A, PERSONAL_INFO, B,
        // PERSONAL_INFO] the result is [2, 4].
        modules?.forEachIndexed { index, module ->
            if (module.module == "PERSONAL_INFO") {
                result.add(index + 1)
            }
        }
        return result
    }

    /**
     * The flow from phCardRepo is cold, so each collection sends the request again.
     */
    override fun submitApplication(applicationInfo: ApplicationInfo): Flow<Resource<CreditApplicationResult>> {
        return phCardRepo.submit(applicationInfo).asResource()
    }


}
