/*
 * Holds a ready flag that starts false and turns true one second after init, which the splash
 * screen uses as its navigation trigger.
 */
package com.briretia.paylater.moudle.splash.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.core.service.AppConfig
import com.briretia.paylater.service.message.FirebaseToken
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(private val firebaseToken: FirebaseToken, private val iRemoteConfigService: AppConfig) : BaseViewModel() {


    private val _ready = MutableLiveData<Boolean>(false)

    val ready: LiveData<Boolean> = _ready

    /**
     * bindToken and logout run at once, before the delay ends; the delay runs in viewModelScope,
     * so clearing the view model cancels it.
     */
    fun init() {
        viewModelScope.launch {
            delay(1000)
            _ready.value = true
        }
        firebaseToken.bindToken()
        iRemoteConfigService.logout()
    }
}
