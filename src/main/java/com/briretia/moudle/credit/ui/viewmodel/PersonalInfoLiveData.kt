/*
 * Exposes personal-info view data as LiveData through a lazily created process-wide singleton.
 */
package com.briretia.moudle.credit.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.briretia.paylater.moudle.credit.data.PersonalInfoRepo

class PersonalInfoLiveData(personalInfoRepo: PersonalInfoRepo) :
    MutableLiveData<PersonalInfoViewData>() {

    companion object {
        private lateinit var sInstance: PersonalInfoLiveData

        // Returns the shared instance, creating it on first use.
        fun getInstance(personalInfoRepo: PersonalInfoRepo): PersonalInfoLiveData {
            // Only the first call's repository is used; later arguments are ignored.
            sInstance =
                if (::sInstance.isInitialized) sInstance else PersonalInfoLiveData(
                    personalInfoRepo
                )
            return sInstance
        }
    }

    init {
        // Observers get this repository-backed value as soon as they subscribe.
        value = PersonalInfoViewData(personalInfoRepo)
    }
}
