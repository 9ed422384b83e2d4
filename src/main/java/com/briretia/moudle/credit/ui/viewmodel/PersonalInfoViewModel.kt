/*
 * Exposes what the personal-info screen needs: the PersonalInfoLiveData instance built from the
 * same repo, a lazily built two-item list for the progress indicator, and an email check that
 * wraps the repo's checkEmail result with asResource.
 */
package com.briretia.moudle.credit.ui.viewmodel

import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.vo.asResource
import com.briretia.core.view.ImproveInfoProgressIndicator
import com.briretia.paylater.moudle.credit.data.PersonalInfoRepo

class PersonalInfoViewModel(
    private val personalInfoRepo: PersonalInfoRepo,
    val userRepo: UserRepo
) : BaseViewModel() {

    val personalInfoLiveData = PersonalInfoLiveData.getInstance(personalInfoRepo)

    val itemStatusInfoList by lazy {
        listOf(
            ImproveInfoProgressIndicator.ItemStatusInfo(1),
            ImproveInfoProgressIndicator.ItemStatusInfo(0)
        )
    }

    fun verifyEmail(email: String) = personalInfoRepo.checkEmail(email).asResource()
}
