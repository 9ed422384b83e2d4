/*
 * Submits a KYC credit application through the repository as a flow of resources, and decides when
 * the final-submit event is tracked. submitApplication tracks it unless the first module is the
 * liveness check. submit builds the application info from the base class and passes it to
 * submitApplication, so subclasses that override submitApplication change what submit sends.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.normal

import com.briretia.commonbiz.network.ApplicationInfo
import com.briretia.commonbiz.network.CreditApplicationResult
import com.briretia.commonbiz.user.ProcessCreditApplicationRepo
import com.briretia.commonbiz.utils.DeviceInfoService
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asResourceFlow
import com.briretia.paylater.moudle.kyc.BaseKycViewModel
import com.briretia.paylater.moudle.kyc.personalinfo.phcard.PHCardKycViewModel
import kotlinx.coroutines.flow.Flow

open class KycViewModel(
    private val processCreditApplicationRepo: ProcessCreditApplicationRepo,
    deviceInfoService: DeviceInfoService
) : BaseKycViewModel(deviceInfoService) {

    override fun submitApplication(applicationInfo: ApplicationInfo): Flow<Resource<CreditApplicationResult>> {

        // Only the first entry of modules is checked; a null or empty list yields null, which
        // never equals the liveness name, so tracking still happens.
        if (applicationInfo.modules?.getOrNull(0)?.module != "LIVENESS_CHECKING") {
            trackFinalSubmit()
        }

        return processCreditApplicationRepo.submit(applicationInfo).asResourceFlow()
    }

    override fun submit(): Flow<Resource<CreditApplicationResult>> {
        // submitApplication above tracks the final submit itself. PHCardKycViewModel replaces it
        // with one that does not, so only there is it tracked here, for any module but liveness.
        if (this is PHCardKycViewModel && currentModule?.module != "LIVENESS_CHECKING") {
            trackFinalSubmit()
        }

        return submitApplication(buildApplicationInfo())
    }
}
